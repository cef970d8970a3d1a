// Stand-in for the media library's video event dispatcher: the listener it dispatches to.
package p1;

public class f0_2 {
    public final t0.x_2 b;

    public f0_2(t0.x_2 b) {
        this.b = b;
    }
}
