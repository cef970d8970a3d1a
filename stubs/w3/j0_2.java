// Stand-in for the media library's header multimap: header names to their values.
package w3;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class j0_2 {
    public final d1_2 h;

    public j0_2(Map<String, List<String>> values) {
        Map<Object, Object> map = new LinkedHashMap<>();
        values.forEach((name, list) -> map.put(name, i0_2.k(list)));
        h = new d1_2(map);
    }

    public i0_2 g(String name) {
        Object values = h.get(name);
        return values == null ? y0_2.i : (i0_2) values;
    }
}
