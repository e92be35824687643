/* Stand-in for the ad SDK's helper that MapFactory calls: an unmodifiable map of the given entries. */
package com.mbridge.msdk.config.component.common.express;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class cfcdcff_2 {
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> fdc(Map.Entry[] entries) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Map.Entry<K, V> entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return Collections.unmodifiableMap(map);
    }
}
