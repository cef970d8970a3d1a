// Stand-in for the media library's display-info callback that tells 5G NSA from 4G.
package p0;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class n_2 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final q_2 a;

    public n_2(q_2 a) {
        this.a = a;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean nsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        a.c(nsa ? 10 : 5);
    }
}
