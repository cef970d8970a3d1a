// Stand-in for the media library's RTSP credentials.
package f1;

public class d0_2 {
    public final String a;
    public final String b;

    public d0_2(String user, String password) {
        a = user;
        b = password;
    }
}
