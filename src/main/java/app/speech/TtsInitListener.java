package app.speech;

import android.speech.tts.TextToSpeech;

import com.bailei.beilei_app.MainActivity;

/**
 * Posts the engine's initialization status to the main thread, tagged with the
 * generation of the attempt so that a stale callback can be ignored.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final MainActivity activity;
    public final long generation;

    public TtsInitListener(MainActivity activity, long generation) {
        this.activity = activity;
        this.generation = generation;
    }

    @Override
    public final void onInit(int status) {
        MainActivity activity = this.activity;
        activity.handler.post(new TtsInitRunnable(activity, this.generation, status));
    }
}
