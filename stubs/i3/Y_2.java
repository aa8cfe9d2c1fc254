// Stand-in for the media library's sequenceable loader.
package i3;

public interface Y_2 {
   boolean b();

   long h();

   long s();

   boolean t0(long positionUs);

   void x(long positionUs);
}
