// Stand-in for the app-compat toolbar: whether its overflow menu shows.
package i;

public class U_2 {
   public boolean overflowShowing;

   public boolean p() {
      return this.overflowShowing;
   }
}
