// Stand-in for a library component whose result is computed from an argument and stored.
package c1;

import java.util.concurrent.atomic.AtomicReference;

public final class w_2 {
    public final AtomicReference<Object> I = new AtomicReference<>();
    public Object C;

    public Object y(s4.f_2 argument, Object c, int flags) {
        return argument;
    }
}
