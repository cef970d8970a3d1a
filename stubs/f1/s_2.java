// Stand-in for the media library's RTSP session listener.
package f1;

public interface s_2 {
    void e(String message, Throwable error);
}
