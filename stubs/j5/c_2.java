// Stand-in for a two-value holder: here an encoder and its input format.
package j5;

public final class c_2 {
    public final Object e;
    public final Object f;

    public c_2(Object e, Object f) {
        this.e = e;
        this.f = f;
    }
}
