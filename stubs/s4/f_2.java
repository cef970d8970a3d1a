// Stand-in for the media library's event helper: hands a value to its receiver.
package s4;

public class f_2 {
    public static void e(p0.f_2 receiver, t0.b_2 value) {
        receiver.accept(value);
    }
}
