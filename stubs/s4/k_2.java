// Stand-in for the plugin's pending method reply.
package s4;

import io.flutter.plugin.common.MethodChannel;

public final class k_2 {
    public final MethodChannel.Result a;

    public k_2(MethodChannel.Result a) {
        this.a = a;
    }
}
