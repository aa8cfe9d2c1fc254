/*
 * A Status whose priority is given by its creator.
 */
package state;

public class ActiveStatus extends Status {
   public ActiveStatus(int priority) {
      super(priority);
   }
}
