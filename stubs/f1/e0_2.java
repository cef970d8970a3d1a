// Stand-in for the media library's parsed RTSP Session header.
package f1;

public class e0_2 {
    public final Object f;
    public final long e;

    public e0_2(String id, long timeoutMs) {
        f = id;
        e = timeoutMs;
    }
}
