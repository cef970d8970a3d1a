// Stand-in for the media library's player-side listener of its renderers.
package t0;

public class x_2 {
    public final c0_2 a;

    public x_2(c0_2 a) {
        this.a = a;
    }
}
