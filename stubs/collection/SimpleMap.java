// Stand-in for androidx.collection's SimpleArrayMap.
package collection;

import java.util.HashMap;

/**
 * Unlike androidx's SimpleArrayMap, which is no java.util.Map, this is a HashMap.
 */
public class SimpleMap extends HashMap<Object, Object> {
}
