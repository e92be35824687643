package eddef;

import java.util.AbstractMap;
import java.util.Map;

/**
 * A factory class which helps you generate map objects.
 */
public abstract class MapFactory {

    /**
     * Generates a map with only one member.
     */
    public static <K, V> Map<K, V> singletonMap(K key, V value) {
        return Map.ofEntries(new AbstractMap.SimpleEntry<>(key, value));
    }
}
