/*
 * Wraps one value with an integer kind: the constructors pick the kind and, for several kinds,
 * create the value, and each method casts the value to the type it needs, so a method works only
 * on a holder built for that type. The largest group keeps an ArrayList of TimedCues sorted by
 * start time. insertSorted keeps that order, and indexAfter turns a time into a position that
 * getFrameAt, discardBefore and the sample-time queries build on. Other methods convert JSON into
 * plain maps and lists, keep messages in shared preferences, fill a type-checked metadata Bundle,
 * relay buffering and error states to a video session, update a status cell with a compare-and-set
 * loop, and map cursor names to pointer icons. Every private per-target handler has an empty body.
 */
package app.bridge;

import selection.TrackSelections;

import playback.CommandSet;
import playback.DeviceDetails;
import playback.EventSet;
import playback.MediaDetails;
import playback.MediaEntry;
import playback.MediaTimeline;
import playback.PlaybackError;
import playback.PlaybackListener;
import playback.PlaybackPosition;
import playback.PlaybackSettings;
import playback.PlayerControl;
import playback.PlayerCore;
import playback.TrackInfo;
import playback.VideoFormat;

import drm.DrmCallback;
import drm.LicenseRequest;
import drm.ProvisioningRequest;

import state.ActiveStatus;
import state.PendingStatus;
import state.Status;
import state.TerminalStatus;
import state.UnsetStatus;

import fragments.FragmentController;
import fragments.HostCallbacks;
import fragments.HostedFragment;
import fragments.LaunchRecord;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.view.ContentInfo;
import android.view.PointerIcon;
import android.widget.EditText;

import reflection.InstanceAllocator;
import reflection.InstanceSource;

import immutable.ArrayFrozenList;
import immutable.FrozenList;
import immutable.GroupedEntries;
import immutable.ListSupplier;
import immutable.MultiValueMap;
import immutable.NaturalOrder;
import immutable.OrderedBuilder;

import source.TrackGroups;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.platform.ValueHolder;

import audio.AudioSettings;
import audioattr.AudioConfig;
import audioattr.CapturePolicyApi;
import audioattr.SpatializationApi;
import channel.ReplyHandle;
import common.NotificationUpdater;
import compat.ContentInfoApi;
import content.ContentBuilder;
import content.ContentPayload;
import cues.TimedCues;
import errors.UnexpectedCaseException;
import flow.StateCell;
import holder.AppContextHolder;
import inject.InstanceSupplier;
import input.InputTarget;
import json.JsonTypeException;
import maps.CompactMap;
import mouse.CursorMap;
import mouse.PointerView;
import provider.InstanceProvider;
import result.ActivityOutcome;
import result.ResultCallback;
import strings.TextUtil;
import subtitles.CueStore;
import surface.RenderSurface;
import symbols.NullSymbol;
import text.CueBatch;
import threads.AsyncHandlers;
import util.Checks;
import util.Platform;
import video.VideoDimensions;
import videoplayer.EventRelay;
import videoplayer.VideoSession;

/**
 * Holds one of several unrelated values; {@code kind} selects which behaviour applies to {@code value}.
 */
public final class TaggedHolder implements CueStore, PlaybackListener, InstanceSupplier, ContentBuilder, DrmCallback, ResultCallback, InstanceSource, com.dexterous.flutterlocalnotifications.i_2 {
   /**
    * Shared holder that getInstance creates on its first call and returns on every later call.
    */
   public static TaggedHolder instance;
   /**
    * Set once by a constructor and read by createInstance, onEvents, onBufferingChanged and
    * onPlayerError to choose a branch; the other methods ignore it and depend only on the runtime
    * type of value.
    */
   public final int kind;
   /**
    * Its type depends on how the holder was built, and methods cast it without checking, so
    * calling a method on the wrong holder ends in a ClassCastException; getMessagingPrefs is the
    * one method that assigns it after construction.
    */
   public Object value;

   /**
    * Stores both arguments as given and does none of the per-kind setup that the int-only
    * constructor performs.
    */
   public TaggedHolder(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   private void onCueBatchForNotification(CueBatch cueBatch) {
   }

   private void onDeviceVolumeChangedForNotification(int volume, boolean muted) {
   }

   private void onDeviceVolumeChangedForVideo(int volume, boolean muted) {
   }

   /**
    * The shared holder has kind 3, which the int constructor has no case for, so its value starts
    * as null; getMessagingPrefs relies on that and fills it on first use.
    */
   public static TaggedHolder getInstance() {
      if (instance == null) {
         instance = new TaggedHolder(3);
      }
      return instance;
   }

   private void onPlaybackSettingsChangedForNotification(PlaybackSettings settings) {
   }

   private void onPlaybackSettingsChangedForVideo(PlaybackSettings settings) {
   }

   private void onRepeatModeChangedForNotification(int repeatMode) {
   }

   /**
    * Copies the array in order and recurses through jsonObjectToMap, so nesting of any depth turns
    * into ArrayList and HashMap values, while every other item is added unchanged. For example,
    * [1,[2],{"a":3}] becomes a list holding 1, a list holding 2, and a map from a to 3. An empty
    * array gives an empty list, and a JSONException from get is passed on to the caller.
    */
   public static ArrayList jsonArrayToList(JSONArray array) throws JSONException {
      ArrayList list = new ArrayList();

      for (int index = 0; index < array.length(); ++index) {
         Object item = array.get(index);
         Object converted = item;
         if (item instanceof JSONArray) {
            converted = jsonArrayToList((JSONArray)item);
         } else {
            converted = item;
            if (item instanceof JSONObject) {
               converted = jsonObjectToMap((JSONObject)item);
            }
         }

         list.add(converted);
      }

      return list;
   }

   private void onRepeatModeChangedForVideo(int repeatMode) {
   }

   /**
    * Converts each key's value in the same way as jsonArrayToList, recursing into nested arrays
    * and objects. The result is a HashMap, so the key order of the JSON text is not kept. An empty
    * object gives an empty map.
    */
   public static HashMap jsonObjectToMap(JSONObject object) throws JSONException {
      HashMap map = new HashMap();
      Iterator keys = object.keys();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         Object item = object.get(key);
         Object converted = item;
         if (item instanceof JSONArray) {
            converted = jsonArrayToList((JSONArray)item);
         } else {
            converted = item;
            if (item instanceof JSONObject) {
               converted = jsonObjectToMap((JSONObject)item);
            }
         }

         map.put(key, converted);
      }

      return map;
   }

   private void onSuppressionReasonChangedForNotification(int reason) {
   }

   private void onPlaybackErrorChangedForNotification(PlaybackError error) {
   }

   private void onPlaybackErrorChangedForVideo(PlaybackError error) {
   }

   private void onPlayerErrorForNotification(PlaybackError error) {
   }

   private void onAudioSettingsChangedForNotification(AudioSettings settings) {
   }

   private void onPlayWhenReadyChangedForNotification(int reason, boolean playWhenReady) {
   }

   private void onPlayWhenReadyChangedForVideo(int reason, boolean playWhenReady) {
   }

   private void onSuppressionReasonChangedForVideo(int reason) {
   }

   private void onPositionJumpForNotification(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
   }

   private void onAudioSettingsChangedForVideo(AudioSettings settings) {
   }

   private void onAudioSessionIdChangedForNotification(int audioSessionId) {
   }

   private void onPositionJumpForVideo(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
   }

   private void onCommandsChangedForNotification(CommandSet commands) {
   }

   private void onFirstFrameRenderedForNotification() {
   }

   private void onFirstFrameRenderedForVideo() {
   }

   private void onAudioSessionIdChangedForVideo(int audioSessionId) {
   }

   private void onCommandsChangedForVideo(CommandSet commands) {
   }

   private void onBufferingChangedForNotification(int state) {
   }

   private void onSeekHandledForNotification() {
   }

   private void onSeekHandledForVideo() {
   }

   private void onCueListForNotification(List cues) {
   }

   private void onLoadingChangedForNotification(boolean loading) {
   }

   private void onCueListForVideo(List cues) {
   }

   private void onLoadingChangedForVideo(boolean loading) {
   }

   private void onDeviceDetailsChangedForNotification(DeviceDetails details) {
   }

   private void onSkipSilenceChangedForNotification(boolean enabled) {
   }

   private void onDeviceDetailsChangedForVideo(DeviceDetails details) {
   }

   private void onSkipSilenceChangedForVideo(boolean enabled) {
   }

   private void onSurfaceSizeChangedForNotification(int width, int height) {
   }

   private void onPlaybackFlagsChangedForNotification(int state, boolean flag) {
   }

   private void onSurfaceSizeChangedForVideo(int width, int height) {
   }

   private void onPlaybackFlagsChangedForVideo(int state, boolean flag) {
   }

   private void onTimelineChangedForNotification(MediaTimeline timeline, int reason) {
   }

   private void onEventsForVideo(PlayerControl player, EventSet events) {
   }

   private void onTimelineChangedForVideo(MediaTimeline timeline, int reason) {
   }

   private void onShuffleModeChangedForNotification(boolean enabled) {
   }

   private void onTrackGroupsChangedForNotification(TrackGroups groups, TrackSelections selections) {
   }

   private void onShuffleModeChangedForVideo(boolean enabled) {
   }

   private void onTrackGroupsChangedForVideo(TrackGroups groups, TrackSelections selections) {
   }

   private void onPlayingChangedForNotification(boolean playing) {
   }

   private void onTrackInfoChangedForNotification(TrackInfo tracks) {
   }

   private void onTrackInfoChangedForVideo(TrackInfo tracks) {
   }

   private void onVideoDimensionsChangedForNotification(VideoDimensions dimensions) {
   }

   private void onPlayingChangedForVideo(boolean playing) {
   }

   private void onVideoDimensionsChangedForVideo(VideoDimensions dimensions) {
   }

   private void onAvailabilityChangedForNotification(boolean available) {
   }

   private void onVolumeChangedForNotification(float volume) {
   }

   private void onVolumeChangedForVideo(float volume) {
   }

   private void onAvailabilityChangedForVideo(boolean available) {
   }

   /**
    * Returns a new OrderedBuilder on each call, set up with NaturalOrder.INSTANCE as its ordering.
    */
   public static OrderedBuilder createBuilder() {
      return new OrderedBuilder(NaturalOrder.INSTANCE);
   }

   private void onMediaEntryTransitionForNotification(MediaEntry entry, int reason) {
   }

   private void onMediaEntryTransitionForVideo(MediaEntry entry, int reason) {
   }

   private void onMediaDetailsChangedForNotification(MediaDetails details) {
   }

   private void onMediaDetailsChangedForVideo(MediaDetails details) {
   }

   private void onCueBatchForVideo(CueBatch cueBatch) {
   }

   // Index of the first entry that starts after the given time, or the entry count.
   public int indexAfter(long timeUs) {
      // Linear scan that expects value to be the start-sorted list kept by insertSorted. An entry
      // that starts exactly at timeUs counts as not after it. With starts 0, 10, 20, timeUs 10
      // gives 2, timeUs -5 gives 0 and timeUs 25 gives 3.
      int index = 0;

      while(true) {
         ArrayList entries = (ArrayList)this.value;
         if (index >= entries.size()) {
            return entries.size();
         }

         if (timeUs < ((TimedCues)entries.get(index)).startTimeUs) {
            return index;
         }

         ++index;
      }
   }

   @Override
   public void onLoadingChanged(boolean loading) {
   }

   @Override
   public void onRepeatModeChanged(int repeatMode) {
   }

   @Override
   public Object createInstance() {
      // Kind 24 expects value to be a Class and allocates it through InstanceAllocator. Any
      // exception raised there is wrapped in a RuntimeException whose message names the type.
      // Every other kind expects a parameterized EnumMap type and builds an empty EnumMap keyed by
      // its first type argument.
      switch (this.kind) {
         case 24:
            Class type = (Class)this.value;

            try {
               return InstanceAllocator.INSTANCE.newInstance(type);
            } catch (Exception e) {
               throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
            }
         default:
            Type mapType = (Type)this.value;
            // A raw type or a key that is a type variable rather than a Class cannot supply the
            // key class that EnumMap needs, so both cases throw JsonTypeException.
            if (!(mapType instanceof ParameterizedType)) {
               throw new JsonTypeException("Invalid EnumMap type: " + mapType.toString());
            } else {
               // For EnumMap<Color, String>, the first actual type argument is Color, so the
               // result is new EnumMap(Color.class).
               Type keyType = ((ParameterizedType)mapType).getActualTypeArguments()[0];
               if (!(keyType instanceof Class)) {
                  throw new JsonTypeException("Invalid EnumMap type: " + mapType.toString());
               } else {
                  return new EnumMap((Class)keyType);
               }
            }
      }
   }

   public SharedPreferences getMessagingPrefs() {
      // Fetches the private preferences on the first call and caches them in value, so later calls
      // skip the lookup. AppContextHolder.appContext must already be set before that first call.
      if (this.value == null) {
         this.value = AppContextHolder.appContext.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
      }
      return (SharedPreferences)this.value;
   }

   @Override
   public void onMediaEntryTransition(MediaEntry entry, int reason) {
   }

   /**
    * Expects value to be a HostCallbacks and runs the pending work of its manager.
    */
   public void flushPending() {
      ((HostCallbacks)this.value).manager.runPending();
   }

   @Override
   public void onPlaybackErrorChanged(PlaybackError error) {
   }

   @Override
   public void onActivityResult(Object result) {
      // Takes the first pending launch record whether or not a fragment matches it. The record
      // supplies the target fragment and the request code, and the outcome supplies the result
      // code and the data.
      ActivityOutcome outcome = (ActivityOutcome)result;
      FragmentController controller = (FragmentController)this.value;
      LaunchRecord launch = controller.pendingLaunches.pollFirst();
      // With no launch record queued there is nobody to deliver to, so the result is only logged.
      if (launch == null) {
         Log.w("FragmentManager", "No IntentSenders were started for " + this);
      } else {
         String who = launch.who;
         HostedFragment fragment = controller.registry.findByWho(who);
         // A record whose fragment is no longer registered is used up, and its result is dropped
         // with a warning.
         if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
         } else {
            fragment.deliverResult(launch.requestCode, outcome.resultCode, outcome.data);
         }
      }
   }

   @Override
   public byte[] getRequestBody(ProvisioningRequest request) {
      // This callback does not build provisioning bodies; every call throws.
      throw new UnsupportedOperationException();
   }

   @Override
   public void onFirstFrameRendered() {
   }

   @Override
   public void onSeekHandled() {
   }

   @Override
   public void onTrackInfoChanged(TrackInfo tracks) {
   }

   @Override
   public void onEvents(PlayerControl player, EventSet events) {
      // Only kind 2 reacts to player events. Every other kind returns without doing anything.
      switch (this.kind) {
         case 2:
            // When any of the listed event codes is in the set, message 0 is posted to the
            // updater's handler. The hasMessages check folds a burst of events into a single
            // pending message.
            if (events.containsAny(4, 5, 7, 0, 12, 11, 8, 9, 14)) {
               Handler handler = ((NotificationUpdater)this.value).handler;
               if (!handler.hasMessages(0)) {
                  handler.sendEmptyMessage(0);
               }
            }
         default:
      }
   }

   @Override
   public void onAudioSettingsChanged(AudioSettings settings) {
   }

   @Override
   public void onPositionJump(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
   }

   @Override
   public FrozenList getFrameAt(long timeUs) {
      // The entry active at timeUs is the last one starting at or before it. With entries [0,5)
      // and [10, unset end), time 7 finds the first entry, which has ended at 5, and gives the
      // empty list. Time 12 gives the second entry's cues, and time -1 comes before every entry
      // and gives the empty list.
      int index = this.indexAfter(timeUs);
      if (index == 0) {
         return ArrayFrozenList.EMPTY;
      } else {
         TimedCues entry = (TimedCues)((ArrayList)this.value).get(index - 1);
         long endTimeUs = entry.endTimeUs;
         FrozenList result;
         // -9223372036854775807L marks an unset time.
         if (endTimeUs != -9223372036854775807L && timeUs >= endTimeUs) {
            result = ArrayFrozenList.EMPTY;
            return result;
         } else {
            result = entry.cueList;
            return result;
         }
      }
   }

   // Inserts the entry sorted by start time; returns whether it is the one active at the given time.
   @Override
   public boolean insertSorted(TimedCues cues, long timeUs) {
      // activeNow starts as true only when the new entry has begun by timeUs and has not yet
      // ended.
      long startTimeUs = cues.startTimeUs;
      // A start time is required, because placing the entry in order needs one.
      Checks.checkArgument(startTimeUs != -9223372036854775807L);
      boolean activeNow;
      if (startTimeUs <= timeUs) {
         long endTimeUs = cues.endTimeUs;
         if (endTimeUs == -9223372036854775807L || timeUs < endTimeUs) {
            activeNow = true;
         } else {
            activeNow = false;
         }
      } else {
         activeNow = false;
      }

      ArrayList entries = (ArrayList)this.value;

      // The scan runs from the end and inserts after the last entry whose start is not later than
      // the new one. Entries with equal starts therefore keep the order in which they were added.
      for (int index = entries.size() - 1; index >= 0; --index) {
         if (startTimeUs >= ((TimedCues)entries.get(index)).startTimeUs) {
            entries.add(index + 1, cues);
            return activeNow;
         }

         // An existing entry that starts later than the new one but has already begun by timeUs
         // takes over from it, so the new entry is not the active one. Example: with starts 0 and
         // 10, inserting start 5 at time 12 clears activeNow at 10 and inserts at index 1,
         // returning false.
         if (((TimedCues)entries.get(index)).startTimeUs <= timeUs) {
            activeNow = false;
         }
      }

      // Reached only when every stored entry starts later than the new one, or when the list is
      // empty, so the new entry goes to the front.
      entries.add(0, cues);
      return activeNow;
   }

   @Override
   public void onPlaybackSettingsChanged(PlaybackSettings settings) {
   }

   @Override
   public ContentPayload build() {
      // Builds the ContentInfo from the builder created by the ClipData constructor and wraps it
      // twice, first in a ValueHolder and then in a ContentPayload.
      return new ContentPayload(new ValueHolder(((ContentInfo.Builder)this.value).build()));
   }

   @Override
   public void onSuppressionReasonChanged(int reason) {
   }

   /**
    * Removes every stored cue entry, so the time queries then see an empty list.
    */
   @Override
   public void clear() {
      ((ArrayList)this.value).clear();
   }

   @Override
   public void onAudioSessionIdChanged(int audioSessionId) {
   }

   @Override
   public void onSkipSilenceChanged(boolean enabled) {
   }

   @Override
   public void onShuffleModeChanged(boolean enabled) {
   }

   @Override
   public void onCueList(List cues) {
   }

   @Override
   public Object get() {
      // The context comes from the InstanceProvider held in value. Each call creates a new
      // EventStoreOpenHelper for the fixed database name with the helper's schema version.
      Context context = (Context)((InstanceProvider)this.value).instance;
      String databaseName = "com.google.android.datatransport.events";
      return new EventStoreOpenHelper(EventStoreOpenHelper.SCHEMA_VERSION, context, databaseName);
   }

   @Override
   public byte[] getKeyBytes(UUID uuid, LicenseRequest request) {
      // Ignores both the UUID and the request and returns the same stored array reference on every
      // call.
      return (byte[])this.value;
   }

   @Override
   public void onDeviceVolumeChanged(int volume, boolean muted) {
   }

   @Override
   public void onPlayingChanged(boolean playing) {
   }

   @Override
   public void applyExtras(Bundle extras) {
      // Forwards the extras to the ContentInfo builder held by a kind 8 holder; applyUri and
      // applyFlags work the same way.
      ContentInfoApi.setExtras((ContentInfo.Builder)this.value, extras);
   }

   @Override
   public void onCueBatch(CueBatch cueBatch) {
   }

   @Override
   public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
   }

   @Override
   public void onVolumeChanged(float volume) {
   }

   @Override
   public void onBufferingChanged(int state) {
      // Kind 2 ignores buffering changes; every other kind expects a VideoSession. State 2 marks
      // the session as buffering and sends bufferingStart, state 3 sends bufferingEnd, and state 4
      // sends completed together with the session key. Any other state sends nothing.
      switch (this.kind) {
         case 2:
            break;
         default:
            VideoSession session = (VideoSession)this.value;
            HashMap event;
            if (state != 2) {
               if (state != 3) {
                  if (state == 4) {
                     event = new HashMap();
                     event.put("event", "completed");
                     event.put("key", session.key);
                     session.events.success(event);
                  }
               } else {
                  boolean initialized = session.initialized;
                  EventRelay events = session.events;
                  HashMap update;
                  // The initialized flag is set before the event goes out, so each session reports
                  // initialized only on its first state 3 and never again.
                  if (!initialized) {
                     session.initialized = true;
                     update = new HashMap();
                     update.put("event", "initialized");
                     update.put("key", session.key);
                     PlayerCore player = session.player;
                     Long duration;
                     if (player != null) {
                        duration = player.getDuration();
                     } else {
                        // Without a player the duration is reported as 0.
                        duration = 0L;
                     }

                     update.put("duration", duration);
                     VideoFormat format = null;
                     if (player != null) {
                        player.verifyPlaybackThread();
                        format = player.videoFormat;
                     }

                     // When the player has no video format, the initialized event is sent without
                     // any width or height keys.
                     if (format != null) {
                        player.verifyPlaybackThread();
                        format = player.videoFormat;
                        Integer width;
                        if (format != null) {
                           width = format.width;
                        } else {
                           width = null;
                        }

                        Integer height;
                        if (format != null) {
                           height = format.height;
                        } else {
                           height = null;
                        }

                        Integer rotation;
                        if (format != null) {
                           rotation = format.rotationDegrees;
                        } else {
                           rotation = null;
                        }

                        // Rotated videos report width and height swapped.
                        if (rotation != null && rotation == 90 || rotation != null && rotation == 270) {
                           player.verifyPlaybackThread();
                           VideoFormat rotated = player.videoFormat;
                           if (rotated != null) {
                              // Example: a format 1920 wide and 1080 high with rotation 90 is
                              // reported as width 1080 and height 1920.
                              width = rotated.height;
                           } else {
                              width = null;
                           }

                           player.verifyPlaybackThread();
                           rotated = player.videoFormat;
                           if (rotated != null) {
                              height = rotated.width;
                           } else {
                              height = null;
                           }
                        }

                        update.put("width", width);
                        update.put("height", height);
                     }

                     events.success(update);
                  }

                  // bufferingEnd is sent on every state 3, after initialized when that is sent
                  // too, and unlike the other events it carries no key.
                  update = new HashMap();
                  update.put("event", "bufferingEnd");
                  events.success(update);
               }
            } else {
               session.setBuffering(true);
               event = new HashMap();
               event.put("event", "bufferingStart");
               session.events.success(event);
            }
      }
   }

   @Override
   public void onMediaDetailsChanged(MediaDetails details) {
   }

   @Override
   public long getNextSampleTime(long timeUs) {
      // Returns the next time after timeUs at which the visible cues change, using Long.MIN_VALUE
      // to mean that no such time exists. With entries [0,5) and [10,15): time -2 gives 0, time 3
      // gives 5, time 7 gives 10, time 12 gives 15 and time 20 gives Long.MIN_VALUE.
      ArrayList entries = (ArrayList)this.value;
      if (entries.isEmpty()) {
         return Long.MIN_VALUE;
      } else if (timeUs < ((TimedCues)entries.get(0)).startTimeUs) {
         return ((TimedCues)entries.get(0)).startTimeUs;
      } else {
         for(int index = 1; index < entries.size(); ++index) {
            TimedCues entry = (TimedCues)entries.get(index);
            if (timeUs < entry.startTimeUs) {
               long previousEndUs = ((TimedCues)entries.get(index - 1)).endTimeUs;
               long startTimeUs = entry.startTimeUs;
               long result;
               // The previous entry's end wins only when it is set, still ahead of timeUs, and
               // earlier than the next start; otherwise the next start is the nearest change.
               if (previousEndUs != -9223372036854775807L && previousEndUs > timeUs && previousEndUs < startTimeUs) {
                  result = previousEndUs;
               } else {
                  result = entry.startTimeUs;
               }

               return result;
            }
         }

         long lastEndUs = ((TimedCues)MultiValueMap.last(entries)).endTimeUs;
         // Past the last start, the only change left is the end of the last entry, if that end is
         // set and still ahead.
         return lastEndUs != -9223372036854775807L && timeUs < lastEndUs ? lastEndUs : Long.MIN_VALUE;
      }
   }

   @Override
   public void onTimelineChanged(MediaTimeline timeline, int reason) {
   }

   public void putBitmap(String key, Bitmap bitmap) {
      // Keys found in METADATA_KEYS_TYPE must carry type code 2 to hold a Bitmap. Keys missing
      // from that map are accepted without a check, and value must be the Bundle created for kind
      // 23.
      CompactMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
      if (keyTypes.containsKey(key) && (Integer)keyTypes.get(key) != 2) {
         throw new IllegalArgumentException(TextUtil.concat("The ", key, " key cannot be used to put a Bitmap"));
      } else {
         ((Bundle)this.value).putParcelable(key, bitmap);
      }
   }

   @Override
   public long getPreviousSampleTime(long timeUs) {
      // Returns the latest time at or before timeUs at which the visible cues changed. With
      // entries [0,5) and [10,15): time 3 gives 0, time 7 gives 5, time 10 gives 10, time 12 gives
      // 10 and time 20 gives 15. An empty list, or a time before the first start, gives the
      // unset-time marker.
      ArrayList entries = (ArrayList)this.value;
      if (!entries.isEmpty() && timeUs >= ((TimedCues)entries.get(0)).startTimeUs) {
         for(int index = 1; index < entries.size(); ++index) {
            long startTimeUs = ((TimedCues)entries.get(index)).startTimeUs;
            if (timeUs == startTimeUs) {
               return startTimeUs;
            }

            if (timeUs < startTimeUs) {
               TimedCues previous = (TimedCues)entries.get(index - 1);
               long previousEndUs = previous.endTimeUs;
               // While the previous entry is still showing at timeUs, or has no end, the change
               // point is its start; otherwise the change point is its end.
               if (previousEndUs == -9223372036854775807L || previousEndUs > timeUs) {
                  return previous.startTimeUs;
               }

               return previousEndUs;
            }
         }

         TimedCues last = (TimedCues)MultiValueMap.last(entries);
         long lastEndUs = last.endTimeUs;
         return lastEndUs != -9223372036854775807L && timeUs >= lastEndUs ? lastEndUs : last.startTimeUs;
      } else {
         return -9223372036854775807L;
      }
   }

   public void putLong(String key, long value) {
      CompactMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
      // Same check as putBitmap, but a known key must carry type code 0.
      if (keyTypes.containsKey(key) && (Integer)keyTypes.get(key) != 0) {
         throw new IllegalArgumentException(TextUtil.concat("The ", key, " key cannot be used to put a long"));
      } else {
         ((Bundle)this.value).putLong(key, value);
      }
   }

   /**
    * Sends the boolean argument as a success reply through the ReplyHandle in value.
    */
   @Override
   public void p(boolean granted) {
      ((ReplyHandle)this.value).success(granted);
   }

   @Override
   public void onPlayerError(PlaybackError error) {
      // Kind 2 ignores the error; every other kind sends a VideoError error with the error's text
      // and empty details through the session's event relay.
      switch (this.kind) {
         case 2:
            break;
         default:
            ((VideoSession)this.value).events.error("VideoError", "Video player had error " + error, "");
      }
   }

   public void putString(String key, String value) {
      CompactMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
      // Same check as putBitmap, but a known key must carry type code 1, and the text is stored
      // with putCharSequence.
      if (keyTypes.containsKey(key) && (Integer)keyTypes.get(key) != 1) {
         throw new IllegalArgumentException(TextUtil.concat("The ", key, " key cannot be used to put a String"));
      } else {
         ((Bundle)this.value).putCharSequence(key, value);
      }
   }

   @Override
   public void applyUri(Uri uri) {
      ContentInfoApi.setLinkUri((ContentInfo.Builder)this.value, uri);
   }

   @Override
   public void onTrackGroupsChanged(TrackGroups groups, TrackSelections selections) {
   }

   public void removeNotification(String messageId) {
      // Deletes the stored message, then removes "id," from the comma-separated id list. For
      // example, removing b from "a,b,c," leaves "a,c,". When the list is empty, nothing more is
      // written.
      this.getMessagingPrefs().edit().remove(messageId).apply();
      String ids = this.getMessagingPrefs().getString("notification_ids", "");
      if (!ids.isEmpty()) {
         this.getMessagingPrefs().edit().putString("notification_ids", ids.replace(messageId.concat(","), "")).apply();
      }

   }

   @Override
   public void onSurfaceSizeChanged(int width, int height) {
   }

   @Override
   public void onVideoDimensionsChanged(VideoDimensions dimensions) {
   }

   @Override
   public void s() {
      ((ReplyHandle)this.value).error("permissionRequestInProgress", "Another permission request is already in progress", null);
   }

   // Lock-free update: pending or unset states are replaced, active ones only by a higher priority.
   public void updateState(Status newState) {
      // Retries whenever another thread changes the cell between the read and compareAndSet. A
      // pending or unset current status is replaced. An active status is replaced only by a
      // strictly higher priority, so priority 2 loses to 3 but not to another 2. A terminal status
      // is kept, and any other value, null included, throws UnexpectedCaseException.
      StateCell cell;
      Object update;
      Object current;
      do {
         cell = (StateCell)this.value;
         update = NullSymbol.VALUE;
         current = StateCell.VALUE_UPDATER.get(cell);
         if (current == update) {
            current = null;
         }

         Status next = (Status)current;
         if (next instanceof PendingStatus ? false : !Objects.equals(next, UnsetStatus.INSTANCE)) {
            if (!(next instanceof ActiveStatus)) {
               if (!(next instanceof TerminalStatus)) {
                  throw new UnexpectedCaseException();
               }
            } else {
               int currentPriority = next.priority;
               if (newState.priority > currentPriority) {
                  next = newState;
               }
            }
         } else {
            next = newState;
         }

         // Puts the stored marker back, so the compare runs against exactly what was read from the
         // cell.
         if (current == null) {
            current = update;
         }

         if (next != null) {
            update = next;
         }
      } while (!cell.compareAndSet(current, update));
   }

   @Override
   public void discardBefore(long timeUs) {
      // Removes every entry that starts at or before timeUs in one subList clear. With starts 0,
      // 10 and 20, time 10 leaves only the entry that starts at 20.
      int index = this.indexAfter(timeUs);
      if (index > 0) {
         ((ArrayList)this.value).subList(0, index).clear();
      }
   }

   @Override
   public void applyFlags(int flags) {
      ContentInfoApi.setFlags((ContentInfo.Builder)this.value, flags);
   }

   public void setCursor(String cursorName) {
      // The name-to-icon table is static on InputTarget, so it is built on the first call from any
      // holder and shared afterwards. Several names map to the same icon, for example move and
      // allScroll.
      InputTarget target = (InputTarget)this.value;
      PointerView view = (PointerView)target.view;
      CursorMap cursors = InputTarget.systemCursors;
      int cursorId = PointerIcon.TYPE_ARROW;
      if (cursors == null) {
         cursors = new CursorMap(0);
         cursors.put("alias", PointerIcon.TYPE_ALIAS);
         cursors.put("allScroll", PointerIcon.TYPE_ALL_SCROLL);
         cursors.put("basic", PointerIcon.TYPE_ARROW);
         cursors.put("cell", PointerIcon.TYPE_CELL);
         cursors.put("click", PointerIcon.TYPE_HAND);
         cursors.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU);
         cursors.put("copy", PointerIcon.TYPE_COPY);
         cursors.put("forbidden", PointerIcon.TYPE_NO_DROP);
         cursors.put("grab", PointerIcon.TYPE_GRAB);
         cursors.put("grabbing", PointerIcon.TYPE_GRABBING);
         cursors.put("help", PointerIcon.TYPE_HELP);
         cursors.put("move", PointerIcon.TYPE_ALL_SCROLL);
         cursors.put("none", PointerIcon.TYPE_NULL);
         cursors.put("noDrop", PointerIcon.TYPE_NO_DROP);
         cursors.put("precise", PointerIcon.TYPE_CROSSHAIR);
         cursors.put("text", PointerIcon.TYPE_TEXT);
         cursors.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
         cursors.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
         cursors.put("resizeDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
         cursors.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
         cursors.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
         cursors.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
         cursors.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
         cursors.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
         cursors.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
         cursors.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
         cursors.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
         cursors.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
         cursors.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
         cursors.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
         cursors.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT);
         cursors.put("wait", PointerIcon.TYPE_WAIT);
         cursors.put("zoomIn", PointerIcon.TYPE_ZOOM_IN);
         cursors.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT);
         InputTarget.systemCursors = cursors;
      }

      // Unknown cursor names fall back to TYPE_ARROW, the same icon that "basic" uses.
      cursorId = (Integer)InputTarget.systemCursors.getOrDefault(cursorName, cursorId);
      // Looks up the system icon through the view's context and applies it to the same view.
      view.setPointerIcon(PointerIcon.getSystemIcon(((RenderSurface)target.view).getContext(), cursorId));
   }

   @Override
   public void onCommandsChanged(CommandSet commands) {
   }

   public GroupedEntries buildMetadata() {
      // Wraps the map view of the MultiValueMap in a GroupedEntries object and gives that object a
      // new ListSupplier.
      Map map = ((MultiValueMap)this.value).asMap();
      ListSupplier supplier = new ListSupplier();
      GroupedEntries entries = new GroupedEntries(map);
      entries.supplier = supplier;
      return entries;
   }

   @Override
   public void onDeviceDetailsChanged(DeviceDetails details) {
   }

   public Status getState() {
      // Reads the cell without retrying. The cell's null marker comes back as a Java null.
      StateCell cell = (StateCell)this.value;
      Object current = StateCell.VALUE_UPDATER.get(cell);
      return (Status)(current == NullSymbol.VALUE ? null : current);
   }

   @Override
   public void onPlaybackFlagsChanged(int state, boolean flag) {
   }

   @Override
   public void onAvailabilityChanged(boolean available) {
   }

   public HashMap loadMessage(String messageId) {
      // A stored message becomes {"message": fields plus "to": id}. The method returns null when
      // the id has nothing stored, or when the stored text is not valid JSON, in which case the
      // stack trace is printed.
      String stored = this.getMessagingPrefs().getString(messageId, null);
      if (stored != null) {
         try {
            HashMap result = new HashMap(1);
            HashMap message = jsonObjectToMap(new JSONObject(stored));
            message.put("to", messageId);
            result.put("message", message);
            return result;
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      return null;
   }

   /**
    * Builds media-usage AudioAttributes with the configured content type and no flags. The SDK
    * checks make sure the capture policy is applied only on Android Q or later, and automatic
    * spatialization only on S_V2 or later.
    */
   public TaggedHolder(AudioConfig config) {
      this.kind = 28;
      AudioAttributes.Builder builder = (new AudioAttributes.Builder()).setContentType(config.contentType).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA);
      int sdkInt = Platform.SDK_INT;
      if (sdkInt >= Build.VERSION_CODES.Q) {
         CapturePolicyApi.apply(builder, AudioAttributes.ALLOW_CAPTURE_BY_ALL);
      }

      if (sdkInt >= Build.VERSION_CODES.S_V2) {
         SpatializationApi.apply(builder, AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
      }

      this.value = builder.build();
   }

   /**
    * Kind 17 wraps the EditText in a new InputTarget, which setCursor expects to find in value.
    */
   public TaggedHolder(EditText text) {
      this.kind = 17;
      this.value = new InputTarget(text);
   }

   /**
    * Creates the value that some kinds expect: kind 4 gets an ArrayList, kind 7 a
    * CopyOnWriteArrayList, kind 14 a StateCell starting unset, kind 19 a Handler on the main
    * looper and kind 23 a Bundle. Every other kind, 3 included, leaves value null.
    */
   public TaggedHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 4:
            this.value = new ArrayList();
            break;
         case 7:
            this.value = new CopyOnWriteArrayList();
            break;
         case 14:
            this.value = new StateCell(UnsetStatus.INSTANCE);
            break;
         case 19:
            Looper mainLooper = Looper.getMainLooper();
            Handler handler;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
               // From Android P onwards, AsyncHandlers.create makes the main-looper handler.
               handler = AsyncHandlers.create(mainLooper);
            } else {
               // Older platforms only expose the async constructor through reflection.
               try {
                  handler = (Handler)Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, true);
               } catch (IllegalAccessException e) {
                  Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                  handler = new Handler(mainLooper);
               } catch (InstantiationException e) {
                  Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                  handler = new Handler(mainLooper);
               } catch (NoSuchMethodException e) {
                  Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                  handler = new Handler(mainLooper);
               } catch (InvocationTargetException e) {
                  // An exception thrown inside the constructor itself is not hidden: runtime
                  // exceptions and errors are rethrown as they are, and anything else is wrapped
                  // in a RuntimeException.
                  Throwable cause = e.getCause();
                  if (cause instanceof RuntimeException) {
                     throw (RuntimeException)cause;
                  }

                  if (cause instanceof Error) {
                     throw (Error)cause;
                  }

                  throw new RuntimeException(cause);
               }
            }

            this.value = handler;
            break;
         case 23:
            this.value = new Bundle();
      }

   }

   public TaggedHolder(ClipData data, int source) {
      // Kind 8 holds a ContentInfo builder made from the clip and source, which build and the
      // apply methods then use.
      this.kind = 8;
      this.value = ContentInfoApi.newBuilder(data, source);
   }
}
