// Stand-in for androidx's FileProvider: content URIs for files under the app's cache dir.
package s;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public final class d_2 {
    private d_2() {
    }

    /**
     * Only the cache dir, named cache, is a root, while FileProvider takes its roots from its XML
     * paths.
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String root;
        String path;
        try {
            root = context.getCacheDir().getCanonicalPath();
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        if (!path.equals(root) && !path.startsWith(root + File.separator)) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath("/cache" + Uri.encode(path.substring(root.length()), "/")).build();
    }
}
