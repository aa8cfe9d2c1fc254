// Stand-in for the media library's player: each call returns the state in the field of its name.
package E2;

import playback.PlayerCore;

/**
 * Each getter only returns its public field, unlike the library's player, which derives these
 * values from its playback state.
 */
public class I_2 extends PlayerCore implements w0_2 {
   public boolean A;
   public boolean L;
   public boolean R;
   public boolean a0;
   public boolean g0;
   public boolean y0;
   public long E;
   public long G;
   public long w;
   public int Z;
   public int c0;
   public int Y;
   public int U;
   public L0_2 k0;

   @Override
   public boolean A() {
      return this.A;
   }

   @Override
   public long E() {
      return this.E;
   }

   @Override
   public long G() {
      return this.G;
   }

   @Override
   public boolean L() {
      return this.L;
   }

   @Override
   public boolean R() {
      return this.R;
   }

   @Override
   public int Z() {
      return this.Z;
   }

   @Override
   public boolean a0() {
      return this.a0;
   }

   @Override
   public boolean g0() {
      return this.g0;
   }

   @Override
   public L0_2 k0() {
      return this.k0;
   }

   @Override
   public long w() {
      return this.w;
   }

   @Override
   public boolean y0() {
      return this.y0;
   }

   @Override
   public int c0() {
      return this.c0;
   }

   @Override
   public int Y() {
      return this.Y;
   }

   @Override
   public int U() {
      return this.U;
   }

   // The duration.
   public long K() {
      return this.getDuration();
   }
}
