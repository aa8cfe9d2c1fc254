/*
 * A Status whose priority is given by its creator.
 */
package state;

public class TerminalStatus extends Status {
   public TerminalStatus(int priority) {
      super(priority);
   }
}
