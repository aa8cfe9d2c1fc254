/*
 * Exercises TaggedHolder in several roles, each picked by the int given to its constructor: 4
 * makes a cue store ordered by start time, 14 a status cell, 24 or 0 with a class or type an
 * instance factory, and 0 with a multi-value map a grouping builder. Static helpers for JSON
 * conversion and builders are checked as well. Every test builds its own holder, so no state
 * crosses tests. The cue tests read the backing list through the public value field to check how
 * many entries it holds.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cues.TimedCues;
import errors.UnexpectedCaseException;
import flow.StateCell;
import immutable.ArrayFrozenList;
import immutable.GroupedEntries;
import immutable.ListSupplier;
import immutable.MultiValueMap;
import immutable.NaturalOrder;
import immutable.OrderedBuilder;
import json.JsonTypeException;
import state.ActiveStatus;
import state.PendingStatus;
import state.Status;
import state.TerminalStatus;
import state.UnsetStatus;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderDataTest {
   /**
    * Equals Long.MIN_VALUE + 1, one above what getNextSampleTime returns when no change lies
    * ahead. The tests pass it as the end of cues that never end, and expect it back from
    * getPreviousSampleTime when nothing lies before the query.
    */
   static final long UNSET = -9223372036854775807L;

   /**
    * Public so getField can reach it; its generic type EnumMap<TimeUnit, String> is what gives
    * createInstance a concrete enum key class.
    */
   public EnumMap<TimeUnit, String> enumMapField;

   /**
    * Here the key is a type variable, so the field's generic type names no concrete enum class for
    * createInstance to use.
    */
   static class KeyVariable<K extends Enum<K>> {
      public EnumMap<K, String> field;
   }

   /**
    * The constructor always throws, so getting a Guarded back proves the object was made without
    * running any constructor.
    */
   static class Guarded {
      final int size = 3;

      Guarded() {
         throw new IllegalStateException("constructor ran");
      }
   }

   /**
    * Builds one timed entry holding text from startUs to endUs; getFrameAt results are compared
    * with one-element lists of that text.
    */
   static TimedCues cues(String text, long startUs, long endUs) {
      return new TimedCues(new ArrayFrozenList(text), startUs, endUs);
   }

   /**
    * Nested objects are expected to become Maps and arrays Lists, while JSON null stays
    * JSONObject.NULL instead of Java null, both at the top level and inside a list.
    */
   @Test
   public void jsonBecomesMapsAndLists() throws Exception {
      Map map = TaggedHolder.jsonObjectToMap(new JSONObject("{\"a\":{\"b\":[1,{\"c\":null}]},\"d\":null}"));
      List list = (List)((Map)map.get("a")).get("b");
      assertEquals(1, list.get(0));
      assertSame(JSONObject.NULL, ((Map)list.get(1)).get("c"));
      assertSame(JSONObject.NULL, map.get("d"));
   }

   /**
    * Only "a" covers time 2, so only its insert reports it as active; "b" starts at 10. At 6 "a"
    * has ended at 4 and "b" has not begun, so the frame is empty; at 100 "b" still shows because
    * its end is UNSET; and -1 comes before every start.
    */
   @Test
   public void cueStoreGivesTheActiveCues() {
      TaggedHolder store = new TaggedHolder(4);
      assertTrue(store.insertSorted(cues("a", 0L, 4L), 2L));
      assertFalse(store.insertSorted(cues("b", 10L, UNSET), 2L));
      assertEquals(Arrays.asList("a"), store.getFrameAt(2L));
      assertEquals(Arrays.asList(), store.getFrameAt(6L));
      assertEquals(Arrays.asList("b"), store.getFrameAt(100L));
      assertEquals(Arrays.asList(), store.getFrameAt(-1L));
   }

   @Test
   public void insertKeepsStartOrderAndTiesAfterExisting() {
      TaggedHolder store = new TaggedHolder(4);
      store.insertSorted(cues("a", 0L, UNSET), 0L);
      store.insertSorted(cues("b", 5L, UNSET), 0L);
      // A later entry that has begun takes over, so the new one is not active.
      assertFalse(store.insertSorted(cues("c", 3L, UNSET), 6L));
      // Entries end up as a(0), c(3), b(5), d(5): d ties b's start and goes after it, so d is what
      // getFrameAt(5) shows, indexAfter(5) passes all four entries and indexAfter(0) passes only
      // a.
      assertTrue(store.insertSorted(cues("d", 5L, UNSET), 6L));
      assertEquals(Arrays.asList("d"), store.getFrameAt(5L));
      assertEquals(4, store.indexAfter(5L));
      assertEquals(1, store.indexAfter(0L));
      // A start of UNSET is refused, and the refused entry must not reach the list, which still
      // holds four.
      assertThrows(IllegalArgumentException.class, () -> store.insertSorted(cues("e", UNSET, UNSET), 0L));
      assertEquals(4, ((List)store.value).size());
   }

   @Test
   public void changeTimesFollowStartsAndEnds() {
      TaggedHolder store = new TaggedHolder(4);
      // An empty store gives two different markers: Long.MIN_VALUE for the next change and UNSET
      // for the previous one.
      assertEquals(Long.MIN_VALUE, store.getNextSampleTime(0L));
      assertEquals(UNSET, store.getPreviousSampleTime(0L));
      store.insertSorted(cues("a", 0L, 4L), 0L);
      store.insertSorted(cues("b", 10L, UNSET), 0L);
      // With a over 0 to 4 and b from 10 with no end, the change times are 0, 4 and 10, so the
      // next change after 12 is Long.MIN_VALUE.
      assertEquals(0L, store.getNextSampleTime(-1L));
      assertEquals(4L, store.getNextSampleTime(2L));
      assertEquals(10L, store.getNextSampleTime(5L));
      assertEquals(Long.MIN_VALUE, store.getNextSampleTime(12L));
      assertEquals(UNSET, store.getPreviousSampleTime(-1L));
      assertEquals(0L, store.getPreviousSampleTime(3L));
      assertEquals(4L, store.getPreviousSampleTime(6L));
      // A change at exactly the query time counts as previous, so 10 gives 10.
      assertEquals(10L, store.getPreviousSampleTime(10L));
      store.insertSorted(cues("c", 20L, 30L), 0L);
      assertEquals(30L, store.getNextSampleTime(25L));
      assertEquals(20L, store.getPreviousSampleTime(25L));
      // Past the last end, the previous change is c's end at 30.
      assertEquals(30L, store.getPreviousSampleTime(35L));
      // Only one of the three entries is expected to survive discardBefore(10).
      store.discardBefore(10L);
      assertEquals(1, ((List)store.value).size());
      store.clear();
      assertEquals(0, ((List)store.value).size());
   }

   @Test
   public void createInstanceSkipsTheConstructor() {
      Object made = new TaggedHolder(Guarded.class, 24).createInstance();
      assertTrue(made instanceof Guarded);
      // An interface cannot be instantiated even with its constructor skipped, so a
      // RuntimeException naming the type is expected.
      RuntimeException error = assertThrows(RuntimeException.class, () -> new TaggedHolder(Runnable.class, 24).createInstance());
      assertTrue(error.getMessage().startsWith("Unable to create instance of interface java.lang.Runnable."));
   }

   @Test
   public void createInstanceMakesEnumMapsOfParameterizedTypes() throws Exception {
      Object map = new TaggedHolder(getClass().getField("enumMapField").getGenericType(), 0).createInstance();
      assertEquals(new EnumMap(TimeUnit.class), map);
      ((EnumMap)map).put(TimeUnit.SECONDS, "s");
      // A raw EnumMap carries no key type, so there is nothing to build the map with.
      assertThrows(JsonTypeException.class, () -> new TaggedHolder(EnumMap.class, 0).createInstance());
      assertThrows(JsonTypeException.class, () -> new TaggedHolder(KeyVariable.class.getField("field").getGenericType(), 0).createInstance());
   }

   /**
    * The cell starts at UnsetStatus.INSTANCE and moves forward through pending, active and
    * terminal, but never back. assertSame checks identity, so a later update that is refused
    * leaves the earlier object in place.
    */
   @Test
   public void statusCellKeepsTheStrongerState() {
      TaggedHolder cell = new TaggedHolder(14);
      assertSame(UnsetStatus.INSTANCE, cell.getState());
      PendingStatus pending = new PendingStatus(9);
      cell.updateState(pending);
      assertSame(pending, cell.getState());
      ActiveStatus active = new ActiveStatus(1);
      cell.updateState(active);
      assertSame(active, cell.getState());
      // A second ActiveStatus with the same argument does not replace the first.
      cell.updateState(new ActiveStatus(1));
      assertSame(active, cell.getState());
      TerminalStatus done = new TerminalStatus(2);
      cell.updateState(done);
      assertSame(done, cell.getState());
      // Once terminal, an active state can no longer take over.
      cell.updateState(new ActiveStatus(5));
      assertSame(done, cell.getState());
   }

   /**
    * A cell that holds a plain Status, none of the known kinds, makes updateState throw. A cell
    * built around null reports null rather than UnsetStatus.
    */
   @Test
   public void statusCellRejectsOtherKinds() {
      TaggedHolder cell = new TaggedHolder(new StateCell(new Status(1)), 14);
      assertThrows(UnexpectedCaseException.class, () -> cell.updateState(new ActiveStatus(2)));
      TaggedHolder empty = new TaggedHolder(new StateCell(null), 14);
      assertNull(empty.getState());
   }

   /**
    * Two puts under "a" are expected to be grouped into the list [1, 2], leaving two keys. The
    * builder is expected to use NaturalOrder, so strings compare by compareTo.
    */
   @Test
   public void groupedEntriesAndOrderedBuilder() {
      MultiValueMap values = new MultiValueMap();
      values.put("a", 1);
      values.put("a", 2);
      values.put("b", 3);
      GroupedEntries entries = new TaggedHolder(values, 0).buildMetadata();
      assertEquals(Arrays.asList(1, 2), entries.map.get("a"));
      assertEquals(2, entries.map.size());
      assertTrue(entries.supplier instanceof ListSupplier);
      OrderedBuilder builder = TaggedHolder.createBuilder();
      assertSame(NaturalOrder.INSTANCE, builder.comparator);
      assertTrue(builder.comparator.compare("a", "b") < 0);
   }
}
