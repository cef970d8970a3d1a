// Stand-in for the media library's RTSP authentication challenge (1: Basic, 2: Digest).
package f1;

import android.net.Uri;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public class AuthChallenge {
    public final int a;
    public final String realm;
    public final String nonce;
    public final String opaque;

    public AuthChallenge(int a, String realm, String nonce, String opaque) {
        this.a = a;
        this.realm = realm;
        this.nonce = nonce;
        this.opaque = opaque;
    }

    public String header(d0_2 credentials, int method, Uri uri) {
        String user = credentials.a;
        if (a != 2) {
            byte[] pair = (user + ":" + credentials.b).getBytes(StandardCharsets.UTF_8);
            return "Basic " + Base64.getEncoder().encodeToString(pair);
        }
        String response = md5(md5(user + ":" + realm + ":" + credentials.b) + ":" + nonce + ":"
                + md5(f0_2.g(method) + ":" + uri));
        return String.format("Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"%s",
                user, realm, nonce, uri, response, opaque == null ? "" : ", opaque=\"" + opaque + "\"");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
