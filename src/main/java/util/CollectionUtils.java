/*
 * Builds small read-only maps and sets. Each builder fills a mutable collection from createMap or
 * createSet, which choose an array-backed collection for small sizes and a hash collection beyond
 * them, then wraps it as unmodifiable. Sizes 0 and 1 use the empty and singleton collections
 * instead. Duplicate keys or elements collapse, so a result can hold fewer entries than were
 * passed.
 */
package util;

import androidx.annotation.RecentlyNonNull;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {
    @RecentlyNonNull
    public static <K, V> Map<K, V> mapOf(@RecentlyNonNull K key1, @RecentlyNonNull V value1, @RecentlyNonNull K key2, @RecentlyNonNull V value2, @RecentlyNonNull K key3, @RecentlyNonNull V value3) {
        // Sized for three entries; a repeated key keeps the later value, so keys a, b, a give a
        // two-entry map with a mapped to value3.
        Map<K, V> map = createMap(3, false);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        return Collections.unmodifiableMap(map);
    }

    @RecentlyNonNull
    public static <K, V> Map<K, V> mapFromArrays(@RecentlyNonNull K[] keys, @RecentlyNonNull  V[] values) {
        // Keys and values pair up by index, so unequal lengths, such as 3 keys and 2 values, throw
        // with both lengths in the message.
        int length = keys.length;
        int length2 = values.length;
        if (length == length2) {
            if (length == 0) {
                return Collections.emptyMap();
            }
            if (length != 1) {
                Map<K, V> map = createMap(length, false);
                for (int i = 0; i < keys.length; i++) {
                    // A repeated key overwrites the value stored from an earlier index.
                    map.put(keys[i], values[i]);
                }
                return Collections.unmodifiableMap(map);
            }
            // Reached only when both arrays have length 1.
            return Collections.singletonMap(keys[0], values[0]);
        }
        throw new IllegalArgumentException("Key and values array lengths not equal: " + length + " != " + length2);
    }

    @Deprecated
    @RecentlyNonNull
    public static <T> Set<T> setOf(@RecentlyNonNull T element1, @RecentlyNonNull T element2, @RecentlyNonNull T element3) {
        Set<T> set = createSet(3, false);
        set.add(element1);
        set.add(element2);
        set.add(element3);
        return Collections.unmodifiableSet(set);
    }

    @Deprecated
    @RecentlyNonNull
    public static <T> Set<T> setOf(@RecentlyNonNull T... elements) {
        // Branches by count: 0 gives the empty set, 1 a singleton, 3 the three-argument overload,
        // and other sizes a sized set that is filled and then wrapped.
        int length = elements.length;
        if (length != 0) {
            if (length == 1) {
                return Collections.singleton(elements[0]);
            }
            if (length == 2) {
                Set<T> set = createSet(2, false);
                set.add(elements[0]);
                set.add(elements[1]);
                return Collections.unmodifiableSet(set);
            } else if (length == 3) {
                return setOf(elements[0], elements[1], elements[2]);
            } else {
                if (length != 4) {
                    Set<T> set = createSet(length, false);
                    // Adds every element, so duplicates collapse; for example, five elements with
                    // one repeat leave four.
                    Collections.addAll(set, elements);
                    return Collections.unmodifiableSet(set);
                }
                Set<T> set = createSet(4, false);
                set.add(elements[0]);
                set.add(elements[1]);
                set.add(elements[2]);
                set.add(elements[3]);
                return Collections.unmodifiableSet(set);
            }
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * With useDefaultLoadFactor false the load factor is 1.0 and ArraySet is used up to 256 elements;
     * with true, 0.75 and up to 128.
     */
    private static <T> Set<T> createSet(int size, boolean useDefaultLoadFactor) {
        float loadFactor = 0.75f;
        if (!useDefaultLoadFactor) {
            loadFactor = 1.0f;
        }
        return size <= (!useDefaultLoadFactor ? 256 : 128) ? new ArraySet<>(size) : new HashSet<>(size, loadFactor);
    }

    /**
     * The flag is ignored here: up to 256 entries use ArrayMap, above that a HashMap at load factor
     * 1.0.
     */
    private static <K, V> Map<K, V> createMap(int size, boolean useDefaultLoadFactor) {
        return size <= 256 ? new ArrayMap<>(size) : new HashMap<>(size, 1.0f);
    }
}
