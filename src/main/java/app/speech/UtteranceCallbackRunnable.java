package app.speech;

import com.bailei.beilei_app.MainActivity;

import util.Equality;

// kind 0 settles the pending speak with true (done), any other kind with false (stopped).
public final class UtteranceCallbackRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final String utteranceId;

    public UtteranceCallbackRunnable(MainActivity activity, String str, int n) {
        this.kind = n;
        this.activity = activity;
        this.utteranceId = str;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                if (!mainActivity.destroyed) {
                    String finish = this.utteranceId;
                    if (finish != null) {
                        PendingSpeak pendingSpeak = mainActivity.pendingSpeak;
                        // Only the request whose utteranceId matches is settled, so callbacks for
                        // replaced requests are ignored.
                        if (Equality.areEqual(pendingSpeak != null ? pendingSpeak.utteranceId : null, finish)) {
                            // pendingSpeak is cleared before replying, so its result is answered
                            // once.
                            mainActivity.pendingSpeak = null;
                            pendingSpeak.result.success(Boolean.TRUE);
                        }
                    }
                }
                return;
            }
            default: {
                MainActivity mainActivity2 = this.activity;
                if (!mainActivity2.destroyed) {
                    String finish2 = this.utteranceId;
                    if (finish2 != null) {
                        PendingSpeak pendingSpeak2 = mainActivity2.pendingSpeak;
                        if (Equality.areEqual(pendingSpeak2 != null ? pendingSpeak2.utteranceId : null, finish2)) {
                            // Same matching rule as above, reporting false for a stopped
                            // utterance.
                            mainActivity2.pendingSpeak = null;
                            pendingSpeak2.result.success(Boolean.FALSE);
                        }
                    }
                }
                return;
            }
        }
    }
}
