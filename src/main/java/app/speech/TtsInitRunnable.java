/*
 * Applies the result of one engine initialization on the thread that runs the activity's handler,
 * after TtsInitListener posts it. It acts only when the activity is alive, its generation still
 * matches the activity's current one and the state is still INITIALIZING; otherwise the callback
 * is stale and dropped. Success installs the progress listener, marks the engine READY and speaks
 * the waiting request; any failure resets to UNINITIALIZED and fails that request.
 */
package app.speech;

import android.speech.tts.TextToSpeech;

import com.bailei.beilei_app.MainActivity;

import java.util.Collections;
import java.util.Map;

public final class TtsInitRunnable implements Runnable {
    public final MainActivity activity;
    public final long generation;
    public final int status;

    public TtsInitRunnable(MainActivity activity, long generation, int status) {
        this.activity = activity;
        this.generation = generation;
        this.status = status;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        if (!mainActivity.destroyed) {
            long gen = mainActivity.initGeneration;
            // Only the latest initialization attempt may change the engine state
            if (this.generation == gen && mainActivity.engineState == EngineState.INITIALIZING) {
                TextToSpeech engine = mainActivity.textToSpeech;
                int status = this.status;
                // A null engine is treated as a failure.
                if (status == TextToSpeech.SUCCESS && engine != null) {
                    // Without this listener no done, stop or error callback would reach the
                    // pending request, so a refusal is handled as an initialization failure.
                    int listenerStatus = engine.setOnUtteranceProgressListener(new TtsUtteranceListener(mainActivity));
                    if (listenerStatus != TextToSpeech.SUCCESS) {
                        // Clearing the field and bumping the generation before shutdown leaves no
                        // path to the dead engine and makes any later callback from this attempt
                        // stale.
                        mainActivity.textToSpeech = null;
                        mainActivity.engineState = EngineState.UNINITIALIZED;
                        mainActivity.initGeneration += 1L;
                        engine.shutdown();
                        Map<String, Integer> details = Collections.singletonMap("status", listenerStatus);
                        mainActivity.failPendingSpeak("tts_initialization_failed",
                                "Unable to observe text-to-speech playback progress", details);
                        return;
                    }
                    mainActivity.engineState = EngineState.READY;
                    mainActivity.speakPending();
                    return;
                }
                mainActivity.textToSpeech = null;
                mainActivity.engineState = EngineState.UNINITIALIZED;
                mainActivity.initGeneration = gen + 1L;
                if (engine != null) {
                    engine.shutdown();
                }
                Map<String, Integer> details = Collections.singletonMap("status", status);
                mainActivity.failPendingSpeak("tts_initialization_failed",
                        "The system text-to-speech engine failed to initialize", details);
            }
        }
    }
}
