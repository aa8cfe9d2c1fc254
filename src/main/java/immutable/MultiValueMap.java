/*
 * Keeps each key's values in the order they were put, and keys in their first-put order. A list is
 * created the first time a key is put.
 */
package immutable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Maps each key to the list of values put under it.
public class MultiValueMap {
   public final LinkedHashMap<Object, List> map = new LinkedHashMap<>();

   public void put(Object key, Object value) {
      this.map.computeIfAbsent(key, k -> new ArrayList()).add(value);
   }

   /**
    * Returns the live map, not a copy, so changes through it show here.
    */
   public Map asMap() {
      return this.map;
   }

   /**
    * For an empty ArrayList, size minus one is -1 and get throws IndexOutOfBoundsException.
    */
   public static Object last(List list) {
      return list.get(list.size() - 1);
   }
}
