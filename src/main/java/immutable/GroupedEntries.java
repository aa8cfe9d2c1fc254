/*
 * Holds the map of grouped entries and the supplier, which is set after construction.
 */
package immutable;

import java.util.Map;

// Lists of entries grouped by key.
public class GroupedEntries {
   public final Map map;
   public ListSupplier supplier;

   public GroupedEntries(Map map) {
      this.map = map;
   }
}
