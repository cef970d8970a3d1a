package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import tuple.Pair;

public final class MapUtil {
    private MapUtil() {
    }

    public static Map<Object, Object> mapOf(Pair... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
