/*
 * Holds the events of one callback as ints.
 */
package playback;

// The events reported by one player callback.
public class EventSet {
   public final int[] events;

   public EventSet(int... events) {
      // The varargs array is kept as given, not copied.
      this.events = events;
   }

   /**
    * Checks every event against every wanted value, returning false when either array is empty.
    * For example, events 1, 14 with wanted 4, 14 matches on 14.
    */
   public boolean containsAny(int... wanted) {
      for (int event : this.events) {
         for (int other : wanted) {
            if (event == other) {
               return true;
            }
         }
      }
      return false;
   }
}
