package com.bailei.beilei_app;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import app.speech.EngineState;
import app.speech.PendingSpeak;
import app.speech.TtsMethodCallHandler;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.Locale;

public class MainActivity extends FlutterActivity {
    public static final String SPEECH_CHANNEL = "beilei_app/speech";
    public static final String PREVIEW_CHANNEL = "beilei_app/preview_uri";
    public static final String SECURE_WINDOW_CHANNEL = "beilei_app/secure_window";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean destroyed;
    public long initGeneration;
    public EngineState engineState = EngineState.UNINITIALIZED;
    public TextToSpeech textToSpeech;
    public PendingSpeak pendingSpeak;
    public long requestCounter;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        BinaryMessenger messenger = flutterEngine.getDartExecutor();
        new MethodChannel(messenger, SPEECH_CHANNEL).setMethodCallHandler(new TtsMethodCallHandler(this, 0));
        new MethodChannel(messenger, PREVIEW_CHANNEL).setMethodCallHandler(new TtsMethodCallHandler(this, 1));
        new MethodChannel(messenger, SECURE_WINDOW_CHANNEL).setMethodCallHandler(new TtsMethodCallHandler(this, 2));
    }

    // Speaks the pending request once the engine is ready; the utterance callbacks settle it.
    public void speakPending() {
        PendingSpeak request = pendingSpeak;
        TextToSpeech engine = textToSpeech;
        if (engineState != EngineState.READY || request == null || engine == null) {
            return;
        }
        int languageStatus = engine.setLanguage(Locale.forLanguageTag(request.localeTag));
        if (languageStatus < TextToSpeech.LANG_AVAILABLE) {
            failPendingSpeak("language_unavailable", "The text-to-speech engine does not support the locale",
                    request.localeTag);
            return;
        }
        if (engine.setSpeechRate(request.rate) != TextToSpeech.SUCCESS) {
            failPendingSpeak("speak_failed", "Unable to set the speech rate", request.rate);
            return;
        }
        request.utteranceId = "speak-" + request.requestId;
        int status = engine.speak(request.text, TextToSpeech.QUEUE_FLUSH, null, request.utteranceId);
        if (status != TextToSpeech.SUCCESS) {
            failPendingSpeak("speak_failed", "The text-to-speech engine refused the text", status);
        }
    }

    public void stopSpeech(boolean settlePending) {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        PendingSpeak request = pendingSpeak;
        if (settlePending && request != null) {
            pendingSpeak = null;
            request.result.success(Boolean.FALSE);
        }
    }

    public void failPendingSpeak(String code, String message, Object details) {
        PendingSpeak request = pendingSpeak;
        if (request != null) {
            pendingSpeak = null;
            request.result.error(code, message, details);
        }
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        stopSpeech(true);
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        super.onDestroy();
    }
}
