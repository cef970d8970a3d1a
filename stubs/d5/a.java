// Stand-in for the audio plugin's recording config: sample rate, channels and the stream the audio goes to.
package d5;

import java.io.OutputStream;

public final class a {
    public final int sampleRate;
    public final int channels;
    public final OutputStream output;

    public a(int sampleRate, int channels, OutputStream output) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.output = output;
    }
}
