// Stand-in for the collections library's immutable list.
package w3;

import java.util.AbstractList;
import java.util.Collection;

public abstract class i0_2 extends AbstractList<Object> {
    final Object[] items;

    i0_2(Object[] items) {
        this.items = items;
    }

    public static i0_2 k(Collection<?> items) {
        return new y0_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
