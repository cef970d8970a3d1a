// Stand-in for the audio plugin's encoder factory: makes the encoder and the PCM format for a config.
package a;

import android.media.AudioFormat;
import android.media.MediaFormat;

public final class a_2 {
    public static j5.c_2 j(d5.a config, d5.e_2 recording) {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, config.sampleRate, config.channels);
        format.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT);
        return new j5.c_2(new a5.a_2(new a5.e_2(config.output)), format);
    }
}
