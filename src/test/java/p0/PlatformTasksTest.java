package p0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import android.telephony.TelephonyManager;

import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import rtsp.TaskRunnable;

@RunWith(RobolectricTestRunner.class)
public class PlatformTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final q_2 monitor = new q_2(Runnable::run);
    private final List<Object> heard = new ArrayList<>();

    private void network(int type, int subtype) {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
    }

    private int networkType(Context from) {
        monitor.networkTypes.clear();
        new TaskRunnable(19, new p_2(0, monitor), from).run();
        return monitor.networkTypes.isEmpty() ? -1 : monitor.networkTypes.get(0);
    }

    private PrintJob printJob(int state) {
        PrintJobInfo info = ReflectionHelpers.callConstructor(PrintJobInfo.class);
        ReflectionHelpers.callInstanceMethod(info, "setState", ClassParameter.from(int.class, state));
        // A print service that knows no job, so the job keeps the state it was made with.
        PrintManager manager = context.getSystemService(PrintManager.class);
        ClassLoader loader = PrintManager.class.getClassLoader();
        ReflectionHelpers.setField(manager, "mService", Proxy.newProxyInstance(loader,
                new Class<?>[] {ReflectionHelpers.loadClass(loader, "android.print.IPrintManager")}, (p, m, a) -> null));
        return ReflectionHelpers.callConstructor(PrintJob.class, ClassParameter.from(PrintJobInfo.class, info),
                ClassParameter.from(PrintManager.class, manager));
    }

    @Test
    public void backPressObserverJoinsTheActivityLifecycle() {
        androidx.fragment.app.j0_2 activity = Robolectric.buildActivity(androidx.fragment.app.j0_2.class).setup().get();
        b.y_2 dispatcher = new b.y_2();
        new TaskRunnable(2, activity, dispatcher).run();
        b.g_2 observer = (b.g_2) activity.getLifecycle().observers.get(0);
        assertSame(dispatcher, observer.dispatcher);
        assertSame(activity, observer.activity);
    }

    @Test
    public void taskRunsUnderTheGuardLockAfterTheStep() {
        c1.f_2 owner = new c1.f_2();
        new TaskRunnable(3, owner, new TaskRunnable(27, new s4.k_2(new Reply() {
            @Override
            public void success(Object result) {
                heard.add(owner.g.count + "/" + owner.f.count + "/" + Thread.holdsLock(owner.f.a));
            }
        }), null)).run();
        assertEquals(List.of("1/1/true"), heard);
    }

    @Test
    public void ownerResultIsStored() {
        c1.w_2 owner = new c1.w_2();
        s4.f_2 argument = new s4.f_2();
        new TaskRunnable(4, owner, argument).run();
        assertSame(argument, owner.I.get());
    }

    @Test
    public void printJobStateIsReported() {
        // state, then the outcome reported and whether polling goes on
        Object[][] cases = {{5, "true/null", false}, {7, "false/null", false}, {6, "false/Unable to print", false},
                {null, "false/Unable to print", false}, {PrintJobInfo.STATE_STARTED, null, true}};
        for (Object[] c : cases) {
            heard.clear();
            boolean[] running = {true};
            m6.h job = new m6.h((j, done, error) -> heard.add(done + "/" + error),
                    c[0] == null ? null : printJob((Integer) c[0]));
            new TaskRunnable(14, job, running).run();
            assertEquals(c[1] == null ? List.of() : List.of(c[1]), heard);
            assertArrayEquals(new boolean[] {(Boolean) c[2]}, running);
        }
        new TaskRunnable(15, new m6.h((j, done, error) -> heard.add(done + "/" + error), printJob(5)),
                new IllegalStateException("boom")).run();
        assertEquals(List.of("true/boom"), heard);
    }

    @Test
    public void audioManagerIsFetchedAndConditionOpened() throws InterruptedException {
        e_2 listener = new e_2();
        Thread waiter = new Thread(listener.condition::block);
        waiter.start();
        new TaskRunnable(16, context, listener).run();
        waiter.join(5000);
        assertSame(context.getSystemService(AudioManager.class), n0.i_2.a_3);
        assertFalse(waiter.isAlive());
    }

    @Test
    public void connectivityBroadcastReachesTheMonitor() {
        new TaskRunnable(18, monitor, context).run();
        network(ConnectivityManager.TYPE_WIFI, 0);
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), monitor.networkTypes);
    }

    @Test
    public void networkTypeIsWorkedOut() {
        Context noServices = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        assertEquals(0, networkType(noServices));
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(1, networkType(context));
        network(ConnectivityManager.TYPE_ETHERNET, 0);
        assertEquals(7, networkType(context));
        network(ConnectivityManager.TYPE_BLUETOOTH, 0);
        assertEquals(8, networkType(context));
    }

    @Test
    public void mobileSubtypesAreGrouped() {
        // subtype, network type: 2G, 3G, IWLAN, 5G SA, unknown
        int[][] cases = {{1, 3}, {2, 3}, {3, 4}, {17, 4}, {18, 2}, {20, 9}, {0, 6}};
        for (int[] c : cases) {
            network(ConnectivityManager.TYPE_MOBILE, c[0]);
            assertEquals("subtype " + c[0], c[1], networkType(context));
        }
    }

    @Test
    public void lteAsksTheDisplayInfoCallback() {
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        ShadowTelephonyManager telephony = shadowOf(context.getSystemService(TelephonyManager.class));
        assertEquals(-1, networkType(context));
        telephony.setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 3));
        assertEquals(10, networkType(context));
        telephony.setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 0));
        assertEquals(5, networkType(context));
    }

    @Test
    public void methodReplyAndFontAreHandedOver() {
        new TaskRunnable(27, new s4.k_2(new Reply() {
            @Override
            public void success(Object result) {
                heard.add(result);
            }
        }), "done").run();
        assertEquals(List.of("done"), heard);
        i.d_2 callback = new i.d_2();
        new TaskRunnable(28, callback, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, callback.typeface);
    }

    private abstract static class Reply implements MethodChannel.Result {
        @Override
        public void error(String code, String message, Object details) {
        }

        @Override
        public void notImplemented() {
        }
    }
}
