/*
 * Answers a channel call with a result, or with an error code, message and details.
 */
package channel;

// The result of a method call, handed in by the Flutter engine.
public interface ReplyHandle {
   void success(Object result);

   void error(String code, String message, Object details);
}
