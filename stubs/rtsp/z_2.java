// Stand-in for the media library's RTSP session failure.
package rtsp;

import java.io.IOException;

public class z_2 extends IOException {
    public z_2(String message) {
        super(message);
    }

    public z_2(Throwable cause) {
        super(cause);
    }
}
