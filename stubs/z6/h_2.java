// Stand-in for the Flutter event channel's stream handler.
package z6;

public interface h_2 {
   void z(Y5.h_2 sink);

   void X();
}
