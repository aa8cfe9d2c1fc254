/*
 * Joins strings with no separator; a null part is written as null.
 */
package strings;

public final class TextUtil {
   public static String concat(String... parts) {
      return String.join("", parts);
   }
}
