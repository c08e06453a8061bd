/*
 * Carries several unrelated behaviours in one class: each constructor fixes kind and fills target,
 * payload and flag with values whose types depend on that kind. Each method casts these fields to
 * the types one kind stores, so it is meant for that kind only. Kind 0 serves crossingState and
 * toString, kind 1 the transport methods, kind 4 cancelOnBack, kind 5 the request methods, and
 * kinds 7 to 9 the FutureCallback results.
 */
package app.selection;

import Ld.U0_2;
import Ld.m0_2;
import Ld.n0_2;
import Ld.p0_2;
import Ld.r0_2;

import kotlinx.coroutines.Job;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.google.common.util.concurrent.FutureCallback;

import j6.B0_2;
import j6.b1_2;
import j6.k0_2;
import j6.l0_2;
import j6.s0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function2;

public final class SelectionCallbackHolder implements U0_2, FutureCallback {
    // Selects which of the merged behaviours this instance carries.
    public final int kind;
    /**
     * Per kind: previous selection (0), subchannel state (1), task collection (2), source (3), the
     * object cancelOnBack cancels (4), weak-keyed request set (5), Context (6), builder (7) or
     * controller (8, 9); setFuture also locks on it.
     */
    public final Object target;
    /**
     * Per kind: layout info (0), transport (1), message (3), Job (4), held requests (5), pending
     * update (7) or session (8, 9); it is null for kind 2, and setFuture may replace it.
     */
    public Object payload;
    /**
     * Per kind: start handle (0), shutdown done (1), error (3), enabled (4), paused (5), skip the
     * result (7) or the notify switch (8, 9).
     */
    public boolean flag;

    /**
     * Its switch has only a default branch, so any kind stores context as target and obj as
     * payload, with flag left false; no other constructor sets kind 7, so kind 7 relies on this
     * one.
     */
    public SelectionCallbackHolder(Object context, Object obj, int i) {
        this.kind = i;
        switch (kind) {
            default:
                this.target = context;
                this.payload = obj;
                return;
        }
    }

    /**
     * The weak set can drop a request that nothing else references, while the payload list holds
     * its requests strongly.
     */
    public SelectionCallbackHolder() {
        this.kind = 5;
        this.target = Collections.newSetFromMap(new WeakHashMap<>());
        this.payload = new ArrayList<>();
    }

    public SelectionCallbackHolder(String source, String message, boolean isError) {
        this.kind = 3;
        this.target = source;
        this.payload = message;
        this.flag = isError;
    }

    /**
     * target is set before this is passed into the work started through Pf.E_2.D, so that work can
     * already reach it; payload is filled only when that call returns.
     */
    public SelectionCallbackHolder(kotlinx.coroutines.CoroutineScope scope, boolean enabled, Function2 definition, V1.l block) {
        this.kind = 4;
        this.flag = enabled;
        this.target = wc.q_2.a(-2, 4, Rf.c_2.SUSPEND);
        this.payload = Pf.E_2.D(scope, null, null, new V1.k_2(block, definition, this, null), 3);
    }

    public SelectionCallbackHolder(Context context) {
        this.kind = 6;
        this.target = context;
        this.payload = new A5.a_2(1);
    }

    public SelectionCallbackHolder(boolean isStartHandle, SelectionRange previousSelection, Gc.a_2 info) {
        this.kind = 0;
        this.flag = isStartHandle;
        this.target = previousSelection;
        this.payload = info;
    }

    public SelectionCallbackHolder(r0_2 transport, n0_2 subchannelState) {
        this.kind = 1;
        this.payload = transport;
        this.flag = false;
        this.target = subchannelState;
    }

    public SelectionCallbackHolder(B0_2 session, k0_2 controller, boolean notify) {
        this.kind = 9;
        this.payload = session;
        this.target = controller;
        this.flag = notify;
    }

    public SelectionCallbackHolder(s0_2 session, k0_2 controller, boolean notify, e5.P_2 unused) {
        this.kind = 8;
        this.payload = session;
        this.target = controller;
        this.flag = notify;
    }

    public SelectionCallbackHolder(Object taskCollection) {
        this.kind = 2;
        this.target = taskCollection;
    }

    private final void ignoreFailure(Throwable th) {}

    /**
     * Returns h of the first entry in payload's list whose a passes w3.p_2.e with positionMs; a
     * first match with h false still ends the scan, and no match or an empty list gives false.
     */
    public final boolean containsTime(long positionMs) {
        ArrayList adGroupInfos = (ArrayList) ((w3.s_2) this.payload).a;
        int size = adGroupInfos.size();
        for (int i = 0; i < size; i++) {
            w3.t_2 adGroupInfo = (w3.t_2) adGroupInfos.get(i);
            if (w3.p_2.e(adGroupInfo.a, positionMs)) {
                return adGroupInfo.h;
            }
        }
        return false;
    }

    /**
     * Kind 4 only: target is given the "onBack cancelled" cause before b(null) is called on the
     * Job.
     */
    public final void cancelOnBack() {
        CancellationException cause = new CancellationException("onBack cancelled");
        ((Rf.k_2) this.target).k(cause, true);
        ((Job) this.payload).b(null);
    }

    /**
     * Null counts as removed. Otherwise both removals always run, since the list removal is the
     * left operand and the set result was taken first; if either collection held the request, c()
     * is called on it and true is returned.
     */
    public final boolean removeRequest(h8.b_2 request) {
        if (request == null) {
            return true;
        }
        boolean removed = ((Set) this.target).remove(request);
        if (((ArrayList) this.payload).remove(request) || removed) {
            ((h8.d_2) request).c();
            return true;
        }
        return false;
    }

    /**
     * b below c gives NOT_CROSSED, b above c gives CROSSED and equal values give COLLAPSED: b=3,
     * c=7 is NOT_CROSSED, and b=c=5 is COLLAPSED.
     */
    public final CrossStatus crossingState() {
        Gc.a_2 info = (Gc.a_2) this.payload;
        int i = info.b;
        int i2 = info.c;
        if (i < i2) {
            return CrossStatus.NOT_CROSSED;
        }
        return i > i2 ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }

    /**
     * Skips requests whose e() is true or whose z is 6, then calls c() on the rest; with flag
     * false it also calls a() on each, with flag true it keeps each in the payload list instead.
     */
    public final void pauseRequests() {
        Set set = (Set) this.target;
        for (h8.b_2 request : (ArrayList<h8.b_2>) l8.l.d(set)) {
            h8.d_2 singleRequest = (h8.d_2) request;
            if (!singleRequest.e()) {
                boolean isPaused;
                synchronized (singleRequest.c) {
                    isPaused = singleRequest.z == 6;
                }
                if (!isPaused) {
                    singleRequest.c();
                    if (!this.flag) {
                        singleRequest.a();
                    } else {
                        ((ArrayList) this.payload).add(singleRequest);
                    }
                }
            }
        }
    }

    /**
     * Under target's monitor, a set flag leaves payload unchanged; otherwise the new future
     * replaces it, and the old one is not cancelled.
     */
    public final void setFuture(ScheduledFuture d1) {
        synchronized (this.target) {
            if (this.flag) {
                return;
            }
            this.payload = d1;
        }
    }

    public final void scheduleClose(boolean b) {
        n0_2 subchannelState = (n0_2) this.target;
        r0_2 mainTccTransportImpl = (r0_2) this.payload;
        mainTccTransportImpl.getClass();
        m0_2 task = new m0_2(mainTccTransportImpl, subchannelState, b);
        mainTccTransportImpl.k.execute(task);
    }

    public final void shutdown(Kd.m0_2 status) {
        r0_2 mainTccTransportImpl = (r0_2) this.payload;
        mainTccTransportImpl.i.j(2, "{0} SHUTDOWN with {1}", ((n0_2) this.target).a(), r0_2.i(status));
        // Set before the task is queued, so onTerminated passes its check even if that task has
        // not run yet.
        this.flag = true;
        Ld.E_2 task = new Ld.E_2(this, status, 16);
        mainTccTransportImpl.k.execute(task);
    }

    /**
     * The check needs the flag that shutdown sets. The m0_2 task is queued before j is examined,
     * so it goes out even when the method then throws; only an empty j queues p0_2 and returns
     * normally.
     */
    public final void onTerminated() {
        Ha.b_2.E("transportShutdown() must be called before transportTerminated().", this.flag);
        r0_2 mainTccTransportImpl = (r0_2) this.payload;
        Kd.e_2 logger = mainTccTransportImpl.i;
        n0_2 subchannelState = (n0_2) this.target;
        logger.j(2, "{0} Terminated", new Object[] {subchannelState.a()});
        Kd.C_2 removed = (Kd.C_2) mainTccTransportImpl.g.c.remove(Long.valueOf(subchannelState.a().c));
        m0_2 task = new m0_2(mainTccTransportImpl, subchannelState, false);
        Kd.r0_2 executor = mainTccTransportImpl.k;
        executor.execute(task);
        Iterator iterator = mainTccTransportImpl.j.iterator();
        if (!iterator.hasNext()) {
            executor.execute(new p0_2(this, 1));
            return;
        }
        // Any registered element ends in an exception here.
        if (iterator.next() == null) {
            subchannelState.h();
            throw null;
        }
        throw new ClassCastException();
    }

    /**
     * Only kinds 7 and 8 react. Kind 8 logs, then ends as a success does: h5.y_2.z on the
     * session's t and, when flag is set, p with the controller.
     */
    @Override
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 7:
                if (!this.flag) {
                    h5.a_2.n("NotificationProvider", "Failed to load bitmap: " + th.getMessage());
                }
                return;
            case 8:
                if (th instanceof UnsupportedOperationException) {
                    h5.a_2.o("MediaSessionImpl", "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.", th);
                } else {
                    h5.a_2.h("MediaSessionImpl", "Failure calling MediaSession.Callback.onPlaybackResumption(): " + th.getMessage(), th);
                }
                s0_2 mediaSessionImpl = (s0_2) this.payload;
                h5.y_2.z(mediaSessionImpl.t);
                if (this.flag) {
                    mediaSessionImpl.p((k0_2) this.target);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 7 does nothing when flag is set; otherwise the bitmap goes into the builder, and the
     * rebuilt Notification is queued as an update on the manager's e executor. The default branch
     * assumes the kind-9 layout and posts the result, flag and controller to the session's handler
     * l.
     */
    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            case 7:
                Bitmap bitmap = (Bitmap) value;
                if (!this.flag) {
                    p4.t_2 builder = (p4.t_2) this.target;
                    builder.g(bitmap);
                    Notification notification = builder.b();
                    V7.b_2 wrapped = new V7.b_2(notification);
                    ba.f_2 pending = (ba.f_2) this.payload;
                    j6.g0_2 manager = (j6.g0_2) pending.b;
                    ba.e_2 update = new ba.e_2(manager, pending.a, (j6.m0_2) pending.c, wrapped, 3);
                    manager.e.execute(update);
                }
                return;
            case 8:
                l0_2 playlist = (l0_2) value;
                s0_2 mediaSessionImpl = (s0_2) this.payload;
                mediaSessionImpl.getClass();
                b1_2.j(mediaSessionImpl.t, playlist);
                h5.y_2.z(mediaSessionImpl.t);
                if (this.flag) {
                    mediaSessionImpl.p((k0_2) this.target);
                }
                return;
            default:
                l0_2 playlistMetadata = (l0_2) value;
                s0_2 mediaSessionImpl2 = ((B0_2) this.payload).g;
                Handler handler = mediaSessionImpl2.l;
                k0_2 controller = (k0_2) this.target;
                boolean notify = this.flag;
                com.applovin.impl.U_2 callback = new com.applovin.impl.U_2(this, playlistMetadata, notify, controller);
                h5.y_2.J(handler, new com.ironsource.sdk.controller.A_2(mediaSessionImpl2, controller, callback));
                return;
        }
    }

    /**
     * Kind 0 calls crossingState, so its payload must be a Gc.a_2; kind 5 shows the weak set's
     * size and shows flag as isPaused.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("SingleSelectionLayout(isStartHandle=");
                sb.append(this.flag);
                sb.append(", crossed=");
                sb.append(crossingState());
                sb.append(", info=\n\t");
                sb.append((Gc.a_2) this.payload);
                sb.append(")");
                return sb.toString();
            case 5:
                return super.toString() + "{numRequests=" + ((Set) this.target).size() + ", isPaused=" + this.flag + "}";
            default:
                return super.toString();
        }
    }
}
