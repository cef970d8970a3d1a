// Stand-in for the media library's RTSP failure: the server refused UDP transport.
package f1;

public class x_2 extends rtsp.z_2 {
    public x_2(String message) {
        super(message);
    }
}
