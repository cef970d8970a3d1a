// Stand-in for the media library's video-size event: tells a listener the new size.
package t0;

public class v implements p0.f_2 {
    public final m0.d1_2 a;

    public v(m0.d1_2 a) {
        this.a = a;
    }

    @Override
    public void accept(Object listener) {
        ((p1.VideoSizeListener) listener).onVideoSizeChanged(a);
    }
}
