/*
 * A HashMap subclass that adds nothing to HashMap.
 */
package maps;

import java.util.HashMap;

public class CompactMap extends HashMap {
}
