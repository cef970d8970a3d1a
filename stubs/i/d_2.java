// Stand-in for androidx's font callback that is handed the loaded typeface.
package i;

import android.graphics.Typeface;

public final class d_2 {
    public Typeface typeface;

    public void d(Typeface typeface) {
        this.typeface = typeface;
    }
}
