// Stand-in for the fragment library's record of a launch, by the fragment's who.
package Y;

public class J_2 {
   public String v;
   public int requestCode;
}
