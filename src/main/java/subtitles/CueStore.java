/*
 * Adds cue lists in start-time order. For a time in microseconds, it answers which cues show and
 * when they next or last changed.
 */
package subtitles;

import cues.TimedCues;
import immutable.FrozenList;

// Cue lists ordered by start time.
public interface CueStore {
   boolean insertSorted(TimedCues cues, long timeUs);

   FrozenList getFrameAt(long timeUs);

   long getNextSampleTime(long timeUs);

   long getPreviousSampleTime(long timeUs);

   void discardBefore(long timeUs);

   void clear();
}
