/*
 * Runs one deferred call, chosen by an integer kind, with up to four untyped arguments that are
 * kept in fields and cast back inside run(). Two constructors fix the kind (16 and 23) and map
 * named parameters into the slots. The general constructor stores the slots by position, and the
 * flagged one swaps the middle pair. Most kinds forward the slots, in a kind-specific order, to a
 * static helper on an ad SDK class. Other kinds schedule transport events, make reflective billing
 * queries through a dynamic proxy, flush controller commands, build and hand off a media
 * notification, publish a media queue once all artwork has finished, and connect session
 * controllers; any kind outside 0 to 28 completes a settable result.
 */
package app.task

import ads.InitStatusListener

import ai.prinolix.saaz.service.music.MusicService

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.graphics.drawable.IconCompat
import androidx.media3.session.legacy.MediaSessionCompat.QueueItem

import app.glue.CallbackAdapter
import app.parcel.CacheReader
import app.player.ForwardingPlayer
import app.selection.SelectionCallbackHolder
import app.util4.AbstractValueDecoder
import app.util4.BillingClientWrapper
import app.util4.ListenerInvocationHandler
import app.util4.ModernBillingClientWrapper
import app.util4.ResultProvider

import callbacks.NotificationCallback

import collections.Checks
import collections.DeviceInfo
import collections.ValueConsumer
import collections.ValueHolder

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.a1_2
import com.applovin.impl.h2_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.sdk.AppLovinAd
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.ump.FormError
import com.ironsource.H0_2
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.cs
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.ur
import com.ironsource.wr
import com.mbridge.msdk.MBridgeSDK
import com.vungle.ads.internal.load.m
import com.vungle.ads.internal.r0_2

import compat.ScopeProvider

import controllers.ControllerRegistry

import delivery.DecoratingBackend

import events.EventContext
import events.EventRecord

import eventstore.EventStore

import executors.HandlerExecutor

import futures.BaseFuture
import futures.ResultFuture
import futures.SettableResult

import guard.CriticalSectionGuard

import lists.ListBuilder
import lists.TrackList

import location.LocationSource

import media.MediaEntry

import notify.NotificationAction
import notify.NotificationBuilder

import playerimpl.PlayerImpl

import queue.QueueUpdater

import scheduler.EventScheduler

import session.ButtonBuilder
import session.CallbackHolder
import session.ConnectionBinder
import session.ConnectionInfo
import session.ControllerCallback
import session.ControllerFuture
import session.ControllerInfo
import session.ControllerListener
import session.ControllerRecord
import session.LegacyStub
import session.LocalControllerCallback
import session.NotificationController
import session.NotificationStyle
import session.QueueConverters
import session.ServiceStub
import session.Session
import session.SessionButton
import session.SessionClient
import session.SessionImpl
import session.SessionStub

import slots.SlotSet

import sync.Latch

import tasks.CriticalSectionTask

import transfer.TransferState

import transportapi.ScheduleCallback

import java.io.File
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONObject

/** Runs one of several deferred calls; [kind] selects the call and how the stored arguments are used. */
class TaskRunner : Runnable {
    /**
     * Values 0 to 28 each have their own branch in run(). Any other value, negative ones included,
     * falls to the final else branch, which completes a settable result.
     */
    val kind: Int
    /**
     * The four slots second, receiver, first and third have no fixed type. Each branch of run()
     * casts them to what it needs, so a caller must put every argument in the slot its kind reads,
     * or run() fails on a cast. Branches also read the slots in differing orders; kind 5, for
     * example, passes receiver, second, third, first.
     */
    val second: Any?
    val receiver: Any?
    val first: Any?
    val third: Any?


    constructor(context: Context?, name: String?, loader: r0_2?, source: LocationSource?) {
        // Fixed to kind 16, whose branch passes second, receiver, first, third to r0_2.a. For that
        // reason the context, name, loader and source are stored in exactly those slots.
        kind = 16
        this.second = context
        this.receiver = name
        this.first = loader
        this.third = source
    }

    constructor(controller: NotificationController?, session: Session?, name: String?, extras: Bundle?, client: SessionClient?) {
        // Fixed to kind 23. That branch reads the controller from receiver, the name from first,
        // the extras from second and the client from third.
        kind = 23
        this.receiver = controller
        this.first = name
        this.second = extras
        this.third = client
    }

    constructor(receiver: Any?, first: Any?, second: Any?, third: Any?, kind: Int) {
        // Stores the arguments by position, so callers of this overload list them as receiver,
        // first, second, third.
        this.kind = kind
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
    }

    // Takes the middle two arguments in the opposite order.
    constructor(receiver: Any?, second: Any?, first: Any?, third: Any?, kind: Int, reordered: Boolean) {
        // The reordered flag is never read; it only selects this overload. As a result, the second
        // positional argument lands in second and the third lands in first.
        this.kind = kind
        this.receiver = receiver
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Each branch returns right after its work. Except in the branches that catch and report their
     * own errors, exceptions from the called code propagate out of run().
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Initialises the MBridgeSDK held on the adapter class, passing the String map
                // from first and the context from second. The completion callback from third is
                // wrapped, together with the context, in an InitStatusListener.
                val sdk: MBridgeSDK = MintegralMediationAdapter.b
                val durationMs = third as InitializationCompleteCallback?
                val context = second as Context?
                val listener = InitStatusListener(context, durationMs, 7)
                sdk.init(first as Map<String, String>?, context, listener)
                return
            }

            1 -> {
                // Forwards all four slots to a static helper on the adapter class, in the order
                // receiver, first, second, third.
                IronSourceNativeAdAdapter.a(
                    receiver as IronSourceNativeAdAdapter?,
                    first as JSONObject?,
                    second as NativeAdSmashListener?,
                    third as String?
                )
                return
            }

            2 -> {
                // Uses the same positional forwarding as kind 1, this time to a static helper on
                // LevelPlayNativeAd.
                LevelPlayNativeAd.b(
                    receiver as LevelPlayNativeAd?,
                    first as AdapterNativeAdData?,
                    second as AdapterNativeAdViewBinder?,
                    third as AdInfo?
                )
                return
            }

            3 -> {
                // first must be a non-null EventContext and second a non-null ScheduleCallback.
                // These casts run before the try block, so a bad value throws out of run() and the
                // callback is never told.
                val eventContext = first as EventContext
                val parameters = second as ScheduleCallback
                val transportContext = third as EventRecord?
                val scheduler = receiver as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the event's backend name. A missing backend is
                    // reported to the callback as an IllegalArgumentException instead of being
                    // thrown.
                    val backend = scheduler.backendRegistry.get(eventContext.backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + eventContext.backendName + "' is not registered"
                        logger.warning(message)
                        parameters.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the EventRecord from third, and the result runs
                        // inside the guard's critical section as a CriticalSectionTask. The
                        // callback receives null only after runCriticalSection has returned.
                        val nextEventDispatcher = (backend as DecoratingBackend).decorate(transportContext)
                        val guard: CriticalSectionGuard = scheduler.guard
                        val dispatchContext = CriticalSectionTask(scheduler, eventContext, nextEventDispatcher, 4)
                        (guard as EventStore).runCriticalSection(dispatchContext)
                        parameters.onSchedule(null)
                    }
                } catch (err: Exception) {
                    // Any exception from the lookup, the decoration or the critical section is
                    // logged and passed to onSchedule, so the caller learns of the failure through
                    // the callback rather than from run().
                    logger.warning("Error scheduling event " + err.message)
                    parameters.onSchedule(err)
                }
                return
            }

            4 -> {
                // Kinds 4 to 19 only forward to static helpers; they differ just in slot order and
                // casts. This one passes receiver, first, second, third.
                a1_2.b(
                    receiver as a1_2?,
                    first as com.applovin.impl.adview.a_2?,
                    second as Activity?,
                    third as String?
                )
                return
            }

            5 -> {
                // The slot order differs from the default here: receiver, then second (the
                // Activity), then third (the observer), then first (the ViewGroup).
                h2_2.e(
                    receiver as h2_2?,
                    second as Activity?,
                    third as AppLovinFullscreenAdViewObserver?,
                    first as ViewGroup?
                )
                return
            }

            6 -> {
                // Forwards by position: receiver, first, and then the two strings held in second
                // and third.
                com.applovin.impl.i.a(
                    receiver as com.applovin.impl.i?,
                    first as com.applovin.impl.i.b_2?,
                    second as String?,
                    third as String?
                )
                return
            }

            7 -> {
                // Here receiver holds the event listener, not an SDK object. It is passed first,
                // followed by the ad, the view and the error code.
                l2_2.r(
                    receiver as AppLovinAdViewEventListener?,
                    first as AppLovinAd?,
                    second as AppLovinAdView?,
                    third as AppLovinAdViewDisplayErrorCode?
                )
                return
            }

            8 -> {
                // Forwards by position: the fullscreen ad, the Activity, the Context, and the
                // value held in third.
                MaxFullscreenAdImpl.g(
                    receiver as MaxFullscreenAdImpl?,
                    first as Activity?,
                    second as Context?,
                    third as com.applovin.impl.h_2?
                )
                return
            }

            9 -> {
                // Calls a different static method on the same class as kind 8. Here first and
                // second are strings and third is the Activity.
                MaxFullscreenAdImpl.d(
                    receiver as MaxFullscreenAdImpl?,
                    first as String?,
                    second as String?,
                    third as Activity?
                )
                return
            }

            10 -> {
                // The receiver is passed third rather than first. The call order is second, third,
                // receiver, first, with the FormError last.
                com.applovin.impl.privacy.cmp.a_2.g(
                    second as com.applovin.impl.g0_2?,
                    third as com.applovin.impl.privacy.cmp.a_2.a_3?,
                    receiver as com.applovin.impl.privacy.cmp.a_2?,
                    first as FormError?
                )
                return
            }

            11 -> {
                // Passes receiver, then the String from second, then the two maps from first and
                // third.
                EventServiceImpl.b(
                    receiver as EventServiceImpl?,
                    second as String?,
                    first as Map<String?, Any?>?,
                    third as Map<String?, Any?>?
                )
                return
            }

            12 -> {
                // Forwards by position, with a File held in first.
                val file = first as File?
                com.applovin.impl.sdk.c_2.b(
                    receiver as com.applovin.impl.sdk.c_2?,
                    file,
                    second as com.applovin.impl.sdk.c_2.c_3?,
                    third as com.applovin.impl.sdk.c_2.a_2?
                )
                return
            }

            13 -> {
                // The String in receiver leads the call, followed by the value in first, then the
                // ImageView and the Uri from second and third.
                ImageViewUtils.e(receiver as String?, first as k_2?, second as ImageView?, third as Uri?)
                return
            }

            14 -> {
                // Forwards by position; the JSONObject is held in third.
                z1_2.a(receiver as z1_2?, first as String?, second as y1_2?, third as JSONObject?)
                return
            }

            15 -> {
                // second and third are both cast to Context and become the second and fourth
                // arguments. The wr value from first sits between them.
                cs.i(receiver as ur?, second as Context?, first as wr?, third as Context?)
                return
            }

            16 -> {
                // The order matches the kind-16 constructor: context, name, loader, source.
                r0_2.a(second as Context?, receiver as String?, first as r0_2?, third as LocationSource?)
                return
            }

            17 -> {
                // The File in receiver leads the call, followed by first, second and third in
                // order.
                com.vungle.ads.internal.load.d_2.a(
                    receiver as File?,
                    first as com.vungle.ads.internal.load.d_2?,
                    second as com.vungle.ads.internal.downloader.p_2?,
                    third as com.vungle.ads.internal.load.i?
                )
                return
            }

            18 -> {
                // Passes three Files (receiver, first and third) and a TransferState (second), by
                // position.
                m.b(
                    receiver as File?,
                    first as File?,
                    second as TransferState?,
                    third as File?
                )
                return
            }

            19 -> {
                // Calls a different method on the same static owner as kind 18; the downloader
                // objects sit in receiver and first.
                m.a(
                    receiver as com.vungle.ads.internal.downloader.d_2?,
                    first as com.vungle.ads.internal.downloader.p_2?,
                    second as TransferState?,
                    third as File?
                )
                return
            }

            20 -> {
                // receiver must be a non-null BillingClientWrapper. The other slots may be null
                // and are passed on unchanged.
                val wrapper = receiver as BillingClientWrapper
                val completionHandler = first as Runnable?
                val resultProvider = second as ResultProvider?
                val parameters = third as ArrayList<Any?>?
                if (!safety.ValueHolder.isCrashing(BillingClientWrapper::class.java)) {
                    try {
                        val listenerClass = wrapper.listenerClass
                        val javaMethodDecoder = ListenerInvocationHandler(wrapper, completionHandler, 0)
                        // Builds a dynamic proxy that implements the wrapper's listener interface,
                        // so the reflective query below can deliver its callback. Every call on
                        // the proxy is routed to the ListenerInvocationHandler, which holds the
                        // completion handler.
                        val result = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf<Class<*>>(listenerClass),
                            javaMethodDecoder
                        )
                        val params = wrapper.paramsFactory.create(resultProvider, parameters)
                        val clientClass = wrapper.clientClass
                        val method = wrapper.queryMethod
                        // client stays null when the wrapper instance is flagged as crashing or
                        // when its getter throws. invokeMethod is still called with that null
                        // client.
                        var client: Any? = null
                        if (!safety.ValueHolder.isCrashing(wrapper)) {
                            try {
                                client = wrapper.client
                            } catch (th: Throwable) {
                                safety.ValueHolder.handle(wrapper, th)
                            }
                        }
                        // queryMethod is invoked reflectively on clientClass, with the built
                        // params and the proxy as its arguments.
                        AbstractValueDecoder.invokeMethod(clientClass, method, client, params, result)
                    } catch (th: Throwable) {
                        safety.ValueHolder.handle(BillingClientWrapper::class.java, th)
                    }
                }
                return
            }

            21 -> {
                val wrapper = receiver as ModernBillingClientWrapper
                val completionHandler = first as Runnable?
                val resultProvider = second as ResultProvider?
                val parameters = third as ArrayList<Any?>?
                if (!safety.ValueHolder.isCrashing(ModernBillingClientWrapper::class.java)) {
                    try {
                        val listenerClass = wrapper.listenerClass
                        val classLoader = listenerClass.classLoader
                        val cls = arrayOf<Class<*>>(listenerClass)
                        val handlerArgs = arrayOf<Any?>(completionHandler)
                        val javaMethodDecoder = ListenerInvocationHandler(wrapper, handlerArgs, 1)
                        val result = Proxy.newProxyInstance(classLoader, cls, javaMethodDecoder)
                        val params = wrapper.buildParams(resultProvider, parameters)
                        // If buildParams returns null, the branch ends without any call and
                        // without reporting anything.
                        if (params != null) {
                            val clientClass = wrapper.clientClass
                            val method = wrapper.queryMethod
                            var client: Any? = null
                            if (!safety.ValueHolder.isCrashing(wrapper)) {
                                try {
                                    client = wrapper.client
                                } catch (th: Throwable) {
                                    safety.ValueHolder.handle(wrapper, th)
                                }
                            }
                            AbstractValueDecoder.invokeMethod(clientClass, method, client, params, result)
                        }
                    } catch (th: Throwable) {
                        safety.ValueHolder.handle(ModernBillingClientWrapper::class.java, th)
                    }
                }
                return
            }

            22 -> {
                val registry = receiver as ControllerRegistry
                val stopFlag = first as AtomicBoolean
                val record = second as ControllerRecord?
                val stopped = third as AtomicBoolean
                // Reading stopFlag and flushing happen as one step with respect to any other code
                // that also holds registry.lock.
                synchronized(registry.lock) {
                    if (!stopFlag.get()) {
                        registry.flushCommands(record)
                    } else {
                        // When stopFlag is already set, nothing is flushed; stopped records that
                        // this run saw the stop.
                        stopped.set(true)
                    }
                }
                return
            }

            23 -> {
                val controller = receiver as NotificationController
                val session = third as SessionClient?
                val sessionCommands = first as String?
                val details = second as Bundle?
                controller.executor.execute(H0_2(controller, session, sessionCommands, details))
                return
            }

            24 -> {
                val provider = receiver as NotificationController
                val documentName = provider.notificationProvider
                val callback = third as NotificationCallback?
                val request = first as Session
                val commands = second as TrackList<*>
                val backstackId = provider.actionFactory
                val sdkInt = DeviceInfo.SDK_INT
                val context = documentName.context as Context
                // The channel has to exist before a notification can be posted on API 26+.
                if (sdkInt >= 26) {
                    // The channel is created only when looking up its id returns null, so the
                    // first run fixes its name and settings. Importance 2 is passed as given, and
                    // the badge is turned off only on API 26 and 27.
                    val manager = documentName.notificationManager as NotificationManager
                    if (manager.getNotificationChannel("default_channel_id") == null) {
                        val channelName = context.getString(2131951771)
                        val channel = NotificationChannel("default_channel_id", channelName, 2)
                        if (sdkInt <= 27) {
                            channel.setShowBadge(false)
                        }
                        manager.createNotificationChannel(channel)
                    }
                }

                // Enabled buttons that carry a custom session command.
                val customButtons = ListBuilder<SessionButton>()
                for (index in 0 until commands.size) {
                    val button = commands.get(index) as SessionButton
                    val sessionCommand = button.command
                    // A button qualifies only when its command is non-null and has code 0, and the
                    // button is enabled. Buttons that carry only a player command are dropped
                    // here.
                    if (sessionCommand != null && sessionCommand.code == 0 && button.enabled) {
                        customButtons.add(commands.get(index) as SessionButton)
                    }
                }

                val player = request.player()
                val builder = NotificationBuilder(context, "default_channel_id")
                val mediaStyle = NotificationStyle(request)
                val playerImpl = player as PlayerImpl
                playerImpl.verifyApplicationThread()
                val availableCommands = playerImpl.availableCommands
                val customLayout = customButtons.build()
                // This flag only decides which of two built-in buttons for player command 1 is
                // added below. False gives ButtonBuilder 57396 with its label, and true gives
                // 57399 with its label.
                val hasVideoNext = DeviceInfo.shouldShowPlay(player, request.impl.showPlayButtonWhenSuppressed)
                // flag2 is the filtered custom layout. If it contains slot 2, its element at index
                // 0 is used as the back button. If it contains slot 3, the element at the current
                // startIndex is used as the forward button. The filtered list must therefore hold
                // those buttons first.
                val flag2 = SessionButton.filterForNotification(customLayout, true, true)
                val hasBackSlot = SessionButton.containsSlot(2, flag2)
                val hasForwardSlot = SessionButton.containsSlot(3, flag2)
                val builder2 = ListBuilder<SessionButton>()
                // Counts how many filtered buttons have been placed. Example: flag2 = [A with slot
                // 2, B with slot 3, C] gives A{2}, play, B{3}, C{6}, and startIndex ends at 3.
                // With only [B, C], the result is a built-in back button (if command 6 or 7 is
                // available), play, B{3}, C{6}.
                var startIndex: Int
                if (hasBackSlot) {
                    builder2.add((flag2.get(0) as SessionButton).withSlots(SlotSet.of(2)))
                    startIndex = 1
                } else {
                    // When there is no custom back button, a built-in one for player command 6 is
                    // added, provided command 6 or 7 is available.
                    if (availableCommands.containsAny(7, 6)) {
                        val _builder = ButtonBuilder(57413)
                        _builder.setPlayerCommand(6)
                        _builder.setLabel(context.getString(2131952090))
                        builder2.add(_builder.build())
                    }
                    startIndex = 0
                }

                // The play button is added only when command 1 is available; otherwise the middle
                // position is simply left out.
                if (availableCommands.contains(1)) {
                    if (!hasVideoNext) {
                        val _builder2 = ButtonBuilder(57396)
                        _builder2.setPlayerCommand(1)
                        _builder2.setLabel(context.getString(2131952085))
                        builder2.add(_builder2.build())
                    } else {
                        val _builder3 = ButtonBuilder(57399)
                        _builder3.setPlayerCommand(1)
                        _builder3.setLabel(context.getString(2131952086))
                        builder2.add(_builder3.build())
                    }
                }

                if (hasForwardSlot) {
                    builder2.add((flag2.get(startIndex) as SessionButton).withSlots(SlotSet.of(3)))
                    startIndex++
                } else if (availableCommands.containsAny(9, 8)) {
                    val _builder5 = ButtonBuilder(57412)
                    _builder5.setPlayerCommand(8)
                    _builder5.setLabel(context.getString(2131952089))
                    builder2.add(_builder5.build())
                }

                // Every filtered button not yet placed goes after the fixed positions, with its
                // slots replaced by slot 6.
                while (startIndex < flag2.size) {
                    builder2.add((flag2.get(startIndex) as SessionButton).withSlots(SlotSet.of(6)))
                    startIndex++
                }

                val collapseIndices = builder2.build()
                // collapseOr collects up to three indices into collapseIndices for the compact
                // view, with -1 marking an empty entry. collapseWellKnown holds the slot-2, slot-1
                // and slot-3 candidates, in that order.
                var collapseOr = IntArray(3)
                val collapseWellKnown = IntArray(3)

                Arrays.fill(collapseOr, -1)
                Arrays.fill(collapseWellKnown, -1)
                var hasVal1WithCompact = false
                for (idx in 0 until collapseIndices.size) {
                    val command = collapseIndices.get(idx) as SessionButton

                    // A button with a session command becomes a PendingIntent to MusicService. The
                    // intent carries the command's action and extras, with the session uri as its
                    // data.
                    if (command.command != null) {
                        val customCommand = command.command
                        var flags = 0
                        Checks.checkArgument(customCommand != null && customCommand.code == 0)
                        val service = backstackId.service as MusicService
                        val icon = IconCompat.a(command.iconRes, service)
                        val intent = Intent("androidx.media3.session.CUSTOM_NOTIFICATION_ACTION")
                        intent.setData(request.impl.uri)
                        intent.setComponent(ComponentName(service, service.javaClass))
                        intent.putExtra("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION", customCommand.action)
                        intent.putExtra(
                            "androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION_EXTRAS",
                            customCommand.extras
                        )
                        // Each custom action takes a new request code from the counter on
                        // actionFactory. Without this, PendingIntents that differ only in their
                        // extras would resolve to the same intent and share whichever extras were
                        // written last.
                        val requestCode = ++backstackId.requestCode
                        if (DeviceInfo.SDK_INT >= 23) {
                            flags = 67108864
                        }
                        val actionIntent = PendingIntent.getService(service, requestCode, intent, flags or 0x8000000)
                        builder.addAction(NotificationAction(icon, command.label, actionIntent))
                    } else {
                        val predefinedCommand = command.playerCommand
                        val actionFlag = predefinedCommand != -1
                        // A button without a session command must carry a player command. A value
                        // of -1 fails checkState and aborts the whole notification build.
                        Checks.checkState(actionFlag)
                        val icon = IconCompat.a(command.iconRes, context)
                        val name = command.label
                        val jumpCode = predefinedCommand.toLong()
                        // Media key code for the player command.
                        val actionCode = when (jumpCode) {
                            // Commands 8 and 9 share one key code, as do 6 and 7; any command not
                            // listed maps to 0. The key code is also the PendingIntent request
                            // code, so buttons with the same code share one PendingIntent.
                            8L, 9L -> 87
                            6L, 7L -> 88
                            3L -> 86
                            12L -> 90
                            11L -> 89
                            1L -> 85
                            else -> 0
                        }
                        val intent = backstackId.mediaKeyIntent(request, actionCode)
                        val sdk = DeviceInfo.SDK_INT
                        val service = backstackId.service as MusicService
                        val actionIntent =
                            if (sdk >= 26 && jumpCode == 1L && !(request.player() as PlayerImpl).getPlayWhenReady()) {
                                PendingIntent.getForegroundService(service, actionCode, intent, 67108864)
                            } else {
                                PendingIntent.getService(service, actionCode, intent, if (sdk < 23) 0 else 67108864)
                            }

                        val action = NotificationAction(icon, name, actionIntent)

                        builder.addAction(action)
                    }

                    // An explicit compact index from 0 to 2 in the button's extras places the
                    // button in the compact view. A later button with the same index overwrites an
                    // earlier one.
                    val slotIndex = command.extras.getInt(
                        "androidx.media3.session.command.COMPACT_VIEW_INDEX",
                        -1
                    )

                    if (slotIndex >= 0 && slotIndex < 3) {
                        collapseOr[slotIndex] = idx
                        hasVal1WithCompact = true
                    } else {
                        // Otherwise the button's first slot decides: 2 fills the first well-known
                        // entry, 1 the second and 3 the third. Any other slot keeps the button out
                        // of the compact view.
                        val _audioSession = command.slots

                        if (_audioSession.get(0) == 2) {
                            collapseWellKnown[0] = idx
                        } else if (_audioSession.get(0) == 1) {
                            collapseWellKnown[1] = idx
                        } else if (_audioSession.get(0) == 3) {
                            collapseWellKnown[2] = idx
                        }
                    }
                }

                // Without explicit compact indices, fall back to the well-known slots in order.
                if (!hasVal1WithCompact) {
                    // Packs the well-known entries without gaps; for example, [-1, 1, 2] becomes
                    // [1, 2, -1]. The fallback runs only when no button gave an explicit index.
                    var writeIndex = 0
                    for (idx in 0 until 3) {
                        val value = collapseWellKnown[idx]
                        if (value != -1) {
                            collapseOr[writeIndex++] = value
                        }
                    }
                }
                // Trims the array at the first -1, so [1, 2, -1] becomes [1, 2]. With explicit
                // indices, a gap drops everything after it: an index given only at 1 yields [-1,
                // x, -1], which trims to an empty compact list.
                var finalIndex = 0
                while (finalIndex < 3) {
                    if (collapseOr[finalIndex] == -1) {
                        collapseOr = collapseOr.copyOf(finalIndex)
                        break
                    }
                    finalIndex++
                }

                mediaStyle.compactActions = collapseOr

                val forwardingPlayer = player as ForwardingPlayer
                // Title, text and artwork are set only when the player has command 18 available.
                if (forwardingPlayer.isCommandAvailable(18)) {
                    val metadata = playerImpl.getMediaDetails()
                    builder.setTitle(metadata.title)
                    builder.setText(metadata.subtitle)
                    val bitmap = request.impl.bitmapLoader.load(metadata)
                    if (bitmap != null) {
                        // A callback still pending from an earlier build gets its flag set before
                        // this load is used.
                        val pending = documentName.pendingCallback as SelectionCallbackHolder?
                        if (pending != null) {
                            pending.flag = true
                        }
                        // A finished bitmap is set right away. A cancelled or failed load is only
                        // logged, and the notification goes out without a large icon.
                        if (bitmap.isDone) {
                            try {
                                builder.setLargeIcon(CacheReader.getDone(bitmap) as Bitmap?)
                            } catch (logTag2: CancellationException) {
                                ValueHolder.warn("NotificationProvider", "Failed to load bitmap: " + logTag2.message)
                            } catch (logTag3: ExecutionException) {
                                ValueHolder.warn("NotificationProvider", "Failed to load bitmap: " + logTag3.message)
                            }
                        } else {
                            // An unfinished load becomes the new pending callback and is completed
                            // on the session handler's executor. The notification built below goes
                            // out without the icon, and the builder and callback are handed to the
                            // holder for when the future completes.
                            val selectionCallbackHolder = SelectionCallbackHolder(builder, callback, 7)
                            documentName.pendingCallback = selectionCallbackHolder
                            val handler = request.impl.handler
                            CacheReader.addCallback(bitmap, selectionCallbackHolder, HandlerExecutor(handler, 4))
                        }
                    }
                }

                // A start time is computed only while content is playing at a speed of exactly 1.0
                // and is neither an ad nor live. Example: a current time of 1,000,000 ms and a
                // position of 30,000 ms give 970,000, so the chronometer reads 0:30. Otherwise a
                // sentinel value is used.
                val launchedAtMillis: Long =
                    if (forwardingPlayer.isPlaying() && !playerImpl.isPlayingAd() && !forwardingPlayer.isCurrentItemLive() &&
                        playerImpl.getPlaybackParameters().speed == 1.0f
                    ) {
                        System.currentTimeMillis() - playerImpl.getContentPosition()
                    } else {
                        -9223372036854775807L
                    }

                // The sentinel turns off both the timestamp and the chronometer and sets when to
                // 0.
                val showElapsedTime = launchedAtMillis != -9223372036854775807L
                val whenMs = if (!showElapsedTime) 0L else launchedAtMillis

                builder.notification.`when` = whenMs
                builder.showWhen = showElapsedTime
                builder.usesChronometer = showElapsedTime
                if (DeviceInfo.SDK_INT >= 31) {
                    builder.foregroundServiceBehavior = 1
                }

                builder.contentIntent = request.impl.sessionActivity

                // Dismissing the notification sends the media-key intent for code 86 with the
                // dismissed-event extra, using 86 as the request code as well.
                val deleteIntent = backstackId.mediaKeyIntent(request, 86)
                    .putExtra("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY", true)

                val deleteFlags = if (DeviceInfo.SDK_INT >= 23) 67108864 else 0

                val deletePendingIntent = PendingIntent.getService(
                    backstackId.service as MusicService,
                    86,
                    deleteIntent,
                    deleteFlags
                )
                builder.notification.deleteIntent = deletePendingIntent
                builder.setFlag(8, true)
                builder.notification.icon = documentName.smallIcon
                builder.setStyle(mediaStyle)
                builder.visibility = 1
                builder.setFlag(2, false)
                builder.groupKey = "media3_group_key"
                val notification = builder.build()

                // The notification is not posted here. It is wrapped in a CallbackAdapter and
                // handed, together with the session, to the provider's executor.
                val adapter = CallbackAdapter(notification)
                provider.executor.execute(H0_2(provider, request, adapter, 19))

                return
            }

            25 -> {
                val bitmap: BaseFuture = first as ControllerFuture
                val session = second as ControllerListener
                val futureResult = third as Session?
                val controller = receiver as NotificationController
                try {
                    // The future must already be complete. A get with a zero timeout throws
                    // TimeoutException for a pending future, and that removes the session just as
                    // cancellation, failure or interruption do.
                    val session2 = bitmap.get(0L, TimeUnit.MILLISECONDS) as SessionClient
                    // owner.update runs before the listener is added, and only when shouldUpdate
                    // accepts the session held in third.
                    if (controller.shouldUpdate(futureResult)) {
                        session.owner.update(session.session, false)
                    }
                    session2.addListener(session)
                } catch (e2: CancellationException) {
                    controller.host.removeSession(futureResult)
                } catch (e3: ExecutionException) {
                    controller.host.removeSession(futureResult)
                } catch (e4: InterruptedException) {
                    controller.host.removeSession(futureResult)
                } catch (e5: TimeoutException) {
                    controller.host.removeSession(futureResult)
                }
                return
            }

            26 -> {
                val updater = receiver as QueueUpdater
                // Each run counts one finished artwork future. Only the run whose count reaches
                // the size of second builds and sets the queue, so the queue is published once.
                // Example: with three entries, the first two runs only increment, and the third
                // builds all three items.
                val count = (first as AtomicInteger).incrementAndGet()
                val bitmaps = second as ArrayList<Any?>
                if (count == bitmaps.size) {
                    val items = ArrayList<QueueItem>()
                    var i = 0
                    while (true) {
                        val bitmapList = third as ArrayList<Any?>
                        if (i >= bitmapList.size) {
                            break
                        }
                        // third holds one future per entry, possibly null. A null, cancelled or
                        // failed future yields an item without a bitmap. The loop indexes second
                        // with the same i, so second needs at least as many entries as third.
                        val future = bitmapList[i] as ResultFuture?
                        var bitmap: Bitmap? = null
                        if (future != null) {
                            try {
                                bitmap = CacheReader.getDone(future) as Bitmap?
                            } catch (e2: CancellationException) {
                                ValueHolder.error("MediaSessionLegacyStub", "Failed to get bitmap", e2)
                            } catch (e3: ExecutionException) {
                                ValueHolder.error("MediaSessionLegacyStub", "Failed to get bitmap", e3)
                            }
                        }
                        val metadata = QueueConverters.toDescription(bitmaps[i] as MediaEntry?, bitmap)
                        // Queue ids are derived from the position i, so each entry's id follows
                        // its place in the list.
                        val queueId = QueueConverters.toQueueId(i)
                        items.add(QueueItem(null as Any?, metadata, queueId))
                        i++
                    }
                    LegacyStub.setQueue((updater.stub as LegacyStub).sessionCompat, items)
                }
                return
            }

            27 -> {
                val stub = receiver as ServiceStub
                // The result of onConnect is stored in the AtomicReference before the latch opens.
                // A thread waiting on the latch can then read it afterwards.
                val result = stub.impl.onConnect(second as ControllerInfo?)
                (first as AtomicReference<Any?>).set(result)
                (third as Latch).open()
                return
            }

            28 -> {
                val action = first as ControllerInfo
                val playerWrapper = second as SessionImpl
                val cb = third as ControllerCallback?
                val stub = receiver as SessionStub
                val registry = stub.controllers
                // z records whether onConnected was delivered. Every path that leaves with z false
                // reaches onDisconnected in the finally block. These include a released session,
                // an unknown controller, a RemoteException and any exception thrown inside the
                // try.
                var z = false
                try {
                    // The controller leaves the pending set first, whatever the outcome.
                    stub.pendingControllers.remove(action)
                    if (!playerWrapper.isReleased()) {
                        val holder = action.callbackHolder as CallbackHolder
                        Checks.checkNotNull(holder)
                        val assetBinder = holder.callback.asBinder()
                        val e = playerWrapper.onConnect(action)
                        // A repeated connection request is only logged; the controller is
                        // registered again below with the new commands.
                        if (registry.isConnected(action)) {
                            ValueHolder.warn(
                                "MediaSessionStub",
                                "Controller " + action + " has sent connection request multiple times"
                            )
                        }
                        registry.add(assetBinder, action, e.sessionCommands, e.playerCommands)
                        // A null here means the registry has no entry for this controller. The
                        // request is then dropped, and the finally block tells the controller it
                        // is disconnected.
                        val info = registry.sequenceCounter(action)
                        if (info == null) {
                            ValueHolder.warn(
                                "MediaSessionStub",
                                "Ignoring connection request from unknown controller info"
                            )
                        } else {
                            val wrapper = playerWrapper.playerWrapper
                            val conversionCache = stub.toPlayerState(wrapper.snapshot())
                            val asBinder =
                                (playerWrapper.legacyStub.sessionCompat.compatImpl as ScopeProvider).tokenHolder.token as MediaSession.Token
                            // Layout and button preferences from the connection result take
                            // priority; when they are null, the session's own values are used.
                            val commands = e.customLayout ?: playerWrapper.customLayout
                            val sessionCommands = e.buttonPreferences ?: playerWrapper.buttonPreferences
                            val other25 = ConnectionInfo(
                                1007001300, 4, stub, playerWrapper.sessionActivity, commands, sessionCommands,
                                playerWrapper.itemButtons, e.sessionCommands, e.playerCommands, wrapper.availableCommands(),
                                playerWrapper.tokenWrapper.token.getExtras(), playerWrapper.sessionExtras,
                                conversionCache, asBinder
                            )
                            // Released is checked again because onConnect and registration have
                            // run since the first check.
                            if (!playerWrapper.isReleased()) {
                                try {
                                    val information = info.next()
                                    val compatBundle: Bundle
                                    // An in-process LocalControllerCallback receives the
                                    // ConnectionInfo itself, inside a ConnectionBinder stored
                                    // under BINDER_KEY. Any other callback receives it serialised
                                    // by toBundle for the controller's interface version.
                                    if (cb is LocalControllerCallback) {
                                        val bundle = Bundle()
                                        val sides = ConnectionBinder(other25)
                                        bundle.putBinder(ConnectionInfo.BINDER_KEY, sides)
                                        compatBundle = bundle
                                    } else {
                                        compatBundle = other25.toBundle(action.interfaceVersion)
                                    }
                                    // information is the next sequence number for this controller
                                    // and is sent along with the bundle.
                                    cb!!.onConnected(information, compatBundle)
                                    z = true
                                } catch (e22: RemoteException) {
                                }
                                if (z && (!playerWrapper.filterSystemControllers || !SessionImpl.isSystemController(action))) {
                                    playerWrapper.callback.javaClass
                                }
                                if (z) {
                                    // Returning here still runs the finally block, but z is true,
                                    // so no disconnect is sent.
                                    return
                                }
                            }
                        }
                    }
                } finally {
                    // A controller that did not get connected is told so.
                    if (!z) {
                        try {
                            // A RemoteException from onDisconnected is swallowed, so run() returns
                            // normally.
                            cb!!.onDisconnected()
                        } catch (_: RemoteException) {
                        }
                    }
                }

                return
            }

            else -> {
                val consumer = second as ValueConsumer<Any?>
                val future = third as ResultFuture?
                val released = (receiver as SessionImpl).isReleased()
                // This branch handles every kind not listed above, and result is completed in
                // every case. It gets null when the session is released, and the consumer is then
                // not called. Otherwise it gets null after the consumer accepts the future, or the
                // Throwable the consumer throws.
                val result: BaseFuture = first as SettableResult
                if (released) {
                    result.set(null)
                } else {
                    try {
                        consumer.accept(future)
                        result.set(null)
                    } catch (e4: Throwable) {
                        result.setException(e4)
                    }
                }
            }
        }
    }
}
