// Stand-in for the audio plugin's recording state: each state with the value sent to Dart.
package c5;

public enum d_2 {
    PAUSE(0), RECORD(1), STOP(2);

    public final int e;

    d_2(int e) {
        this.e = e;
    }
}
