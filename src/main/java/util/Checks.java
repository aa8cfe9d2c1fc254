/*
 * Throws a bare IllegalArgumentException, with no message, when the condition is false.
 */
package util;

public final class Checks {
   public static void checkArgument(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException();
      }
   }
}
