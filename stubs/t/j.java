// Stand-in for the collection library's array map.
package t;

import maps.CompactMap;

public class j extends CompactMap {
}
