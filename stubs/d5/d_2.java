// Stand-in for the audio plugin's PCM reader: an AudioRecord opened for the recording's config.
package d5;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.util.Arrays;

public final class d_2 {
    public final AudioRecord f;
    private final byte[] buffer;

    public d_2(a config, MediaFormat format) {
        int channelMask = config.channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int encoding = format.getInteger(MediaFormat.KEY_PCM_ENCODING);
        int size = AudioRecord.getMinBufferSize(config.sampleRate, channelMask, encoding);
        f = new AudioRecord(MediaRecorder.AudioSource.MIC, config.sampleRate, channelMask, encoding, size);
        buffer = new byte[size];
    }

    public byte[] a() {
        int read = f.read(buffer, 0, buffer.length);
        return read > 0 ? Arrays.copyOf(buffer, read) : new byte[0];
    }
}
