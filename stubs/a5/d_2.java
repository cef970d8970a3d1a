// Stand-in for the audio plugin's encoded chunk, queued on the writer.
package a5;

public final class d_2 {
    public final byte[] a;

    public d_2(byte[] a) {
        this.a = a;
    }
}
