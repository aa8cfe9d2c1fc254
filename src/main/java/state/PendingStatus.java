/*
 * A Status whose priority is given by its creator.
 */
package state;

public class PendingStatus extends Status {
   public PendingStatus(int priority) {
      super(priority);
   }
}
