// Stand-in for an event of the audio renderer's dispatcher; kind 6 is an audio sink error.
package G2;

public class m_2 implements Runnable {
   public final o_2 dispatcher;
   public final Object value;
   public final int kind;

   public m_2(o_2 dispatcher, Object value, int kind) {
      this.dispatcher = dispatcher;
      this.value = value;
      this.kind = kind;
   }

   @Override
   public void run() {
      if (this.kind == 6) {
         this.dispatcher.listener.accept(this.value);
      }
   }
}
