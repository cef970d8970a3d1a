// Stand-in for the media library's playlist entry: the timeline of one source.
package t0;

public class z_2 {
    public m0.t0_2 b;
}
