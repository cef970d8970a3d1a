// Stand-in for the media library's parser exception: malformed input.
package m0;

import java.io.IOException;

public class h0_2 extends IOException {
    private h0_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static h0_2 b(String message, Throwable cause) {
        return new h0_2(message, cause);
    }
}
