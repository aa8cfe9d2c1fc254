/*
 * Pairs an unchangeable cue list with its display window in microseconds. All fields are final, so
 * any change needs a new object.
 */
package cues;

import immutable.FrozenList;

// Cues shown from startTimeUs to endTimeUs; -9223372036854775807L is an unset time.
public class TimedCues {
   public final FrozenList cueList;
   public final long startTimeUs;
   public final long endTimeUs;

   public TimedCues(FrozenList cueList, long startTimeUs, long endTimeUs) {
      this.cueList = cueList;
      this.startTimeUs = startTimeUs;
      this.endTimeUs = endTimeUs;
   }
}
