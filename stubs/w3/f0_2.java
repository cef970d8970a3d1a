// Stand-in for the collections library's immutable list builder.
package w3;

import java.util.ArrayList;
import java.util.List;

public class f0_2 {
    private final List<Object> items;

    public f0_2(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public void b(Object item) {
        items.add(item);
    }

    public y0_2 f() {
        return new y0_2(items.toArray());
    }
}
