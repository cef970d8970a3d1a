// Stand-in for the media library's video-size listener.
package p1;

public interface VideoSizeListener {
    void onVideoSizeChanged(m0.d1_2 videoSize);
}
