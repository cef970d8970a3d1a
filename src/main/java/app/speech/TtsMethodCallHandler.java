/*
 * Answers Flutter method calls for one of three channels picked by handlerId. The speech branch
 * validates text, locale and rate in turn, answering the first failure with an invalid_arguments
 * error. It then stores the request on the activity as its single pendingSpeak, and either starts
 * the engine, waits for an initialization already in progress, or speaks at once when READY. The
 * other branches revoke file-provider grants for a file inside the app cache and toggle the
 * window's secure flag. Invalid calls and the other two channels answer result directly; a valid
 * speak keeps it in PendingSpeak for a later callback.
 */
package app.speech;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.WindowManager;

import collections.MapUtil;

import com.bailei.beilei_app.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import text.StringUtil;

import tuple.Pair;

import util.Equality;

// Serves three method channels, chosen by handlerId: 0 speech, 1 preview URI
// permission revocation, anything else the secure-window toggle.
public final class TtsMethodCallHandler implements MethodChannel.MethodCallHandler {
    public final int handlerId;
    public final MainActivity activity;

    public TtsMethodCallHandler(MainActivity activity, int handlerId) {
        this.handlerId = handlerId;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        MainActivity activity = this.activity;
        switch (handlerId) {
            case 0: {
                String method = methodCall.method;
                if (Equality.areEqual(method, "speak")) {
                    Object rawArguments = methodCall.arguments;
                    // Non-map arguments, including null, are answered as invalid_arguments before
                    // any field is read.
                    Map<?, ?> arguments = rawArguments instanceof Map ? (Map<?, ?>) rawArguments : null;
                    if (arguments == null) {
                        result.error("invalid_arguments", "speak requires a map of arguments", null);
                    } else {
                        Object rawText = arguments.get("text");
                        String text = rawText instanceof String ? (String) rawText : null;
                        if (text != null && !StringUtil.isBlank(text)) {
                            // Length is checked against the platform's own limit before any state
                            // changes, and the limit is echoed in the error details as
                            // maximumLength.
                            if (text.length() > TextToSpeech.getMaxSpeechInputLength()) {
                                result.error("invalid_arguments", "text exceeds the platform speech input limit",
                                        Collections.singletonMap("maximumLength",
                                                TextToSpeech.getMaxSpeechInputLength()));
                            } else {
                                Object localeArgument = arguments.get("locale");
                                // A present but non-string locale is an error rather than being
                                // ignored; null falls through to the default.
                                if (localeArgument != null && !(localeArgument instanceof String)) {
                                    result.error("invalid_arguments", "locale must be a string", null);
                                } else {
                                    String rawLocale = localeArgument instanceof String ? (String) localeArgument : null;
                                    String localeTag = rawLocale != null ? StringUtil.trim(rawLocale).toString() : null;
                                    // An absent or all-whitespace locale falls back to zh-CN.
                                    if (localeTag == null || localeTag.length() <= 0) {
                                        localeTag = "zh-CN";
                                    }
                                    // Underscores are converted so tags like zh_CN parse; a tag
                                    // whose leading subtag is ill-formed, such as 123, yields an
                                    // empty language and is rejected below.
                                    Locale locale = Locale.forLanguageTag(localeTag.replace('_', '-'));
                                    if (StringUtil.isBlank(locale.getLanguage())) {
                                        result.error("invalid_arguments", "locale is not a valid language tag", localeTag);
                                    } else {
                                        Object rawRate = arguments.get("rate");
                                        if (rawRate != null && !(rawRate instanceof Number)) {
                                            result.error("invalid_arguments", "rate must be a number", null);
                                        } else {
                                            Number number = rawRate instanceof Number ? (Number) rawRate : null;
                                            // An absent rate defaults to 0.78; any Number,
                                            // including an integer like 1, is widened to double.
                                            double rate = number != null ? number.doubleValue() : 0.78;
                                            // finite, positive and small enough to fit a float
                                            if (Math.abs(rate) <= Double.MAX_VALUE && !(rate <= 0.0)
                                                    && !(rate > Float.MAX_VALUE)) {
                                                // Runs before pendingSpeak is replaced, while the
                                                // earlier request is still the stored one.
                                                activity.stopSpeech(true);
                                                // Only one request is held at a time; the counter is
                                                // incremented first so each request gets a new id,
                                                // and the stored tag is the normalized form, e.g.
                                                // zh_CN becomes zh-CN.
                                                activity.pendingSpeak = new PendingSpeak(activity.requestCounter += 1L,
                                                        text, locale.toLanguageTag(), (float) rate, result);
                                                // Ordinals follow EngineState's declaration order: 0
                                                // UNINITIALIZED, 1 INITIALIZING, 2 READY.
                                                switch (activity.engineState.ordinal()) {
                                                    case 0:
                                                        if (!activity.destroyed) {
                                                            if (activity.engineState == EngineState.UNINITIALIZED) {
                                                                activity.engineState = EngineState.INITIALIZING;
                                                                // The new generation tags this attempt's init
                                                                // listener, so TtsInitRunnable ignores callbacks
                                                                // from any earlier attempt.
                                                                long generation = activity.initGeneration += 1L;
                                                                try {
                                                                    activity.textToSpeech = new TextToSpeech(
                                                                            activity.getApplicationContext(),
                                                                            new TtsInitListener(activity, generation));
                                                                } catch (RuntimeException e) {
                                                                    // The generation is bumped again so that a callback
                                                                    // tagged with the failed attempt's generation is
                                                                    // treated as stale.
                                                                    activity.engineState = EngineState.UNINITIALIZED;
                                                                    activity.initGeneration += 1L;
                                                                    activity.failPendingSpeak("tts_initialization_failed",
                                                                            "Unable to initialize the system text-to-speech engine",
                                                                            e.getMessage());
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    // Initialization is already running; its callback
                                                    // speaks the newly stored request once the engine is
                                                    // READY.
                                                    case 1:
                                                        break;
                                                    case 2:
                                                        activity.speakPending();
                                                        break;
                                                    default:
                                                        throw new NoWhenBranchMatchedException();
                                                }
                                            } else {
                                                result.error("invalid_arguments", "rate must be a finite positive number", rate);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            result.error("invalid_arguments", "text must be a non-empty string", null);
                        }
                    }
                } else {
                    if (Equality.areEqual(method, "stop")) {
                        // Stop answers true regardless of what stopSpeech finds.
                        activity.stopSpeech(true);
                        result.success(Boolean.TRUE);
                    } else {
                        result.notImplemented();
                    }
                }
                return;
            }
            case 1: {
                if (!Equality.areEqual(methodCall.method, "revokePreviewUriPermission")) {
                    result.notImplemented();
                } else {
                    String filePath = (String) methodCall.argument("file_path");
                    // A missing, empty or all-whitespace path is rejected below as file_path is
                    // required.
                    String stringArgument = filePath != null ? StringUtil.trim(filePath).toString() : null;
                    if (stringArgument != null && stringArgument.length() != 0) {
                        try {
                            // Canonicalizing both sides resolves .. segments and symbolic links
                            // before the containment test, so cache/../x resolves outside the
                            // cache and is refused; an IOException from it is answered as
                            // revoke_failed.
                            File file = new File(stringArgument).getCanonicalFile();
                            File canonicalFile = activity.getCacheDir().getCanonicalFile();
                            // The trailing separator stops a sibling directory from passing a
                            // plain prefix test: with cache /data/app/cache, the path
                            // /data/app/cacheOther/a.png does not start with /data/app/cache/.
                            String root = canonicalFile.getPath() + File.separator;
                            // The cache directory itself is accepted without the prefix test,
                            // since its path lacks the trailing separator.
                            if (!Equality.areEqual(file.getPath(), canonicalFile.getPath())) {
                                if (!file.getPath().startsWith(root)) {
                                    result.error("invalid_path", "preview path must be inside app cache", null);
                                    return;
                                }
                            }
                            // Both grants are revoked. The authority must match the one the URI
                            // was built with when shared.
                            activity.revokeUriPermission(s.d_2.getUriForFile(activity,
                                    activity.getPackageName() + ".fileProvider.com.crazecoder.openfile", file),
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            result.success(Boolean.TRUE);
                        } catch (Exception e) {
                            result.error("revoke_failed", "Unable to revoke preview permission", e.getMessage());
                        }
                    } else {
                        result.error("invalid_arguments", "file_path is required", null);
                    }
                }
                return;
            }
            default: {
                String method = methodCall.method;
                if (Equality.areEqual(method, "setSecure")) {
                    Boolean enabled = (Boolean) methodCall.argument("enabled");
                    // An absent enabled is treated as false and clears FLAG_SECURE.
                    if (enabled != null ? enabled.booleanValue() : false) {
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    // The reply is fixed: capture_active is always false and platform_enforced
                    // always true, whichever way the flag was set.
                    result.success(MapUtil.mapOf(new Pair("capture_active", Boolean.FALSE),
                            new Pair("platform_enforced", Boolean.TRUE)));
                } else {
                    if (Equality.areEqual(method, "isCaptureActive")) {
                        // Always false; nothing here observes capture.
                        result.success(Boolean.FALSE);
                    } else {
                        result.notImplemented();
                    }
                }
                return;
            }
        }
    }
}
