// Stand-in for the media library's RTSP message rules.
package f1;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import m0.h0_2;

public final class f0_2 {
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";
    private static final List<String> METHODS = Arrays.asList("ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS",
            "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN");
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern BASIC = Pattern.compile("Basic realm=\"([^\"]+)\"");
    private static final Pattern DIGEST =
            Pattern.compile("Digest realm=\"([^\"]+)\",\\s?nonce=\"([^\"]+)\"(?:,\\s?opaque=\"([^\"]+)\")?");

    /**
     * An unrecognised method name yields 0 here; the media library's method parser throws
     * IllegalArgumentException for such a name.
     */
    public static int a(String methodName) {
        return METHODS.indexOf(methodName) + 1;
    }

    public static String g(int method) {
        return METHODS.get(method - 1);
    }

    public static List<Integer> b(String publicHeader) {
        List<Integer> methods = new ArrayList<>();
        if (publicHeader != null) {
            for (String name : publicHeader.split(",")) {
                methods.add(a(name.trim()));
            }
        }
        return methods;
    }

    public static e0_2 c(String sessionHeader) throws h0_2 {
        Matcher matcher = SESSION.matcher(sessionHeader);
        if (!matcher.matches()) {
            throw h0_2.b("Malformed Session header: " + sessionHeader, null);
        }
        String timeout = matcher.group(2);
        return new e0_2(matcher.group(1), timeout == null ? 60000 : Long.parseLong(timeout) * 1000);
    }

    public static d0_2 d(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || userInfo.indexOf(':') < 0) {
            return null;
        }
        String[] parts = userInfo.split(":", 2);
        return new d0_2(parts[0], parts[1]);
    }

    public static AuthChallenge e(String wwwAuthenticate) throws h0_2 {
        Matcher digest = DIGEST.matcher(wwwAuthenticate);
        if (digest.matches()) {
            return new AuthChallenge(2, digest.group(1), digest.group(2), digest.group(3));
        }
        Matcher basic = BASIC.matcher(wwwAuthenticate);
        if (basic.matches()) {
            return new AuthChallenge(1, basic.group(1), null, null);
        }
        throw h0_2.b("Malformed WWW-Authenticate header: " + wwwAuthenticate, null);
    }

    public static Uri resolve(Uri base, String reference) {
        if (reference.isEmpty()) {
            return base;
        }
        return reference.contains("://") ? Uri.parse(reference) : base.buildUpon().appendEncodedPath(reference).build();
    }
}
