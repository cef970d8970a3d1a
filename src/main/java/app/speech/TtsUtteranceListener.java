/*
 * Relays engine progress to the activity's handler: done posts an UtteranceCallbackRunnable of
 * kind 0, stop one of kind 1, and both error overloads an UtteranceErrorRunnable with the error
 * code.
 */
package app.speech;

import android.speech.tts.UtteranceProgressListener;

import callbacks.UtteranceErrorRunnable;

import com.bailei.beilei_app.MainActivity;

/**
 * Forwards the engine's progress callbacks to the main thread; onStart is ignored.
 */
public final class TtsUtteranceListener extends UtteranceProgressListener {
    public final MainActivity activity;

    public TtsUtteranceListener(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public final void onDone(String utteranceId) {
        MainActivity activity = this.activity;
        activity.handler.post(new UtteranceCallbackRunnable(activity, utteranceId, 0));
    }

    @Override
    public final void onError(String utteranceId) {
        MainActivity activity = this.activity;
        // The code-less overload passes -1 as its error code.
        activity.handler.post(new UtteranceErrorRunnable(activity, utteranceId, -1));
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onStop(String utteranceId, boolean interrupted) {
        MainActivity activity = this.activity;
        // Stop is reported as kind 1 whether or not the utterance was interrupted; the flag is
        // dropped.
        activity.handler.post(new UtteranceCallbackRunnable(activity, utteranceId, 1));
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        MainActivity activity = this.activity;
        activity.handler.post(new UtteranceErrorRunnable(activity, utteranceId, errorCode));
    }
}
