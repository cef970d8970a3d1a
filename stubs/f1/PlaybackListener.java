// Stand-in for the media library's RTSP playback listener.
package f1;

import w3.i0_2;

public interface PlaybackListener {
    void d(long startUs, i0_2 timings);
}
