// Stand-in for the media library's video-disabled analytics event: holds its values.
package b;

public class v {
    public final u0.a_2 a;
    public final t0.c_2 b;
    public final int c;

    public v(u0.a_2 a, t0.c_2 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
