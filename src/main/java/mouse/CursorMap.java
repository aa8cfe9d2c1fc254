/*
 * A HashMap created with a chosen initial capacity.
 */
package mouse;

import java.util.HashMap;

// Cursor names to system pointer icon types.
public class CursorMap extends HashMap {
   public CursorMap(int initialCapacity) {
      super(initialCapacity);
   }
}
