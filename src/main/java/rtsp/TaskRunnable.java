/*
 * Runs one of a set of small actions, chosen by an integer kind fixed at construction, against a
 * target object and a payload object that each branch casts to the types it expects. run() reads
 * taskKind once and executes only the matching branch, so target and payload must fit that kind or
 * the cast throws ClassCastException. The branches forward results and errors to Flutter event
 * sinks, run an audio capture loop that feeds an encoder, poll print job state, classify the
 * active network, release a wake lock on its own thread, apply player state updates, and parse
 * RTSP messages in handleResponse. Some branches build or run further TaskRunnable instances: case
 * 20 starts a thread with a kind-21 instance, and case 3 runs a nested task while holding a lock.
 */
package rtsp;

import rtsp.e_2;
import rtsp.z_2;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;

import f1.b0_2;
import f1.e0_2;
import f1.f0_2;
import f1.g0_2;
import f1.l0_2;

import io.flutter.plugin.common.EventChannel;

import j1.x0_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k4.d0_2;

import m0.h0_2;
import m0.r0_2;
import m0.t0_2;

import t0.b1_2;
import t0.c0_2;
import t0.f1_2;


/**
 * One class serves every kind. All three fields are final and set once by a constructor, so an
 * instance can be handed to another thread and run there without further setup.
 */
public final class TaskRunnable implements Runnable {
    /**
     * The object the branch acts on. Its runtime type depends on taskKind, for example a
     * CountDownLatch owner for kind 5 or a player for the default branch.
     */
    public final Object target;
    /**
     * The branch argument, such as a latch, byte array, exception, Context or list of message
     * lines, cast inside the matching case.
     */
    public final Object payload;
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and any other value falls
     * to the default player-update branch.
     */
    public final int taskKind;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.taskKind = kind;
        this.target = target;
        this.payload = payload;
    }

    // The third argument is accepted but not stored.
    public TaskRunnable(Object target, Object payload, Object unused, int kind) {
        // The argument order differs from the other constructor: here the kind comes last.
        this.taskKind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // Each case returns directly, so no case falls through into the next.
        switch (this.taskKind) {
            case 0: {
                e_2 owner = (e_2) this.target;
                Uri uri = (Uri) this.payload;
                // Clears owner.m before calling d, so d already sees it as false.
                owner.m = false;
                owner.d(uri);
                return;
            }
            case 1: {
                a5.e_2 owner = (a5.e_2) this.target;
                a5.d_2 item = (a5.d_2) this.payload;
                // The item is always added to owner.m, but e() runs only while p is zero or more;
                // with a negative p the item waits in the list.
                owner.m.add(item);
                if (owner.p >= 0) {
                    owner.e();
                }
                return;
            }
            case 2: {
                b.p_2 activity = (androidx.fragment.app.j0_2) this.target;
                b.y_2 dispatcher = (b.y_2) this.payload;
                // Registers a new b.g_2 built with kind 0, the dispatcher and the activity on the
                // activity's lifecycle.
                activity.getLifecycle().a(new b.g_2(0, dispatcher, activity));
                return;
            }
            case 3: {
                c1.f_2 owner = (c1.f_2) this.target;
                TaskRunnable task = (TaskRunnable) this.payload;
                // owner.g.h() runs before the lock is taken. guard.b() and the nested task then
                // run together under guard.a, so no other block synchronized on that object can
                // run between them.
                owner.g.h();
                c1.j_2 guard = owner.f;
                synchronized (guard.a) {
                    guard.b();
                    task.run();
                }
                return;
            }
            case 4: {
                c1.w_2 owner = (c1.w_2) this.target;
                s4.f_2 argument = (s4.f_2) this.payload;
                // Stores the result of y(argument, owner.C, 0) into owner.I.
                owner.I.set(owner.y(argument, owner.C, 0));
                return;
            }
            case 5: {
                d5.e_2 recording = (d5.e_2) this.target;
                CountDownLatch startedLatch = (CountDownLatch) this.payload;
                d5.d_2 recorder = null;
                a5.a_2 encoder = null;
                try {
                    // The returned pair carries the encoder in its e field and the MediaFormat in
                    // its f field.
                    j5.c_2 created = a.a_2.j(recording.a, recording);
                    a5.a_2 createdEncoder = (a5.a_2) created.e;
                    // The encoder is handed to cleanup as soon as it is created, so a failed
                    // recorder start still releases it.
                    encoder = createdEncoder;
                    MediaFormat format = (MediaFormat) created.f;
                    // The recorder is built from the same recording.a and the format produced with
                    // the encoder.
                    recorder = new d5.d_2(recording.a, format);
                    recorder.f.startRecording();
                    encoder.c();
                    // The recorder is published in recording.h and recording.b() runs before the
                    // latch opens, so a thread waiting on the latch resumes only after both are
                    // done.
                    recording.h = recorder;
                    recording.b();
                    startedLatch.countDown();
                    // The loop runs for as long as recording.a() returns true. Each pass either
                    // pauses or moves one chunk from the recorder to the encoder.
                    while (recording.a()) {
                        // When g is set and the d flag is true, a PAUSE state is reported, and
                        // then the thread blocks in recording.e.acquire(). After it returns, the
                        // loop checks its conditions again before reading any audio.
                        if (recording.g != null && recording.d.get()) {
                            recording.b.a.a(c5.d_2.PAUSE);
                            recording.e.acquire();
                            continue;
                        }
                        byte[] chunk = recorder.a();
                        // Zero-length reads are skipped, so the encoder only ever receives chunks
                        // that hold data.
                        if (chunk.length == 0) {
                            continue;
                        }
                        encoder.b(chunk);
                    }
                } catch (Exception e) {
                    // Errors during setup or capture are reported through recording.b.f and are
                    // not rethrown.
                    recording.b.f(e);
                } finally {
                    // Opening the latch again here keeps the waiting thread from blocking forever
                    // when setup fails before the first countDown. A second countDown on a latch
                    // already at zero has no effect.
                    startedLatch.countDown();
                    recording.h = null;
                    // Either argument may still be null if creation failed early, so c receives
                    // whatever was built.
                    recording.c(recorder, encoder);
                }
                return;
            }
            case 6: {
                e5.a_2 handler = (e5.a_2) this.target;
                Throwable error = (Exception) this.payload;
                EventChannel.EventSink sink = handler.a;
                if (sink != null) {
                    // With no listener attached (sink null) the error is dropped. Otherwise it is
                    // sent with code "-1", the exception's message and the exception itself as
                    // details.
                    sink.error("-1", error.getMessage(), error);
                }
                return;
            }
            case 7: {
                e5.a_2 handler = (e5.a_2) this.target;
                byte[] chunk = (byte[]) this.payload;
                EventChannel.EventSink sink = handler.a;
                if (sink != null) {
                    // The chunk is delivered only while a sink is attached, and it is dropped
                    // otherwise.
                    sink.success(chunk);
                }
                return;
            }
            case 8: {
                e5.b_2 handler = (e5.b_2) this.target;
                c5.d_2 state = (c5.d_2) this.payload;
                EventChannel.EventSink sink = handler.a;
                if (sink != null) {
                    // Sends the state's e field rather than the enum constant.
                    sink.success(state.e);
                }
                return;
            }
            case 9: {
                e5.b_2 handler = (e5.b_2) this.target;
                Throwable error = (Exception) this.payload;
                EventChannel.EventSink sink = handler.a;
                if (sink != null) {
                    // Same error forwarding as kind 6, but through the e5.b_2 handler's sink.
                    sink.error("-1", error.getMessage(), error);
                }
                return;
            }
            case 10: {
                handleResponse();
                return;
            }
            case 11: {
                b0_2 writer = (b0_2) this.target;
                byte[] data = (byte[]) this.payload;
                // getClass() throws NullPointerException for a null writer before the try block,
                // so that case is not routed to the listener.
                writer.getClass();
                try {
                    writer.e.write(data);
                } catch (Exception e) {
                    // A failed write fails the session, which would otherwise wait for a reply.
                    writer.listener.e(e.getMessage(), e);
                }
                return;
            }
            case 12: {
                ((p0.f_2) this.target).accept(this.payload);
                return;
            }
            case 13: {
                ((x0_2) this.target).E((r1.b0_2) this.payload);
                return;
            }
            case 14: {
                m6.h job = (m6.h) this.target;
                // A one-element array shared with the caller. Clearing running[0] is how this
                // check tells the caller to stop.
                boolean[] running = (boolean[]) this.payload;
                m6.b_2 callback = job.b;
                PrintJob printJob = job.c;
                int state;
                // A missing print job counts as failed. Any state other than completed, failed or
                // canceled leaves running[0] true, so the caller keeps polling.
                if (printJob == null) {
                    state = PrintJobInfo.STATE_FAILED;
                } else {
                    // Example: a job still queued or started gives a state matching none of the
                    // three checks below, so no callback runs and running[0] stays unchanged.
                    state = printJob.getInfo().getState();
                }
                if (state == PrintJobInfo.STATE_COMPLETED) {
                    callback.a(job, true, null);
                    running[0] = false;
                } else if (state == PrintJobInfo.STATE_CANCELED) {
                    callback.a(job, false, null);
                    running[0] = false;
                } else if (state == PrintJobInfo.STATE_FAILED) {
                    callback.a(job, false, "Unable to print");
                    running[0] = false;
                }
                return;
            }
            case 15: {
                m6.h job = (m6.h) this.target;
                Throwable error = (Exception) this.payload;
                m6.b_2 callback = job.b;
                PrintJob printJob = job.c;
                // The success flag is true only when a print job exists and reports completion.
                // The exception's message is always passed as the text.
                callback.a(job, printJob != null && printJob.isCompleted(), error.getMessage());
                return;
            }
            case 16: {
                Context context = (Context) this.target;
                p0.e_2 listener = (p0.e_2) this.payload;
                // The AudioManager is stored in the static field before listener.c() runs, so c
                // can already read it.
                n0.i_2.a_3 = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                listener.c();
                return;
            }
            case 17: {
                i.b_2 holder = (i.b_2) this.target;
                // Applies the t0.r_2 function to holder.f, writes the result back, and keeps it
                // for the notification.
                Object updated = holder.f = ((t0.r_2) this.payload).apply(holder.f);
                p0.b_2 notification = new p0.b_2(holder, updated, 1);
                p0.d0_2 handler = (p0.d0_2) holder.c;
                // The notification is posted only while the handler's looper thread is still
                // alive. Otherwise it is dropped without an error.
                if (handler.a.getLooper().getThread().isAlive()) {
                    handler.c(notification);
                }
                return;
            }
            case 18: {
                p0.q_2 monitor = (p0.q_2) this.target;
                Context context = (Context) this.payload;
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                // Registers a p0.p_2 receiver, built with kind 0 and the monitor, for connectivity
                // change broadcasts.
                context.registerReceiver(new p0.p_2(0, monitor), filter);
                return;
            }
            case 19: {
                p0.p_2 receiver = (p0.p_2) this.target;
                Context context = (Context) this.payload;
                p0.q_2 monitor = (p0.q_2) receiver.b;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = null;
                // queried stays false when the manager is null or the query throws
                // SecurityException, and that case maps to 0.
                boolean queried = false;
                if (connectivityManager != null) {
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        queried = true;
                    } catch (SecurityException e) {
                        // Without permission the network type stays unknown.
                    }
                }
                int networkType;
                if (!queried) {
                    networkType = 0;
                } else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    // A query that returns no network, or one that is not connected, maps to 1.
                    networkType = 1;
                } else {
                    // Worked traces: a connected network of type 1 gives 2; type 0 with subtype 13
                    // gives 5; type 4 with subtype 2 gives 3; a type not listed gives 8.
                    switch (activeNetworkInfo.getType()) {
                        case 1:
                            networkType = 2;
                            break;
                        case 6:
                            networkType = 5;
                            break;
                        case 9:
                            networkType = 7;
                            break;
                        case 0:
                        case 4:
                        case 5:
                            // Mobile connections are classified by their subtype.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // Subtype 20 maps to 9 only on API level 29 or later, and to 0
                                    // below that.
                                    networkType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 9 : 0;
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                            break;
                        default:
                            networkType = 8;
                            break;
                    }
                }
                // On API level 31 or later, a result of 5 is not reported here directly. Instead a
                // p0.n_2 callback bound to the monitor is registered with executor monitor.a and
                // then unregistered at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // A null TelephonyManager throws NullPointerException here. That is a
                        // RuntimeException, so it is caught below and 5 is reported directly.
                        telephonyManager.getClass();
                        p0.n_2 callback = new p0.n_2(monitor);
                        telephonyManager.registerTelephonyCallback(monitor.a, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        // monitor.c is called on this path only when registering fails with a
                        // RuntimeException.
                        monitor.c(5);
                    }
                } else {
                    monitor.c(networkType);
                }
                return;
            }
            case 20: {
                p0.j0_2 manager = (p0.j0_2) this.target;
                AtomicBoolean enabled = (AtomicBoolean) this.payload;
                d0_2 lockHolder = manager.a;
                // Throws NullPointerException at once if the manager has no lock holder, rather
                // than later on the new thread.
                lockHolder.getClass();
                // The release thread is started only if enabled is true when this runs.
                if (enabled.get()) {
                    new Thread(new TaskRunnable(21, lockHolder, enabled), "ExoPlayer:WakeLockManager").start();
                }
                return;
            }
            case 21: {
                d0_2 lockHolder = (d0_2) this.target;
                AtomicBoolean enabled = (AtomicBoolean) this.payload;
                // enabled is checked again under the holder's lock, because it may have changed
                // between scheduling and running. The release happens only if it is still true.
                synchronized (lockHolder) {
                    if (enabled.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) lockHolder.g;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 22: {
                d0_2 holder = (d0_2) this.target;
                m0.d1_2 videoSize = (m0.d1_2) this.payload;
                ((p1.c_2) holder.g).h.onVideoSizeChanged(videoSize);
                return;
            }
            case 23: {
                p1.f0_2 dispatcher = (p1.f0_2) this.target;
                t0.b_2 argument = (t0.b_2) this.payload;
                t0.x_2 listener = dispatcher.b;
                // Calls the static s4.f_2.e with the player's H field and the argument.
                s4.f_2.e(listener.a.H, argument);
                return;
            }
            case 24: {
                p1.f0_2 dispatcher = (p1.f0_2) this.target;
                m0.d1_2 videoSize = (m0.d1_2) this.payload;
                t0.x_2 listener = dispatcher.b;
                c0_2 player = listener.a;
                // Stores the new size on the player before passing it, wrapped in t0.v, to
                // player.n.e with code 25.
                player.e0 = videoSize;
                player.n.e(25, new t0.v(videoSize));
                return;
            }
            case 25: {
                p1.f0_2 dispatcher = (p1.f0_2) this.target;
                m0.p_2 format = (m0.p_2) this.payload;
                t0.x_2 listener = dispatcher.b;
                c0_2 player = listener.a;
                // Keeps the format in player.S. Case 26 later clears it.
                player.S = format;
                u0.d_2 collector = player.t;
                // Calls collector.l with the result of collector.k(), code 1017 and a u0.b_2 built
                // with 18.
                collector.l(collector.k(), 1017, new u0.b_2(18));
                return;
            }
            case 26: {
                p1.f0_2 dispatcher = (p1.f0_2) this.target;
                t0.c_2 counters = (t0.c_2) this.payload;
                // Synchronizes with the writer so the counters are up to date.
                synchronized (counters) {}
                t0.x_2 listener = dispatcher.b;
                c0_2 player = listener.a;
                u0.d_2 collector = player.t;
                // Builds the event time from the period id held in collector.d.e, and then reports
                // the counters with code 1020.
                u0.a_2 eventTime = collector.h((j1.d0_2) collector.d.e);
                collector.l(eventTime, 1020, new b.v(eventTime, counters, 20));
                // Clears the format stored by case 25 once the counters have been reported.
                player.S = null;
                return;
            }
            case 27: {
                s4.k_2 reply = (s4.k_2) this.target;
                Object result = this.payload;
                // Completes reply.a with the payload as the result.
                reply.a.success(result);
                return;
            }
            case 28: {
                ((i.d_2) this.target).d((Typeface) this.payload);
                return;
            }
            default: {
                c0_2 player = (c0_2) this.target;
                t0.g0_2 update = (t0.g0_2) this.payload;
                // Subtracts this update's count from the player's pending count. Example: J=3 and
                // a=1 leaves 2, and nothing more happens; J=1 and a=1 reaches 0, and the update is
                // applied.
                int pendingOperations = player.J -= update.a;
                // When the update carries flag c, its value d is kept in K, and L marks that a
                // discontinuity must be computed once the count reaches zero.
                if (update.c) {
                    player.K = update.d;
                    player.L = true;
                }
                if (pendingOperations == 0) {
                    t0_2 timeline = ((b1_2) update.e).a;
                    boolean previousTimelineEmpty = player.g0.a.p();
                    int windowIndex = -1;
                    // When the old timeline's p() is false and the new one's is true, h0 is reset
                    // to -1 and i0 to 0.
                    if (!previousTimelineEmpty && timeline.p()) {
                        player.h0 = -1;
                        player.i0 = 0L;
                    }
                    if (!timeline.p()) {
                        List timelines = Arrays.asList(((f1_2) timeline).h);
                        // The new timeline must hold exactly as many sub-timelines as player.q has
                        // entries; otherwise checkState throws IllegalStateException.
                        Preconditions.checkState(timelines.size() == player.q.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((t0.z_2) player.q.get(i)).b = (t0_2) timelines.get(i);
                        }
                    }
                    boolean positionDiscontinuity = true;
                    // Unset time
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (player.L) {
                        boolean bothEmpty = ((b1_2) update.e).a.p() && player.g0.a.p();
                        boolean samePeriod = ((b1_2) update.e).b.equals(player.g0.b);
                        boolean samePosition = ((b1_2) update.e).d == player.g0.s;
                        // There is no discontinuity when both timelines' p() are true, or when the
                        // period id matches and the position d equals g0.s.
                        if (bothEmpty || samePeriod && samePosition) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // The window index is read from the player before E applies the new
                            // playback info.
                            windowIndex = player.f();
                            if (!timeline.p() && !((b1_2) update.e).b.b()) {
                                b1_2 playbackInfo = (b1_2) update.e;
                                j1.d0_2 periodId = playbackInfo.b;
                                long positionUs = playbackInfo.d;
                                Object periodUid = periodId.a;
                                r0_2 period = player.p;
                                timeline.g(periodUid, period);
                                // The period's e offset, filled in by timeline.g, is added to the
                                // position. Example: d=5000 and e=2000 give 7000.
                                discontinuityPositionUs = positionUs + period.e;
                            } else {
                                discontinuityPositionUs = ((b1_2) update.e).d;
                            }
                        }
                    } else {
                        // Without the L flag there is no discontinuity and the window index stays
                        // -1.
                        windowIndex = -1;
                        positionDiscontinuity = false;
                    }
                    // L is cleared before E runs, so the next update starts without a pending
                    // discontinuity.
                    player.L = false;
                    player.E((b1_2) update.e, 1, positionDiscontinuity, player.K, discontinuityPositionUs, windowIndex);
                }
                return;
            }
        }
    }

    /**
     * Handles one received RTSP message given as a list of lines: the first line is a status or
     * request line, then come headers up to the first empty line, then the body. Status lines go
     * to the response path, which matches a pending request by CSeq and moves the client state on;
     * any other first line is answered with 405.
     */
    private final void handleResponse() {
        d0_2 holder = (d0_2) this.target;
        ImmutableList response = (ImmutableList) this.payload;
        f1.p_2 client = (f1.p_2) holder.g;
        // Throws NullPointerException if the holder has no client.
        client.getClass();
        f1.o_2 sender = client.k;
        SparseArray pendingRequests = client.j;
        Pattern statusLinePattern = f0_2.b;
        if (statusLinePattern.matcher((CharSequence) response.get(0)).matches()) {
            Matcher matcher = statusLinePattern.matcher((CharSequence) response.get(0));
            Preconditions.checkArgument(matcher.matches());
            String statusText = matcher.group(1);
            statusText.getClass();
            // A status that is not numeric throws NumberFormatException here, before the try block
            // below, so it leaves this method.
            int status = Integer.parseInt(statusText);
            int emptyLineIndex = response.indexOf("");
            // The empty line must exist and come after the first line. If it is missing, indexOf
            // returns -1 and checkArgument throws IllegalArgumentException.
            Preconditions.checkArgument(emptyLineIndex > 0);
            List headerLines = response.subList(1, emptyLineIndex);
            androidx.lifecycle.d0_2 headersBuilder = new androidx.lifecycle.d0_2(4);
            headersBuilder.s(headerLines);
            f1.q_2 headers = new f1.q_2(headersBuilder);
            String lineSeparator = f0_2.h;
            // Body lines after the empty line are joined with f0_2.h. No lines after it give an
            // empty body.
            String body = Joiner.on(lineSeparator).join(response.subList(emptyLineIndex + 1, response.size()));
            String cseqText = headers.b("CSeq");
            // A response without a CSeq header throws NullPointerException here.
            cseqText.getClass();
            int cseq = Integer.parseInt(cseqText);
            f1.s_2 callback = client.e;
            // A CSeq with no pending request leaves request null, and the response is then
            // ignored.
            g0_2 request = (g0_2) pendingRequests.get(cseq);
            if (request != null) {
                // The entry is removed before handling, so a second reply with the same CSeq finds
                // nothing and is ignored.
                pendingRequests.remove(cseq);
                int method = request.b;
                Exception error;
                try {
                    if (status != 200) {
                        if (status != 401) {
                            if (status != 461) {
                                if (status != 301 && status != 302) {
                                    // Example: status 404 matches none of 200, 401, 461, 301 or
                                    // 302, so the client fails with the method name and the
                                    // status.
                                    f1.p_2.a(client, new z_2(f0_2.g(method) + " " + status));
                                    return;
                                }
                                // Redirect: follow the new location with a fresh DESCRIBE.
                                if (client.s != -1) {
                                    // Resets s to 0 for the redirect unless it is -1.
                                    client.s = 0;
                                }
                                String location = headers.b("Location");
                                if (location == null) {
                                    callback.e("Redirection without new location.", null);
                                    return;
                                }
                                // The old host is read before l is replaced, for the credential
                                // check below.
                                String previousHost = client.l.getHost();
                                client.l = Uri.parse(location);
                                f1.d0_2 userInfo = f0_2.d(client.l);
                                // Credentials from the new location replace client.n when present.
                                // Otherwise the earlier ones are kept only on the same host. The
                                // user info is taken out of the request URI.
                                if (userInfo != null || !String.valueOf(client.l.getHost()).equals(previousHost)) {
                                    client.n = userInfo;
                                }
                                if (client.l.getUserInfo() != null) {
                                    String authority = client.l.getEncodedAuthority();
                                    // Drops everything up to the last '@' in the encoded
                                    // authority. Example: "user:pw@host:554" becomes "host:554".
                                    client.l = client.l.buildUpon().encodedAuthority(authority.substring(authority.lastIndexOf('@') + 1)).build();
                                }
                                Uri uri = client.l;
                                String sessionId = client.o;
                                sender.getClass();
                                // Sends a new method-2 request to the new URI with the current
                                // session id and an Accept header of application/sdp.
                                sender.i(sender.e(2, sessionId, ImmutableMap.of("Accept", "application/sdp"), uri));
                                return;
                            }
                            String message = f0_2.g(method) + " " + status;
                            String transport = request.c.b("Transport");
                            transport.getClass();
                            // For status 461, a method-10 request whose own Transport header lacks
                            // "TCP" fails with f1.x_2; every other case fails with z_2. The
                            // request's Transport header must be present, or getClass throws
                            // NullPointerException.
                            f1.p_2.a(client, method == 10 && !transport.contains("TCP") ? new f1.x_2(message) : new z_2(message));
                            return;
                        }
                        // A 401 is retried once: only when credentials exist in n and u is still
                        // false. Setting u afterwards makes a second 401 fail.
                        if (client.n != null && !client.u) {
                            ImmutableList authenticateHeaders = headers.a.get(f1.q_2.a("WWW-Authenticate"));
                            if (authenticateHeaders.isEmpty()) {
                                throw h0_2.b("Missing WWW-Authenticate header in a 401 response.", null);
                            }
                            for (int i = 0; i < authenticateHeaders.size(); i++) {
                                // Each WWW-Authenticate value is parsed in order and kept in r.
                                // The loop stops at the first whose a is 2; otherwise the last
                                // value parsed stays.
                                client.r = f0_2.e((String) authenticateHeaders.get(i));
                                if (client.r.a == 2) {
                                    break;
                                }
                            }
                            sender.h();
                            client.u = true;
                            return;
                        }
                        f1.p_2.a(client, new z_2(f0_2.g(method) + " " + status));
                        return;
                    }
                    switch (method) {
                        case 1:
                        case 3:
                        case 7:
                        case 8:
                        case 9:
                        case 11:
                        case 12:
                            // These methods need no further action after a 200 reply.
                            return;
                        case 2:
                            // Passes a d0_2 built from the headers and the parsed body, with 9 and
                            // false, to holder.a0.
                            holder.a0(new d0_2(headers, l0_2.a(body), 9, false));
                            return;
                        case 4: {
                            ImmutableList publicMethods = ImmutableList.copyOf(f0_2.b(headers.b("Public")));
                            // If a keep-alive already exists in q, the reply needs no follow-up.
                            if (client.q != null) {
                                return;
                            }
                            // An empty Public list still leads to the method-2 request. Only a
                            // non-empty list without 2 fails.
                            if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                callback.e("DESCRIBE not supported.", null);
                                return;
                            }
                            Uri uri = client.l;
                            String sessionId = client.o;
                            sender.getClass();
                            sender.i(sender.e(2, sessionId, ImmutableMap.of("Accept", "application/sdp"), uri));
                            return;
                        }
                        case 5:
                            holder.b0();
                            return;
                        case 6: {
                            String range = headers.b("Range");
                            // A missing Range header uses the default f1.h0_2.c.
                            f1.h0_2 timing = range == null ? f1.h0_2.c : f1.h0_2.a(range);
                            ImmutableList trackTimings;
                            try {
                                String rtpInfo = headers.b("RTP-Info");
                                if (rtpInfo == null) {
                                    trackTimings = ImmutableList.of();
                                } else {
                                    trackTimings = f1.i0_2.a(client.l, rtpInfo);
                                }
                            } catch (h0_2 e) {
                                // An RTP-Info header that cannot be parsed is treated as empty
                                // rather than failing the session.
                                trackTimings = ImmutableList.of();
                            }
                            ImmutableList timings = ImmutableList.copyOf(trackTimings);
                            int state = client.s;
                            // s must be 1 or 2. Otherwise IllegalStateException is thrown, and the
                            // catch blocks below do not handle it.
                            Preconditions.checkState(state == 1 || state == 2);
                            client.s = 2;
                            if (client.q == null) {
                                // Keep the session alive at half the session timeout.
                                long interval = client.p / 2L;
                                f1.n_2 keepAlive = new f1.n_2(client, interval);
                                client.q = keepAlive;
                                // The g flag keeps the keep-alive from being posted twice.
                                if (!keepAlive.g) {
                                    keepAlive.g = true;
                                    keepAlive.e.postDelayed(keepAlive, interval);
                                }
                            }
                            // Resets w to the unset time value.
                            client.w = -9223372036854775807L;
                            client.f.d(p0.g0_2.M(timing.a), timings);
                            return;
                        }
                        case 10: {
                            String session = headers.b("Session");
                            String transport = headers.b("Transport");
                            if (session == null || transport == null) {
                                // This h0_2 is caught below and ends the session with a z_2
                                // failure.
                                throw h0_2.b("Missing mandatory session or transport header", null);
                            }
                            e0_2 sessionHeader = f0_2.c(session);
                            // s must not be -1 here; otherwise IllegalStateException leaves the
                            // method.
                            Preconditions.checkState(client.s != -1);
                            client.s = 1;
                            // Stores the session id and timeout from the Session header before
                            // client.b() runs, so b sees the new values.
                            client.o = (String) sessionHeader.f;
                            client.p = sessionHeader.e;
                            client.b();
                            return;
                        }
                        default:
                            // A method with no case throws IllegalStateException, which the catch
                            // blocks below do not handle.
                            throw new IllegalStateException();
                    }
                } catch (h0_2 e) {
                    // Parse errors of type h0_2 or IllegalArgumentException, NumberFormatException
                    // included, end the session with a z_2 failure.
                    error = e;
                } catch (IllegalArgumentException e) {
                    error = e;
                }
                f1.p_2.a(client, new z_2(error));
            }
        } else {
            // A request from the server: answer with 405 Method Not Allowed.
            Matcher matcher = f0_2.a.matcher((CharSequence) response.get(0));
            // The first line must match the request pattern f0_2.a; otherwise
            // IllegalArgumentException is thrown.
            Preconditions.checkArgument(matcher.matches());
            String methodName = matcher.group(1);
            methodName.getClass();
            f0_2.a(methodName);
            String uriText = matcher.group(2);
            uriText.getClass();
            Uri.parse(uriText);
            int emptyLineIndex = response.indexOf("");
            // The same empty-line rule as for responses applies to requests.
            Preconditions.checkArgument(emptyLineIndex > 0);
            List headerLines = response.subList(1, emptyLineIndex);
            androidx.lifecycle.d0_2 headersBuilder = new androidx.lifecycle.d0_2(4);
            headersBuilder.s(headerLines);
            f1.q_2 headers = new f1.q_2(headersBuilder);
            String lineSeparator = f0_2.h;
            Joiner.on(lineSeparator).join(response.subList(emptyLineIndex + 1, response.size()));
            String cseqText = headers.b("CSeq");
            cseqText.getClass();
            // The server's CSeq is echoed in the reply headers. A request without a CSeq header
            // throws NullPointerException on the line above.
            int cseq = Integer.parseInt(cseqText);
            f1.p_2 owner = (f1.p_2) sender.g;
            // Reply headers are built from the received CSeq and the owner's g and o fields.
            androidx.lifecycle.d0_2 replyHeadersBuilder = new androidx.lifecycle.d0_2(cseq, owner.g, owner.o);
            f1.q_2 replyHeaders = new f1.q_2(replyHeadersBuilder);
            f1.o_2 reply = new f1.o_2();
            // The reply is always status 405 with an empty body.
            reply.e = 405;
            reply.f = replyHeaders;
            reply.g = "";
            f1.q_2 messageHeaders = (f1.q_2) reply.f;
            int statusCode = reply.e;
            // The reply headers must contain CSeq, or checkArgument throws.
            Preconditions.checkArgument(messageHeaders.b("CSeq") != null);
            ImmutableList.Builder messageLines = ImmutableList.builderWithExpectedSize(4);
            String reason;
            // Maps the status code to its reason text. A code outside this table throws
            // IllegalArgumentException.
            switch (statusCode) {
                case 200:
                    reason = "OK";
                    break;
                case 301:
                    reason = "Move Permanently";
                    break;
                case 302:
                    reason = "Move Temporarily";
                    break;
                case 400:
                    reason = "Bad Request";
                    break;
                case 401:
                    reason = "Unauthorized";
                    break;
                case 404:
                    reason = "Not Found";
                    break;
                case 405:
                    reason = "Method Not Allowed";
                    break;
                case 454:
                    reason = "Session Not Found";
                    break;
                case 455:
                    reason = "Method Not Valid In This State";
                    break;
                case 456:
                    reason = "Header Field Not Valid";
                    break;
                case 457:
                    reason = "Invalid Range";
                    break;
                case 461:
                    reason = "Unsupported Transport";
                    break;
                case 500:
                    reason = "Internal Server Error";
                    break;
                case 505:
                    reason = "RTSP Version Not Supported";
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            messageLines.add("RTSP/1.0 " + statusCode + " " + reason);
            ImmutableListMultimap headerMap = messageHeaders.a;
            // Writes each value of each header name as its own "Name: value" line. Locale.US keeps
            // the formatting independent of the device locale.
            Iterator iterator = headerMap.keySet().iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                ImmutableList values = headerMap.get(name);
                for (int i = 0; i < values.size(); i++) {
                    messageLines.add(String.format(Locale.US, "%s: %s", name, values.get(i)));
                }
            }
            // The empty line separates the headers from the body line that follows.
            messageLines.add("");
            messageLines.add((String) reply.g);
            ImmutableList message = messageLines.build();
            owner.m.b(message);
            // Keeps sender.e at least one past the server's CSeq. Example: e=3 and cseq=7 give 8;
            // e=9 and cseq=7 keep 9.
            sender.e = Math.max(sender.e, cseq + 1);
        }
    }
}
