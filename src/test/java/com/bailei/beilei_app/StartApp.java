package com.bailei.beilei_app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

// Starts MainActivity under Robolectric and plays the Dart side: each line of the file named by
// -Dcalls is "<channel> <method> <JSON arguments or nothing>"; every reply is printed.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            String[] parts = line.trim().split(" ", 3);
            if (parts.length >= 2) {
                Object arguments = parts.length > 2 ? fromJson(new JSONTokener(parts[2]).nextValue()) : null;
                System.out.println(line.trim() + " -> " + call(activity, parts[0], parts[1], arguments));
            }
        }
    }

    // Sends one call as the Dart side would, then lets the main looper and the speech engine run.
    static String call(MainActivity activity, String channel, String method, Object arguments) {
        List<String> replies = send(activity, channel, method, arguments);
        runEngine(activity);
        return replies.isEmpty() ? "no reply" : String.join(", ", replies);
    }

    // The replies fill in as the handler answers, now or once the engine reports back.
    static List<String> send(MainActivity activity, String channel, String method, Object arguments) {
        List<String> replies = new ArrayList<>();
        activity.getFlutterEngine().getDartExecutor().send(channel, new MethodCall(method, arguments),
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        replies.add("success " + result);
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        replies.add("error " + code + ": " + message + " (" + details + ")");
                    }

                    @Override
                    public void notImplemented() {
                        replies.add("not implemented");
                    }
                });
        return replies;
    }

    // The engine's part that Robolectric's shadow leaves out: the languages, and onInit once made.
    static void runEngine(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextToSpeech engine = activity.textToSpeech;
        if (engine != null && shadowOf(engine).getUtteranceProgressListener() == null) {
            ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("zh-CN"));
            ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("en-US"));
            shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) value).get(key)));
            }
            return map;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
