// Stand-in for the media player interface.
package E2;

public interface w0_2 {
   boolean A();
   long E();
   long G();
   boolean L();
   boolean R();
   int Z();
   boolean a0();
   boolean g0();
   L0_2 k0();
   long w();
   boolean y0();
   int c0();
   int Y();
   int U();
}
