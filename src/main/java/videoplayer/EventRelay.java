/*
 * Sends events, or an error code, message and details, to the stream.
 */
package videoplayer;

// The event sink handed in by the Flutter engine.
public interface EventRelay {
   void success(Object event);

   void error(String code, String message, Object details);
}
