/*
 * Routes each message to one of several unrelated behaviours, picked by the type code fixed when
 * the handler is built, with target holding the object that branch casts and acts on.
 * sendMessageAtTime stamps caller identity for type 5. The type 5 branch of handleMessage checks
 * that identity and turns each request into a task run through the owning service's handler via
 * postOrRun. Other branches handle dialog button clicks, pending local broadcasts, session update
 * events, connection teardown, session callback flushing, DRM provisioning and key responses, and
 * codec input queuing. Each branch casts target without checking, so target must match the type.
 */
package app.service.messaging

import android.content.DialogInterface
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import android.support.v4.os.ResultReceiver
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import binding.ConnectionManager
import codec.BufferEnqueuer
import codec.QueueParams
import collect.FrozenList
import com.facebook.internal.D_2
import connection.ConnectionRecord
import coroutines.CoroutineLaunch
import crashshield.CrashShield
import dispatch.DispatcherContext
import drm.DrmEventDispatcher
import drm.DrmSession
import drm.DrmSessionManager
import jobs.CallbackTask
import mediabrowser.BrowserItem
import mediabrowser.BrowserService
import mediabrowser.Bundles
import mediabrowser.ConnectTask
import mediabrowser.ControllerInfo
import mediabrowser.MessengerTask
import mediabrowser.RegisterTask
import mediabrowser.ResultTask
import mediabrowser.SessionCallback
import mediabrowser.SessionImpl
import reply.ReplyCallbacks
import sessions.SessionUpdateJob
import tasks.ServiceTask
import util.Checks
import util.Versions
import java.lang.ref.WeakReference

/**
 * Handler whose message handling depends on [type]; [target] holds the object the messages act on.
 */
class MessageDispatchHandler : Handler {
    /**
     * Selects the branch used by both sendMessageAtTime and handleMessage; it is a val, so one
     * instance keeps one behaviour for its whole life.
     */
    val type: Int
    /**
     * Object the selected branch casts and acts on; its expected class depends on type, e.g.
     * LocalBroadcastManager for type 1 or DrmSession for type 7, and for type 5 a null target
     * makes the handler drop all its queued work.
     */
    var target: Any? = null

    /**
     * Binds to the calling thread's looper, which must exist, and leaves target null until it is
     * assigned.
     */
    constructor(type: Int) : super() {
        this.type = type
    }

    /**
     * General form for callers that supply the looper, the type and the target together.
     */
    constructor(target: Any?, looper: Looper, type: Int) : super(looper) {
        this.type = type
        this.target = target
    }

    /**
     * Session update client bound to the main looper, so its messages are always handled on the
     * main thread.
     */
    constructor(backgroundDispatcher: DispatcherContext) : super(Looper.getMainLooper()) {
        type = 3
        target = backgroundDispatcher
    }

    /**
     * Type 2 handler on the calling thread's looper, acting on the given client.
     */
    constructor(client: D_2) : super() {
        type = 2
        target = client
    }

    /**
     * Type 4 handler on the supplied looper that tears down connections tracked by the given
     * manager.
     */
    constructor(looper: Looper, connectionManager: ConnectionManager) : super(looper) {
        type = 4
        target = connectionManager
    }

    /** Runs [action] at once when called on this handler's thread, otherwise posts it. */
    fun postOrRun(action: Runnable) {
        // On the looper's own thread the action finishes before postOrRun returns; from any other
        // thread it is queued and runs later, and post's result is ignored.
        if (Thread.currentThread() === looper.thread) {
            action.run()
        } else {
            post(action)
        }
    }

    /**
     * Caller identity is captured here, on the sending thread, because on the handler thread
     * Binder.getCallingUid and getCallingPid no longer describe the original caller.
     */
    override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
        when (type) {
            5 -> {
                // Stamp the caller's uid and pid into the message data.
                val data = msg.data
                // The class loader is set before any put so values in the bundle can be
                // unparcelled with the app's own classes.
                data.classLoader = BrowserItem::class.java.classLoader
                data.putInt("data_calling_uid", Binder.getCallingUid())
                val pid = Binder.getCallingPid()
                // A positive pid is recorded; otherwise a pid already in the data is kept and only
                // a missing one becomes -1, e.g. a pid of 0 with no earlier entry stores -1.
                if (pid > 0) {
                    data.putInt("data_calling_pid", pid)
                } else if (!data.containsKey("data_calling_pid")) {
                    data.putInt("data_calling_pid", -1)
                }
            }
        }
        return super.sendMessageAtTime(msg, uptimeMillis)
    }

    /**
     * Dispatches on type first and msg.what second; params is set only in the codec branch so its
     * QueueParams can be returned to the pool at the end.
     */
    override fun handleMessage(msg: Message) {
        var params: QueueParams? = null
        when (type) {
            // The negative what values are the platform's dialog button ids, passed to the click
            // listener along with the dialog from the weak reference, which is null once the
            // dialog has been collected.
            0 -> when (msg.what) {
                -3, -2, -1 -> {
                    (msg.obj as DialogInterface.OnClickListener).onClick(
                        (target as WeakReference<*>).get() as DialogInterface?, msg.what
                    )
                }

                // What 1 carries the dialog itself, which is dismissed.
                1 -> {
                    (msg.obj as DialogInterface).dismiss()
                }
            }

            1 -> when (msg.what) {
                // Flushes broadcasts queued on the manager; any other what falls back to Handler's
                // default handling.
                1 -> {
                    val broadcastManager = target as LocalBroadcastManager
                    broadcastManager.executePendingBroadcasts()
                }

                else -> super.handleMessage(msg)
            }

            // The branch is skipped while CrashShield reports this handler as crashing, and any
            // throwable inside is passed to CrashShield instead of propagating.
            2 -> if (!CrashShield.isCrashing(this)) {
                try {
                    val client = target as D_2
                    // Only a message whose what equals the client's g value is processed; all
                    // others are ignored.
                    if (msg.what == client.g) {
                        val bundle = msg.data
                        val errorType = bundle.getString("com.facebook.platform.status.ERROR_TYPE")
                        // A reply that carries an error type is passed on as null rather than as
                        // its bundle.
                        if (errorType != null) {
                            client.d(null)
                        } else {
                            client.d(bundle)
                        }
                        // unbindService throws IllegalArgumentException when the connection is not
                        // bound; that is ignored so the branch ends quietly.
                        try {
                            client.a.unbindService(client)
                        } catch (_: IllegalArgumentException) {
                        }
                    }
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(this, th)
                }
            }

            3 -> when (msg.what) {
                // A session update launches SessionUpdateJob in a scope built from the dispatcher;
                // a missing bundle or missing extra still launches the job.
                3 -> {
                    val extras = msg.data
                    var extra: String? = null
                    if (extras != null) {
                        extra = extras.getString("SessionUpdateExtra")
                    }
                    Log.d("SessionLifecycleClient", "Session update received.")
                    val dispatcher = target as DispatcherContext
                    val scope = CoroutineLaunch.scopeOf(dispatcher)
                    CoroutineLaunch.launch(scope, null, null, SessionUpdateJob(extra ?: "", null), 3)
                }

                else -> {
                    // Other events are logged and then passed to Handler's default handling.
                    Log.w(
                        "SessionLifecycleClient",
                        "Received unexpected event from the SessionLifecycleService: $msg"
                    )
                    super.handleMessage(msg)
                }
            }

            4 -> {
                val cb = msg.obj as ConnectionRecord
                val serviceConnection = target as ConnectionManager
                // Only records still tracked are torn down, so a duplicate or late message for a
                // record already untracked does nothing.
                if (serviceConnection.isTracked(cb)) {
                    try {
                        val listener = cb.listener
                        // The listener must be non-null; a RemoteException from notifying it is
                        // swallowed so the record is still untracked.
                        Checks.checkNotNull(listener)
                        listener.onDisconnected()
                    } catch (e: RemoteException) {
                    }
                    serviceConnection.untrack(cb)
                    return
                }
                return
            }

            5 -> {
                val serviceHandler = target as BrowserService?
                if (serviceHandler == null) {
                    removeCallbacksAndMessages(null)
                    return
                }
                val data = msg.data
                val what = msg.what
                val messenger = serviceHandler.serviceBinder
                when (what) {
                    // Connect request: the stamped uid must own the claimed package per
                    // getPackagesForUid, e.g. a uid owning packages a and b that claims c, or a
                    // null package name, throws IllegalArgumentException.
                    1 -> {
                        val os = data.getBundle("data_root_hints")
                        Bundles.prepare(os)
                        val pkgName = data.getString("data_package_name")
                        val pid = data.getInt("data_calling_pid")
                        val uid = data.getInt("data_calling_uid")
                        val callingMessenger = ReplyCallbacks(msg.replyTo, 12)
                        val service = messenger.service as BrowserService
                        var packageVerified = false
                        if (pkgName != null) {
                            val packages = service.packageManager.getPackagesForUid(uid)
                            if (packages != null) {
                                for (pkg in packages) {
                                    if (pkg == pkgName) {
                                        packageVerified = true
                                        break
                                    }
                                }
                            }
                        }
                        if (!packageVerified) {
                            throw(IllegalArgumentException("Package/uid mismatch: uid=$uid package=$pkgName"))
                        }
                        val manager = service.handler
                        val connection = ConnectTask(
                            pid, uid, callingMessenger, messenger, os, pkgName
                        )
                        // The task runs inline if the service handler's thread is the current one,
                        // otherwise it is queued there.
                        manager.postOrRun(connection)
                    }

                    // What 2 and 7 both build a MessengerTask and differ only in its last
                    // argument, 0 or 1.
                    2 -> {
                        val callingMessenger = ReplyCallbacks(msg.replyTo, 12)
                        val service = messenger.service as BrowserService
                        val manager = service.handler
                        val connection = MessengerTask(messenger, callingMessenger, 0)
                        manager.postOrRun(connection)
                    }

                    // Builds a ServiceTask from the media id, callback token and options; none of
                    // these values are checked for null here.
                    3 -> {
                        val os = data.getBundle("data_options")
                        Bundles.prepare(os)
                        val mediaId = data.getString("data_media_item_id")
                        val originalNsd = data.getBinder("data_callback_token")
                        val callingMessenger = ReplyCallbacks(msg.replyTo, 12)
                        val service = messenger.service as BrowserService
                        val manager = service.handler
                        val connection = ServiceTask(
                            messenger, callingMessenger, mediaId, originalNsd, os, 2
                        )
                        manager.postOrRun(connection)
                    }

                    // Takes the same id and token as what 3 but no options, and runs them as a
                    // CallbackTask.
                    4 -> {
                        val mediaId = data.getString("data_media_item_id")
                        val originalNsd = data.getBinder("data_callback_token")
                        val callingMessenger = ReplyCallbacks(msg.replyTo, 12)
                        val service = messenger.service as BrowserService
                        val manager = service.handler
                        val connection = CallbackTask(
                            messenger, callingMessenger, mediaId, originalNsd, 7
                        )
                        manager.postOrRun(connection)
                    }

                    // The request is dropped without any reply when the id is null or empty or no
                    // result receiver was sent.
                    5 -> {
                        val id = data.getString("data_media_item_id")
                        val receiver = data.getParcelable<ResultReceiver>("data_result_receiver")
                        val callingMessenger = ReplyCallbacks(msg.replyTo, 12)
                        if (!TextUtils.isEmpty(id) && receiver != null) {
                            val service = messenger.service as BrowserService
                            val manager = service.handler
                            val connection = ResultTask(
                                messenger, callingMessenger, id, receiver
                            )
                            manager.postOrRun(connection)
                        }
                    }

                    // Reads the same fields as what 1 but skips the package check, and passes uid
                    // before pid to RegisterTask.
                    6 -> {
                        val os = data.getBundle("data_root_hints")
                        Bundles.prepare(os)
                        val callingMessenger = ReplyCallbacks(msg.replyTo, 12)
                        val pkgName = data.getString("data_package_name")
                        val pid = data.getInt("data_calling_pid")
                        val uid = data.getInt("data_calling_uid")
                        val service = messenger.service as BrowserService
                        val manager = service.handler
                        val connection = RegisterTask(
                            uid, pid, callingMessenger, messenger, os, pkgName
                        )
                        manager.postOrRun(connection)
                    }

                    7 -> {
                        val callingMessenger = ReplyCallbacks(msg.replyTo, 12)
                        val service = messenger.service as BrowserService
                        val manager = service.handler
                        val connection = MessengerTask(messenger, callingMessenger, 1)
                        manager.postOrRun(connection)
                    }

                    // Search request, dropped silently unless the query is non-empty and a
                    // receiver is present.
                    8 -> {
                        val os = data.getBundle("data_search_extras")
                        Bundles.prepare(os)
                        val query = data.getString("data_search_query")
                        val receiver = data.getParcelable<ResultReceiver>("data_result_receiver")
                        val callingMessenger = ReplyCallbacks(msg.replyTo, 12)
                        if (!TextUtils.isEmpty(query) && receiver != null) {
                            val service = messenger.service as BrowserService
                            val manager = service.handler
                            val connection = ResultTask(
                                messenger, callingMessenger, query, os, receiver
                            )
                            manager.postOrRun(connection)
                        }
                    }

                    // Custom action request with the same guard on the action name and the
                    // receiver.
                    9 -> {
                        val os = data.getBundle("data_custom_action_extras")
                        Bundles.prepare(os)
                        val action = data.getString("data_custom_action")
                        val receiver = data.getParcelable<ResultReceiver>("data_result_receiver")
                        val callingMessenger = ReplyCallbacks(msg.replyTo, 12)
                        if (!TextUtils.isEmpty(action) && receiver != null) {
                            val service = messenger.service as BrowserService
                            val manager = service.handler
                            val connection = ServiceTask(
                                messenger, callingMessenger, action, os, receiver, 3
                            )
                            manager.postOrRun(connection)
                        }
                    }

                    else -> {
                        // Unknown what values are only logged; arg1 is reported as the client's
                        // version.
                        Log.w(
                            "MBServiceCompat",
                            "Unhandled message: $msg\n  Service version: 2\n  Client version: ${msg.arg1}"
                        )
                    }
                }
                return
            }

            // Only what 1 is handled; session, callback and handler are read together under the
            // callback's lock so they come from one consistent snapshot.
            6 -> if (msg.what == 1) {
                val session: SessionImpl?
                val callback: SessionCallback
                val callbackHandler: MessageDispatchHandler?
                synchronized((target as SessionCallback).lock) {
                    session = (target as SessionCallback).sessionRef.get() as SessionImpl?
                    callback = target as SessionCallback
                    callbackHandler = callback.callbackHandler
                }
                // Work is flushed only while this callback is still the session's callback and has
                // a handler; the controller info from the message is set for the flush and cleared
                // afterwards.
                if (session != null && callback === session.getCallback() && callbackHandler != null) {
                    session.setControllerInfo(msg.obj as ControllerInfo)
                    (target as SessionCallback).flushPending(session, callbackHandler)
                    session.setControllerInfo(null)
                }
            }

            7 -> {
                // Both DRM messages carry a Pair of the request object and its response, where the
                // response is either the data or the failure.
                val objFirstAndSecond = msg.obj as Pair<*, *>
                val first = objFirstAndSecond.first
                val second = objFirstAndSecond.second
                when (msg.what) {
                    1 -> {
                        val handler = target as DrmSession
                        // A response whose request is no longer the session's provisionRequest is
                        // stale and ignored; the session must also be in state 2 or open.
                        if (first === handler.provisionRequest && (handler.state == 2 || handler.isOpen())) {
                            handler.provisionRequest = null
                            val manager = handler.provisioningManager
                            // A failure delivered in the message is reported with false, one
                            // thrown by provideProvisionResponse with true.
                            if (second is Exception) {
                                val exception = second
                                manager.onProvisionError(exception, false)
                            } else {
                                try {
                                    val responseData = second as ByteArray?
                                    handler.mediaDrm.provideProvisionResponse(responseData)
                                } catch (e: Exception) {
                                    manager.onProvisionError(e, true)
                                    return
                                }
                                // On success the pending set is copied and then cleared, and each
                                // copied session that opens requests keys, so the loop never
                                // iterates the live set.
                                manager.current = null
                                val provisioningSessions = manager.pending as HashSet<*>
                                val callbacks = FrozenList.copyOf(provisioningSessions)
                                provisioningSessions.clear()
                                val iterator = callbacks.listIterator(0)
                                while (iterator.hasNext()) {
                                    val session = iterator.next() as DrmSession
                                    if (session.tryOpen()) {
                                        session.requestKeys(true)
                                    }
                                }
                            }
                        }
                    }

                    2 -> {
                        val handler = target as DrmSession
                        // Key responses are likewise matched against the current keyRequest and
                        // need an open session.
                        if (first === handler.keyRequest && handler.isOpen()) {
                            handler.keyRequest = null
                            if (second !is Exception && second !is NoSuchMethodError) {
                                val e: Throwable = try {
                                    val responseData = second as ByteArray?
                                    val keySetId =
                                        handler.mediaDrm.provideKeyResponse(handler.sessionId, responseData)
                                    // The returned key set id replaces offlineKeySetId only when
                                    // one was already set and the new id is non-empty.
                                    if (handler.offlineKeySetId != null && keySetId != null && keySetId.isNotEmpty()) {
                                        handler.offlineKeySetId = keySetId
                                    }
                                    // State 4 is set before listeners run; the dispatcher list is
                                    // read under its lock and notified outside it, and return
                                    // skips the error path.
                                    handler.state = 4
                                    val listeners = handler.eventDispatchers
                                    val dispatchers = synchronized(listeners.lock) { listeners.elements }
                                    for (dispatcher in dispatchers) {
                                        (dispatcher as DrmEventDispatcher).keysLoaded()
                                    }
                                    return
                                } catch (t: Exception) {
                                    t
                                } catch (t: NoSuchMethodError) {
                                    t
                                }
                                // Failures thrown while applying the response are reported with
                                // true, failures delivered in the message with false.
                                handler.onError(e, true)
                            } else {
                                handler.onError(second as Throwable, false)
                            }
                        }
                    }
                }
            }

            8 -> {
                // The message carries a session id; a null id ends handling.
                val emeByteSequence = msg.obj as ByteArray?
                if (emeByteSequence == null) {
                    return
                }
                for (next in (target as DrmSessionManager).sessions) {
                    val session = next as DrmSession
                    session.refresh()
                    // Ids are compared by byte content and the loop stops at the first match; keys
                    // are requested again only for what 2 on a session in state 4.
                    if (session.sessionId.contentEquals(emeByteSequence)) {
                        if (msg.what == 2 && session.state == 4) {
                            val version = Versions.current
                            session.requestKeys(false)
                        }
                        break
                    }
                }
            }

            else -> {
                // Every type not matched above, including any unlisted code, drives codec input
                // queuing on a BufferEnqueuer.
                val handler = target as BufferEnqueuer
                when (msg.what) {
                    1 -> {
                        params = msg.obj as QueueParams
                        val index = params.index
                        val size = params.size
                        val timeUs = params.timeUs
                        val flags = params.flags
                        // Codec errors are never thrown on this thread; they are stored in
                        // pendingException for another caller to read.
                        try {
                            handler.codec.queueInputBuffer(index, 0, size, timeUs, flags)
                        } catch (e: RuntimeException) {
                            // Keep only the first pending error.
                            val pending = handler.pendingException
                            // Keeps only the first error: the loop ends once this one is stored or
                            // any other is already present, e.g. a second failure finds the first
                            // and is dropped.
                            while (!pending.compareAndSet(null, e) && pending.get() == null) {
                            }
                        }
                    }

                    2 -> {
                        params = msg.obj as QueueParams
                        val index = params.index
                        val info = params.cryptoInfo
                        val timeUs = params.timeUs
                        val flags = params.flags
                        try {
                            // Secure queuing is serialized across all enqueuers by the shared
                            // SECURE_LOCK.
                            synchronized(BufferEnqueuer.SECURE_LOCK) {
                                handler.codec.queueSecureInputBuffer(index, 0, info, timeUs, flags)
                            }
                        } catch (e: RuntimeException) {
                            val pending = handler.pendingException
                            while (!pending.compareAndSet(null, e) && pending.get() == null) {
                            }
                        }
                    }

                    3 -> {
                        // Opens the condition so a thread waiting on it resumes once every earlier
                        // message on this looper has been handled.
                        handler.condition.open()
                    }

                    4 -> {
                        val info = msg.obj as Bundle
                        try {
                            handler.codec.setParameters(info)
                        } catch (e: RuntimeException) {
                            val pending = handler.pendingException
                            while (!pending.compareAndSet(null, e) && pending.get() == null) {
                            }
                        }
                    }

                    else -> {
                        // An unknown what is recorded as an IllegalStateException holding the what
                        // value, under the same first-error rule.
                        val pending = handler.pendingException
                        val e = IllegalStateException(msg.what.toString())
                        while (!pending.compareAndSet(null, e) && pending.get() == null) {
                        }
                    }
                }
                // Only what 1 and 2 set params; the object goes back to the shared pool under the
                // pool's lock for reuse.
                if (params != null) {
                    val pool = BufferEnqueuer.PARAMS_POOL
                    synchronized(pool) {
                        pool.add(params)
                    }
                }
            }
        }
    }
}
