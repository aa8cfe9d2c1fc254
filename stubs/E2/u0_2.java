// Stand-in for the media player's listener.
package E2;

import java.util.List;

/**
 * Every method here is abstract, unlike the library's player listener, where each has an empty
 * default body.
 */
public interface u0_2 {
   void B(boolean value);
   void C(int value);
   void I(d0_2 value, int reason);
   void K(o_2 value);
   void O();
   void Q();
   void S(N0_2 value);
   void T(w0_2 player, t0_2 events);
   void V(G2.g_2 value);
   void W(v0_2 oldPosition, v0_2 newPosition, int reason);
   void b0(r0_2 value);
   void c(int value);
   void d(int value);
   void d0();
   void e(boolean value);
   void f(boolean value);
   void g(List list);
   void i(int value, boolean flag);
   void i0(boolean value);
   void j0(Y2.c_2 value);
   void k(int value, boolean flag);
   void l(float value);
   void m(int value);
   void m0(f0_2 value);
   void n0(L0_2 value, int reason);
   void p0(o_2 value);
   void q0(i3.c0_2 trackGroups, D3.s_2 selections);
   void r(int first, int second);
   void r0(I3.s_2 value);
   void v0(s0_2 value);
   void w0(n_2 value);
   void x0(int value, boolean flag);
   void y(boolean value);
}
