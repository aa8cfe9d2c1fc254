// Stand-in for the DASH source's time-offset callback: a known time has the manifest processed.
package l3;

public class e_2 {
   public j v;

   public void b() {
      this.v.s(true);
   }
}
