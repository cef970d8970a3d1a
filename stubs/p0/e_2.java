// Stand-in for the media library's condition that threads wait on until it is opened.
package p0;

import android.os.ConditionVariable;

public final class e_2 {
    public final ConditionVariable condition = new ConditionVariable();

    public void c() {
        condition.open();
    }
}
