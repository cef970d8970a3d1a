// Stand-in for androidx's lifecycle observer that ties a back-press dispatcher to an activity.
package b;

public final class g_2 {
    public final int kind;
    public final y_2 dispatcher;
    public final p_2 activity;

    public g_2(int kind, y_2 dispatcher, p_2 activity) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.activity = activity;
    }
}
