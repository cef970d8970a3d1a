/*
 * Holds one speak request's parameters and its channel result until a playback callback settles
 * it. Only utteranceId is mutable; it starts null and is assigned after construction. Equality and
 * hashing cover all six fields, utteranceId included, so a request's hash changes once that id is
 * set.
 */
package app.speech;

import hashing.HashUtil;

import io.flutter.plugin.common.MethodChannel;

import util.Equality;

/**
 * A speak request waiting for the engine; it is settled through its result
 * once the utterance with the matching id finishes or fails.
 */
public final class PendingSpeak {
    public final long requestId;
    public final String text;
    public final String localeTag;
    public final float rate;
    public final MethodChannel.Result result;
    /**
     * Null until assigned; UtteranceCallbackRunnable settles this request only when a callback's
     * id equals this value, so while it is null no done or stop callback can match.
     */
    public String utteranceId;

    public PendingSpeak(long requestId, String text, String localeTag, float rate, MethodChannel.Result result) {
        // Rejects a null result at once with a NullPointerException, since hashCode dereferences
        // it.
        result.getClass();
        this.requestId = requestId;
        this.text = text;
        this.localeTag = localeTag;
        this.rate = rate;
        this.result = result;
        this.utteranceId = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingSpeak)) {
            return false;
        }
        PendingSpeak speak = (PendingSpeak) other;
        if (this.requestId != speak.requestId) {
            return false;
        }
        if (!this.text.equals(speak.text)) {
            return false;
        }
        if (!this.localeTag.equals(speak.localeTag)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode below.
        if (Float.compare(this.rate, speak.rate) != 0) {
            return false;
        }
        if (!Equality.areEqual(this.result, speak.result)) {
            return false;
        }
        if (!Equality.areEqual(this.utteranceId, speak.utteranceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int requestHash = Long.hashCode(this.requestId) * 31;
        int textHash = HashUtil.combine(this.text, requestHash, 31);
        int localeHash = HashUtil.combine(this.localeTag, textHash, 31);
        int rateHash = (Float.hashCode(this.rate) + localeHash) * 31;
        int resultHash = (this.result.hashCode() + rateHash) * 31;
        String utteranceId = this.utteranceId;
        return resultHash + (utteranceId == null ? 0 : utteranceId.hashCode());
    }

    @Override
    public final String toString() {
        String utteranceId = this.utteranceId;
        return "PendingSpeak(requestId=" + this.requestId + ", text=" + this.text + ", localeTag=" + this.localeTag
                + ", rate=" + this.rate + ", result=" + this.result + ", utteranceId=" + utteranceId + ")";
    }
}
