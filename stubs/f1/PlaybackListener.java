// Stand-in for the media library's RTSP playback listener.
package f1;

import com.google.common.collect.ImmutableList;

public interface PlaybackListener {
    void d(long startUs, ImmutableList<?> timings);
}
