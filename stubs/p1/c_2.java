// Stand-in for the media library's video renderer: the listener of its video size.
package p1;

public class c_2 {
    public final VideoSizeListener h;

    public c_2(VideoSizeListener h) {
        this.h = h;
    }
}
