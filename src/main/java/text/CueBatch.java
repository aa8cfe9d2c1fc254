/*
 * Passed to PlaybackListener.onCueBatch; it holds no fields.
 */
package text;

public class CueBatch {
}
