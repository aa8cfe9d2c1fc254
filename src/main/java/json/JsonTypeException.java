/*
 * An unchecked exception that carries only a message.
 */
package json;

public class JsonTypeException extends RuntimeException {
   public JsonTypeException(String message) {
      super(message);
   }
}
