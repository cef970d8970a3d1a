// Stand-in for the printing plugin's job: the system print job and the callback for its outcome.
package m6;

import android.print.PrintJob;

public final class h {
    public final b_2 b;
    public final PrintJob c;

    public h(b_2 b, PrintJob c) {
        this.b = b;
        this.c = c;
    }
}
