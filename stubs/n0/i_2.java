// Stand-in for the media library's holder of the shared audio manager.
package n0;

import android.media.AudioManager;

public final class i_2 {
    public static AudioManager a_3;
}
