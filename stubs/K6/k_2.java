// Stand-in for a plugin's stream handler: while it has a sink, it sends its value there.
package K6;

public class k_2 {
   public Object value;
   public Y5.h_2 a;

   // Starts sending when a sink is set; without one nothing is sent.
   public void a() {
      if (this.a != null) {
         this.a.success(this.value);
      }
   }
}
