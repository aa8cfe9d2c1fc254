/*
 * Its one shared instance has priority 0, and the private constructor allows no others.
 */
package state;

// The state before any other is set.
public final class UnsetStatus extends Status {
   public static final UnsetStatus INSTANCE = new UnsetStatus();

   private UnsetStatus() {
      super(0);
   }
}
