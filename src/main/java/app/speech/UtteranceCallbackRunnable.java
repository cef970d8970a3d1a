/*
 * Settles the activity's pending speak request when a done or stop callback names its utterance,
 * on the thread of the activity's handler. A callback is ignored when the activity is destroyed,
 * its id is null, or no pending request carries that id, so late callbacks for a replaced request
 * leave the current one untouched.
 */
package app.speech;

import com.bailei.beilei_app.MainActivity;

import util.Equality;

// kind 0 settles the pending speak with true (done), any other kind with false (stopped).
public final class UtteranceCallbackRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final String utteranceId;

    public UtteranceCallbackRunnable(MainActivity activity, String utteranceId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.utteranceId = utteranceId;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = this.activity;
                if (!mainActivity.destroyed) {
                    String utteranceId = this.utteranceId;
                    if (utteranceId != null) {
                        PendingSpeak pendingSpeak = mainActivity.pendingSpeak;
                        // A null pendingSpeak maps to a null id, which cannot equal the non-null
                        // utteranceId, so pendingSpeak is non-null whenever the ids match.
                        if (Equality.areEqual(pendingSpeak != null ? pendingSpeak.utteranceId : null, utteranceId)) {
                            // Cleared before replying so the request is answered once even if
                            // another callback for the same id follows.
                            mainActivity.pendingSpeak = null;
                            pendingSpeak.result.success(Boolean.TRUE);
                        }
                    }
                }
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                if (!mainActivity.destroyed) {
                    String utteranceId = this.utteranceId;
                    if (utteranceId != null) {
                        PendingSpeak pendingSpeak = mainActivity.pendingSpeak;
                        if (Equality.areEqual(pendingSpeak != null ? pendingSpeak.utteranceId : null, utteranceId)) {
                            mainActivity.pendingSpeak = null;
                            pendingSpeak.result.success(Boolean.FALSE);
                        }
                    }
                }
                return;
            }
        }
    }
}
