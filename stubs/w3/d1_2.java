// Stand-in for the collections library's immutable map (insertion order).
package w3;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class d1_2 {
    private final Map<Object, Object> map;

    d1_2(Map<Object, Object> map) {
        this.map = map;
    }

    public static d1_2 b(int n, Object[] keysAndValues, Object unused) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new d1_2(map);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Keys keySet() {
        return new Keys(Collections.unmodifiableSet(map.keySet()));
    }

    public static final class Keys {
        private final Set<Object> keys;

        Keys(Set<Object> keys) {
            this.keys = keys;
        }

        public Iterator<Object> h_3() {
            return keys.iterator();
        }
    }
}
