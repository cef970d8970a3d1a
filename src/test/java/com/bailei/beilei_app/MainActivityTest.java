package com.bailei.beilei_app;

import static com.bailei.beilei_app.MainActivity.PREVIEW_CHANNEL;
import static com.bailei.beilei_app.MainActivity.SECURE_WINDOW_CHANNEL;
import static com.bailei.beilei_app.MainActivity.SPEECH_CHANNEL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.WindowManager;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Map<String, Object> speak(Object text, Object locale, Object rate) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("text", text);
        arguments.put("locale", locale);
        arguments.put("rate", rate);
        return arguments;
    }

    @Test
    public void speakMakesTheEngineAndAnswersTrueWhenDone() {
        assertEquals("success true", StartApp.call(activity, SPEECH_CHANNEL, "speak", speak("你好", "zh_CN", 1.5)));
        assertEquals("你好", shadowOf(activity.textToSpeech).getLastSpokenText());
        assertEquals("zh-CN", shadowOf(activity.textToSpeech).getCurrentLanguage().toLanguageTag());
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(activity.textToSpeech).getQueueMode());
        assertEquals("success true", StartApp.call(activity, SPEECH_CHANNEL, "speak", speak("again", "en-US", null)));
    }

    @Test
    public void stopAnswersThePendingSpeakFalse() {
        List<String> speakReplies = StartApp.send(activity, SPEECH_CHANNEL, "speak", speak("hello", "en-US", null));
        assertEquals("success true", StartApp.call(activity, SPEECH_CHANNEL, "stop", null));
        assertEquals(List.of("success false"), speakReplies);
    }

    @Test
    public void speakFailsOnAnUnsupportedLanguageOrAnEngineError() {
        assertEquals("error language_unavailable: The text-to-speech engine does not support the locale (fr-FR)",
                StartApp.call(activity, SPEECH_CHANNEL, "speak", speak("bonjour", "fr-FR", null)));
        StartApp.call(activity, SPEECH_CHANNEL, "speak", speak("first", null, null));
        List<String> replies = StartApp.send(activity, SPEECH_CHANNEL, "speak", speak("second", null, null));
        shadowOf(activity.textToSpeech).getUtteranceProgressListener().onError(activity.pendingSpeak.utteranceId, -4);
        StartApp.runEngine(activity);
        assertEquals(List.of("error tts_error: The text-to-speech engine failed to speak (-4)"), replies);
    }

    @Test
    public void speakRefusesBadArguments() {
        String text = "error invalid_arguments: text must be a non-empty string (null)";
        assertEquals("error invalid_arguments: speak requires a map of arguments (null)",
                StartApp.call(activity, SPEECH_CHANNEL, "speak", "text"));
        assertEquals(text, StartApp.call(activity, SPEECH_CHANNEL, "speak", speak(" \n", null, null)));
        assertEquals(text, StartApp.call(activity, SPEECH_CHANNEL, "speak", speak(null, null, null)));
        assertEquals("error invalid_arguments: text exceeds the platform speech input limit ({maximumLength=4000})",
                StartApp.call(activity, SPEECH_CHANNEL, "speak", speak("a".repeat(4001), null, null)));
        assertEquals("error invalid_arguments: locale must be a string (null)",
                StartApp.call(activity, SPEECH_CHANNEL, "speak", speak("hi", 7, null)));
        assertEquals("error invalid_arguments: locale is not a valid language tag (12)",
                StartApp.call(activity, SPEECH_CHANNEL, "speak", speak("hi", "12", null)));
        assertEquals("error invalid_arguments: rate must be a number (null)",
                StartApp.call(activity, SPEECH_CHANNEL, "speak", speak("hi", null, "fast")));
        assertEquals("error invalid_arguments: rate must be a finite positive number (0.0)",
                StartApp.call(activity, SPEECH_CHANNEL, "speak", speak("hi", null, 0)));
        assertEquals(null, activity.textToSpeech);
    }

    @Test
    public void revokePreviewUriPermissionChecksThePath() throws Exception {
        File inside = new File(activity.getCacheDir(), "preview/a.pdf");
        assertEquals("success true", StartApp.call(activity, PREVIEW_CHANNEL, "revokePreviewUriPermission",
                Collections.singletonMap("file_path", inside.getPath())));
        assertEquals("error invalid_path: preview path must be inside app cache (null)", StartApp.call(activity,
                PREVIEW_CHANNEL, "revokePreviewUriPermission",
                Collections.singletonMap("file_path", activity.getCacheDir() + "2/a.pdf")));
        assertEquals("error invalid_arguments: file_path is required (null)",
                StartApp.call(activity, PREVIEW_CHANNEL, "revokePreviewUriPermission", null));
    }

    @Test
    public void setSecureTogglesFlagSecure() {
        assertEquals("success {capture_active=false, platform_enforced=true}", StartApp.call(activity,
                SECURE_WINDOW_CHANNEL, "setSecure", Collections.singletonMap("enabled", true)));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        StartApp.call(activity, SECURE_WINDOW_CHANNEL, "setSecure", Collections.singletonMap("enabled", false));
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertEquals("success false", StartApp.call(activity, SECURE_WINDOW_CHANNEL, "isCaptureActive", null));
    }

    @Test
    public void unknownMethodsAreNotImplemented() {
        assertEquals("not implemented", StartApp.call(activity, SPEECH_CHANNEL, "pause", null));
        assertEquals("not implemented", StartApp.call(activity, PREVIEW_CHANNEL, "grant", null));
        assertEquals("not implemented", StartApp.call(activity, SECURE_WINDOW_CHANNEL, "lock", null));
    }
}
