// Stand-in for the media library's handler wrapper: posts to its handler.
package p0;

import android.os.Handler;

public class d0_2 {
    public final Handler a;

    public d0_2(Handler a) {
        this.a = a;
    }

    public void c(Runnable runnable) {
        a.post(runnable);
    }
}
