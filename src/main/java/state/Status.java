/*
 * Base of the states, each with a fixed priority set at creation.
 */
package state;

public class Status {
   public final int priority;

   public Status(int priority) {
      this.priority = priority;
   }
}
