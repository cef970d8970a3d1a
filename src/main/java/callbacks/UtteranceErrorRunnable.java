package callbacks;

import app.speech.PendingSpeak;

import com.bailei.beilei_app.MainActivity;

import util.Equality;

// Fails the pending speak whose utteranceId matches, carrying the engine's error code.
public final class UtteranceErrorRunnable implements Runnable {
    public final MainActivity activity;
    public final String utteranceId;
    public final int errorCode;

    public UtteranceErrorRunnable(MainActivity activity, String utteranceId, int errorCode) {
        this.activity = activity;
        this.utteranceId = utteranceId;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        if (!mainActivity.destroyed && this.utteranceId != null) {
            PendingSpeak pendingSpeak = mainActivity.pendingSpeak;
            if (Equality.areEqual(pendingSpeak != null ? pendingSpeak.utteranceId : null, this.utteranceId)) {
                mainActivity.failPendingSpeak("tts_error", "The text-to-speech engine failed to speak", this.errorCode);
            }
        }
    }
}
