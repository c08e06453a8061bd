/*
 * Adapts many unrelated callback and factory interfaces onto one object whose integer `kind`,
 * fixed at construction, picks how `payload` is built or read. Most methods ignore `kind` and cast
 * `payload` to the one type they need, so calling a method that does not match the stored payload
 * fails with a ClassCastException. A few interfaces are shared by several kinds, and there
 * `createLoader`, `clear`, `createInstance`, `adjustInsets` and `toString` branch on `kind`.
 * Pending-request kinds hold a `SlotList` that `cancelAll` and `resumeAll` drain, while
 * thread-context kinds hold a `ThreadContextMap` that `copyThreadMap`, `setThreadMap` and `clear`
 * share per thread.
 */
package app.glue

import adcache.AdCache
import adcallbacks.AdSlot
import adcallbacks.ErrorReporter
import adrequests.AdLoadContext
import adunits.LoadedAd
import android.app.Notification
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.P_2
import appcompatsupport.WindowDelegate
import bytes.ByteReader
import checks.Assertions
import collect.Collector
import collectionutil.CollectionUtil
import colorsupport.ColorCompat
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonIOException
import com.google.gson.internal.UnsafeAllocator
import construct.ObjectFactory
import contextmap.LoggerAdapter
import coordinator.CoordinatorParams
import coroutinesupport.CancellableTask
import crashreport.CrashController
import crashreport.ReportRunner
import definitions.DefinitionDispatcher
import descriptors.StreamInfo
import failureguard.FailureGuard
import fetch.AssetPathFetcher
import fetch.StreamFetcher
import fetch.UriContentFetcher
import flows.FlowAdapter
import flows.Flows
import flows.MutableFlowState
import fragments.FragmentHolder
import fragments.FragmentRecord
import app.http.HttpEndpoint
import kotlin.collections.List
import items.Item
import items.ItemSource
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.EnumMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import listeners.TaskListener
import logapi.LoggerRegistry
import logapi.NamedLogger
import loghelpers.CallerUtil
import loghelpers.ClassContextManager
import loghelpers.ReportUtil
import loghelpers.ThreadContextMap
import media.FormatBuilder
import media.MimeTypeUtil
import menu.MenuCallback
import menu.MenuDispatcher
import menu.MenuModel
import menu.SubMenuModel
import org.chromium.net.c_2
import org.json.JSONException
import org.json.JSONObject
import params.HeaderMap
import params.ParameterEncoding
import paramviews.ParameterViews
import pending.PendingRequest
import kotlin.ranges.IntRange
import rangeutil.RangeUtil
import requestqueue.SlotList
import requests.RequestSink
import results.Outcomes
import settings.Settings
import settings.SettingsTransform
import sinks.LoggerSink
import statehost.StateHolder
import app.player.SetProvider
import stringvalues.StringValuesView
import textio.StreamReader
import textutil.Encodings
import textutil.TextMatching
import unitsupport.UnitValue
import viewcompat.InsetsImpl
import viewcompat.InsetsListener
import viewcompat.RootInsetsHelper
import viewcompat.ViewInsetsCompat
import viewcompat.WindowInsetsWrapper
import widgetsupport.FitSystemWindowsReflection
import widgetsupport.FitWindowsApi29
import widgetsupport.OverflowPresenter

class CallbackAdapter : ResultProvider, ValueHolder, ScopeProvider, InsetsListener, LoggerAdapter, InstallReferrerStateListener, TaskListener, FragmentHolder, MenuDispatcher, MenuCallback, RequestSink, SuccessContinuation<Any?, Void>, SetProvider, LoggerSink, c_2, ItemSource, ObjectFactory, ErrorReporter {
  /**
   * Selects behaviour in the one-argument constructor and in every method that branches; it never
   * changes after construction.
   */
  val kind:Int
  /**
   * Holds the single object each method works on; its runtime type must match what the called
   * method casts it to.
   */
  var payload:Any? = null
  /**
   * Builds the payload from `kind` alone: 7 builds a named logger, 12 leaves it null, 17 a
   * `DefinitionDispatcher`, 27 an empty `LinkedHashSet`, 28 a `SlotList` with 16 empty slots, and
   * any other value a fresh `ThreadContextMap`.
   */
  constructor(kind:Int):super(){
    this.kind = kind
    when(kind){
      7->{
        val logger = LoggerRegistry.getLogger(HttpEndpoint::class.java.name)
        // The caller check below runs only when the registry asks for mismatch detection;
        // otherwise the logger is stored straight away.
        if (LoggerRegistry.detectMismatch) {
          // Warns when the logger name differs from the class that asked for it.
          var manager: ClassContextManager? = CallerUtil.securityManager
          var caller: Class<*>? = null
          if (manager == null) {
            // Creation of the context manager is tried at most once per process, because the flag
            // is set even when construction threw a SecurityException and left the manager null.
            if (CallerUtil.securityManagerCreationAttempted) {
              manager = null
            } else {
              manager = null
              try {
                manager = ClassContextManager()
              } catch (e: SecurityException) {
              }
              CallerUtil.securityManager = manager
              CallerUtil.securityManagerCreationAttempted = true
            }
          }
          if (manager != null) {
            val classContext = manager.getClassContext()
            val name = CallerUtil::class.java.name
            var index = 0
            // Scans the class-context stack for `CallerUtil`; the class two frames further down is
            // taken as the code that asked for the logger.
            while (index < classContext.size && name != classContext[index].name) {
              index++
            }
            // Throws when `CallerUtil` is absent or fewer than two frames follow it, e.g. found at
            // index 1 in a stack of 3 gives index 3, which is out of range.
            if (index >= classContext.size || index + 2 >= classContext.size) {
              throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
            }
            caller = classContext[index + 2]
          }
          // Reports only when `HttpEndpoint` is neither the caller nor a subtype of it; either way
          // the logger is still stored below.
          if (caller != null && !caller.isAssignableFrom(HttpEndpoint::class.java)) {
            ReportUtil.report("Detected logger name mismatch. Given name: \"" + logger.getName()
                + "\"; computed name: \"" + caller.name + "\".")
            ReportUtil.report("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
          }
        }
        this.payload = logger
      }
      12->{}
      17->this.payload = DefinitionDispatcher()
      27->this.payload = LinkedHashSet<Any?>()
      28->this.payload = SlotList(arrayOfNulls<PendingRequest>(16))
      else->{
        ThreadLocal<Any?>()
        // Every kind not listed above, including 5 used by `clear`, gets a thread-context map as
        // payload.
        this.payload = ThreadContextMap()
      }
    }
  }
  /**
   * Stores the given payload without checking it against `kind`.
   */
  constructor(payload:Any?, kind:Int):super(){
    this.kind = kind
    this.payload = payload
  }
  constructor(payload:Any?, extra:Any?, kind:Int):super(){
    this.kind = kind
    this.payload = payload
  }
  /**
   * Kind 14 carries a notification as its payload.
   */
  constructor(notification: Notification) : this(notification, 14)
  /**
   * Kind 16 wraps the stream in a reader using the default encoding, so the stream's lifetime is
   * tied to that reader.
   */
  constructor(stream: InputStream) : this(StreamReader(stream, Encodings.DEFAULT), 16)
  /**
   * Encodes the name with the flag false and each value with the flag true before storing them in
   * the `HeaderMap`; the list is presized from the iterable, falling back to 10.
   */
  override fun putHeaders(name: String, values: Iterable<String>) {
    val s = ParameterEncoding.encode(name, false)
    val list = ArrayList<String>(CollectionUtil.sizeOrDefault(values, 10))
    for (str in values) {
      list.add(ParameterEncoding.encode(str, true))
    }
    (payload as HeaderMap).putHeaders(s, list)
  }
  /**
   * Kind 0 builds a loader over an AssetManager that gets this adapter back as a collaborator,
   * kind 1 builds one over Resources with a no-op fallback, and any other kind returns a
   * content-URI loader wrapping this adapter.
   */
  override fun createLoader(registry:LoaderRegistry):Loader{
    when (kind){
      0->{
        val payload = payload as AssetManager
        return LocalLoader(payload,this,0)
      }
      1->{
        val emptyLoader = NoOpLoader.INSTANCE
        val payload = payload as Resources
        return LocalLoader(payload, emptyLoader)
      }
    }
    return ContentUriLoader(this)
  }

  /**
   * Does not touch `payload`, so it behaves the same for every kind; the fetcher reads `fileName`
   * from the given manager in mode 1.
   */
  override fun openAsset(manager: AssetManager, fileName: String): StreamFetcher {
    val streamOpener = AssetPathFetcher(manager, fileName, 1)
    return streamOpener
  }
  /**
   * Returns the entries of the decoded view of the stored `HeaderMap`, not the raw encoded values
   * written by `putHeaders`.
   */
  override fun getKeys():Set<*>{
    return (ParameterViews.decodedView(payload as HeaderMap) as StringValuesView).entrySet()
  }
  @Throws(IOException::class)
  override fun openChannel():FileChannel{
    // The descriptor's ownership passes to this method: it is closed on failure and otherwise
    // handed to the auto-closing stream.
    val pe = payload as ParcelFileDescriptor
    val length = pe.getStatSize()
    // A stat size of -1 means the descriptor is not a regular file, so it is closed here before
    // throwing instead of being left open.
    if (length == -1L) {
      pe.close()
      throw IllegalArgumentException("Not a file: " + pe)
    }
    // Closing the returned channel closes this stream and with it the descriptor.
    val inputStream = ParcelFileDescriptor.AutoCloseInputStream(pe)
    val channel = inputStream.getChannel()
    return channel
  }
  override fun clear(){
    when (kind){
      // Kind 5 clears the current thread's map and removes the thread-local entry; when this
      // thread never set a map nothing happens.
      5->
      {
        val payload = payload as ThreadContextMap
        val test = payload.get() as MutableMap<*, *>?
        if (test != null) {
          test.clear()
          payload.remove()
        }
      }
      else ->((payload as HeaderMap).values as MutableMap<*, *>).clear()
    }
  }

  /**
   * A change in a submenu first closes the whole menu tree from its root, then the change is
   * forwarded to the presenter's callback when one is set.
   */
  override fun dispatchChanged(menu: MenuModel?, z: Boolean) {
    if (menu is SubMenuModel) {
      menu.parentMenu.getRootMenu().close(false)
    }
    val presenter = payload as OverflowPresenter
    val callback = presenter.callback
    if (callback != null) {
      callback.dispatchChanged(menu, z)
    }
  }
  /**
   * Opens content for the URI through the stored ContentResolver in mode 1.
   */
  override fun createUriSource(uri: Uri):StreamFetcher{
    val contentStreamOpener = UriContentFetcher(1, uri, payload as ContentResolver)
    return contentStreamOpener
  }
  override fun handleMenuItem(menu: MenuModel?, item: MenuItem?):Boolean{
    payload as Toolbar
    return false
  }
  /**
   * Collects the holder's current flow state through an adapter built with mode 1 and returns
   * whatever the collection returns.
   */
  override fun awaitFlow(collector: Collector):Any{
    val value: MutableFlowState = (payload as StateHolder).state
    return Flows.collect(FlowAdapter(value,1), collector)
  }

  /**
   * Ignores `field` and returns the same stored item for every index.
   */
  override fun get(field:Int):Item{
    return payload as Item
  }
  /**
   * Returns a copy so changes by the caller never reach the map stored for this thread; returns
   * null when this thread has no map.
   */
  override fun copyThreadMap():MutableMap<Any?,Any?>?{
    val current:Map<*,*>? = (payload as ThreadContextMap).get() as Map<*,*>?
    if(current != null)return HashMap<Any?,Any?>(current)
    return null
  }
  /**
   * Continuations are first copied into an array because cancelling a request is expected to
   * remove it from the list, which would shift indices during a direct loop.
   */
  fun cancelAll(cause:CancellationException){
    val p = payload as SlotList
    val x = p.size
    val arrayOfJobs = arrayOfNulls<CancellableTask>(x)
    for (i in 0 until x) {
      arrayOfJobs[i] = (p.items[i] as PendingRequest).continuation
    }
    var i = 0
    while (i < x) {
      arrayOfJobs[i]!!.cancel(cause)
      i += 1
    }
    // After every continuation is cancelled the list must be empty; any entry left over triggers
    // an assertion failure.
    if (p.size != 0) {
      Assertions.fail("uncancelled requests present")
    }
  }

  /**
   * Kind 24 allocates the stored class without running a constructor; every other kind treats the
   * payload as a generic type and builds an empty EnumMap for it.
   */
  override fun createInstance():Any{
    when (kind) {
      24 -> {
        val payload = payload as Class<*>
        try {
          return UnsafeAllocator.INSTANCE.newInstance(payload)
        } catch (e: Exception) {
          // Any allocation failure is wrapped with the type name so the error names the class that
          // could not be created.
          throw RuntimeException("Unable to create instance of " + payload + ". " +
              "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."
              , e)
        }
      }
      else ->{
        val payload = payload as Type
        // Only a parameterized type whose first argument is a plain class is accepted, e.g.
        // `EnumMap<Color, String>` yields an EnumMap keyed by `Color`; a raw `EnumMap` or a
        // wildcard key throws JsonIOException.
        if (payload !is ParameterizedType) {
          throw JsonIOException("Invalid EnumMap type: " + payload)
        } else {
          val elementType = payload.actualTypeArguments[0]
          if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: " + payload)
          } else {
            // The key class is only known at runtime.
            return EnumMap<Nothing, Any>(elementType as Class<Nothing>)
          }
        }
      }
    }
  }
  /**
   * Notifies each registered entry with the menu only when no presenter exists or its overflow
   * menu is not showing.
   */
  override fun dispatchPanelOpened(menu: MenuModel?){
    val toolbar:Toolbar = payload as Toolbar
    val presenter: OverflowPresenter? = toolbar.a.t
    if (presenter == null || !presenter.isOverflowMenuShowing()) {
      for (provider in toolbar.G.b as CopyOnWriteArrayList<*>) {
        (provider as P_2).a.t(menu)
      }
    }
  }
  /**
   * Kind 3 places the action-mode view and a status-bar guard view under the system insets and may
   * consume the top inset; other kinds push insets into a CoordinatorLayout.
   */
  override fun adjustInsets(view: View?, insets: WindowInsetsWrapper):WindowInsetsWrapper{
    when(kind){
      3->{
        // The original top is kept so that new insets are built only when the top value actually
        // changed.
        val originalTop = insets.top()
        val delegate = payload as WindowDelegate
        var newTop = insets.top()
        val modeView = delegate.actionModeView
        var showStatusGuard: Boolean
        if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
          val marginLayoutParams = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
          var changed: Boolean
          if (delegate.actionModeView.isShown) {
            // Both rectangles are created on first use and reused by every later inset pass.
            if (delegate.tempRect1 == null) {
              delegate.tempRect1 = Rect()
              delegate.tempRect2 = Rect()
            }
            val rect = delegate.tempRect1
            val rect2 = delegate.tempRect2
            // Starts the rectangle from the incoming insets; the compute step below adjusts it in
            // place, and if that step is unavailable the insets are used unchanged.
            rect.set(insets.left(), insets.top(), insets.right(), insets.bottom())
            val group = delegate.subDecor
            if (Build.VERSION.SDK_INT >= 29) {
              FitWindowsApi29.compute(group, rect, rect2)
            } else {
              // The reflective lookup runs only once, because the flag is set before trying; a
              // missing method leaves `computeMethod` null and later passes skip the call.
              if (!FitSystemWindowsReflection.lookupTried) {
                FitSystemWindowsReflection.lookupTried = true
                try {
                  val found = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                  FitSystemWindowsReflection.computeMethod = found
                  if (!found.isAccessible) {
                    FitSystemWindowsReflection.computeMethod.isAccessible = true
                  }
                } catch (e: NoSuchMethodException) {
                  Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                }
              }
              val method: Method? = FitSystemWindowsReflection.computeMethod
              if (method != null) {
                try {
                  method.invoke(group, rect, rect2)
                } catch (e: Exception) {
                  Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                }
              }
            }
            val top = rect.top
            val left = rect.left
            val right = rect.right
            val rootInsets: WindowInsetsWrapper? = RootInsetsHelper.getRootInsets(delegate.subDecor)
            val rootLeft = if (rootInsets == null) 0 else rootInsets.left()
            val rootRight = if (rootInsets == null) 0 else rootInsets.right()
            // Margins are written only when one differs, so the `changed` flag decides whether the
            // layout params are reapplied below.
            if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left
                && marginLayoutParams.rightMargin == right) {
              changed = false
            } else {
              marginLayoutParams.topMargin = top
              marginLayoutParams.leftMargin = left
              marginLayoutParams.rightMargin = right
              changed = true
            }
            val context: Context = delegate.context
            // A guard is created only when there is a positive top inset and none exists yet: it
            // starts hidden, fills the width, is as tall as the top margin and takes the root
            // view's side insets, or 0 when there are none.
            if (top > 0 && delegate.statusGuard == null) {
              val newGuard = View(context)
              delegate.statusGuard = newGuard
              newGuard.visibility = View.GONE
              val params = FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51)
              params.leftMargin = rootLeft
              params.rightMargin = rootRight
              delegate.subDecor.addView(delegate.statusGuard, -1, params)
            } else {
              val existingGuard = delegate.statusGuard
              if (existingGuard != null) {
                val params2 = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                val height = params2.height
                val topMargin = marginLayoutParams.topMargin
                // An existing guard is resized only when its height or side margins differ from
                // the new values.
                if (height != topMargin || params2.leftMargin != rootLeft || params2.rightMargin != rootRight) {
                  params2.height = topMargin
                  params2.leftMargin = rootLeft
                  params2.rightMargin = rootRight
                  delegate.statusGuard.layoutParams = params2
                }
              }
            }
            val guard = delegate.statusGuard
            showStatusGuard = guard != null
            // The background is picked only while the guard is not yet visible, choosing between
            // two colours by one bit of the window's system UI visibility.
            if (guard != null && guard.visibility != View.VISIBLE) {
              val statusGuard = delegate.statusGuard
              statusGuard.setBackgroundColor(
                if ((statusGuard.windowSystemUiVisibility and 0x2000) != 0)
                  ColorCompat.getColor(context, 2131099654)
                else
                  ColorCompat.getColor(context, 2131099653))
            }
            // Outside overlay mode a visible guard covers the top inset, so the top passed on
            // becomes 0; e.g. incoming top 60 gives a 60-pixel guard and children receive top 0.
            if (!delegate.overlayActionMode && showStatusGuard) {
              newTop = 0
            }
          } else if (marginLayoutParams.topMargin != 0) {
            marginLayoutParams.topMargin = 0
            showStatusGuard = false
            changed = true
          } else {
            showStatusGuard = false
            changed = false
          }
          if (changed) {
            delegate.actionModeView.layoutParams = marginLayoutParams
          }
        } else {
          showStatusGuard = false
        }
        val guard = delegate.statusGuard
        // Guard visibility is synced once here for every path, so a guard created hidden above
        // becomes visible in the same pass.
        if (guard != null) {
          guard.visibility = if (!showStatusGuard) View.GONE else View.VISIBLE
        }
        // New insets are built only when the top changed; otherwise the incoming object is passed
        // through.
        return ViewInsetsCompat.applyInsets(view,
          if (originalTop != newTop) insets.replaceSystemInsets(insets.left(), newTop, insets.right(), insets.bottom()) else insets)
      }
      else->{
        val layout = payload as CoordinatorLayout
        // Unchanged insets return early without requesting a layout.
        if (!Objects.equals(layout.n, insets)) {
          layout.n = insets
          val hasTopInset = insets.top() > 0
          layout.o = hasTopInset
          // Drawing is turned off only when there is no top inset and the layout has no
          // background.
          layout.setWillNotDraw(!hasTopInset && layout.background == null)
          val x: InsetsImpl = insets.impl
          if (!x.isConsumed()) {
            val childCount = layout.childCount
            var index = 0
            while (index < childCount) {
              val child = layout.getChildAt(index)
              if (child.fitsSystemWindows && (child.layoutParams as CoordinatorParams).behavior != null && x.isConsumed()) {
                break
              }
              ++index
            }
          }
          // A layout pass is requested after every change of insets, and the same insets object is
          // always returned.
          layout.requestLayout()
        }
        return insets
      }
    }
  }
  /**
   * Stores a copy so later changes to the caller's map do not reach this thread's map; a null map
   * stores null instead of removing the entry.
   */
  override fun setThreadMap(map:MutableMap<*,*>?) {
    val copy = if (map != null) HashMap<Any?, Any?>(map) else null
    (payload as ThreadContextMap as ThreadLocal<Any?>).set(copy)
  }
  override fun shouldAllowSelect(menu: MenuModel?): Boolean{
    val presenter = payload as OverflowPresenter
    // The presenter's own root menu is never allowed; any other menu must be a `SubMenuModel`, or
    // the cast below throws.
    if (menu === presenter.menu) {
      return false
    }
    (menu as SubMenuModel).item
    val callback = presenter.callback
    // With no callback set, selection is refused.
    return if (callback != null) callback.shouldAllowSelect(menu) else false
  }
  /**
   * Walks tag-length descriptors and returns caption formats from the last descriptor with tag
   * 134; when none is found the stored list is returned unchanged.
   */
  fun parseCaptions(input:StreamInfo):List<*>{
    val reader = ByteReader(input.descriptorBytes as ByteArray)
    var captions:List<*> = payload as List<*>
    while (reader.bytesLeft() > 0) {
      val descriptorTag = reader.readUnsignedByte()
      val descriptorLength = reader.readUnsignedByte()
      // The end of the descriptor is computed before its body is read, so the reset below always
      // moves to the next descriptor whether the body was fully read or skipped.
      val nextOffset = reader.position + descriptorLength
      // Caption service descriptor
      if (descriptorTag == 134) {
        val formats = ArrayList<Any>()
        captions = formats
        // The low five bits give the service count, 0 to 31; each service then uses six bytes.
        val serviceCount = reader.readUnsignedByte() and 0x1f
        for (i in 0 until serviceCount) {
          val language = reader.readString(3, StandardCharsets.UTF_8)
          val flags = reader.readUnsignedByte()
          // The top bit selects a digital service whose channel is the low six bits, e.g. flags
          // 0x85 give channel 5; otherwise the service is analog and the channel is fixed at 1.
          val isDigital = (flags and 0x80) != 0
          val channel: Int
          val mime: String
          if (isDigital) {
            channel = flags and 0x3f
            mime = "application/cea-708"
          } else {
            mime = "application/cea-608"
            channel = 1
          }
          val readerFlags = reader.readUnsignedByte().toByte()
          reader.skipBytes(1)
          val inits: List<ByteArray>?
          if (isDigital) {
            // Digital services carry one byte of initialization data, 1 or 0 from bit 0x40 of the
            // next byte; analog services carry none.
            inits = Collections.singletonList(if ((readerFlags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0))
          } else {
            inits = null
          }
          val builder = FormatBuilder()
          builder.sampleMimeType = MimeTypeUtil.normalize(mime)
          builder.language = language
          builder.accessibilityChannel = channel
          builder.initializationData = inits
          formats.add(androidx.media3.common.b_2(builder))
        }
      }
      reader.setPosition(nextOffset)
    }
    return captions
  }
  override fun onAdLoaded() {
    // Stores the loaded ad in the cache under its slot id, replacing any earlier ad for that id;
    // the concurrent map rejects a null id or ad.
    val context = payload as AdLoadContext
    ((context.cache as AdCache).entries as ConcurrentHashMap<Any, Any>).put((context.slot as AdSlot).id, context.ad as LoadedAd)
  }
  override fun onInstallReferrerServiceDisconnected() {
  }
  override fun onInstallReferrerSetupFinished(responseCode: Int) {
    // Does nothing while the failure guard blocks this object; any throwable from the body is
    // reported to the same guard instead of propagating.
    if (FailureGuard.isBlocked(this)) {
      return
    }
    val client = payload as InstallReferrerClient
    try {
      // Code 0 means the connection succeeded; among failures only FEATURE_NOT_SUPPORTED marks the
      // referrer as updated, so other failures leave the flag unset.
      if (responseCode != 0) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
          FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_referrer_updated", true).apply()
        }
      } else {
        val details: ReferrerDetails = try {
          client.installReferrer
        } catch (e: RemoteException) {
          // When reading the referrer fails remotely the connection is ended and the method
          // returns without marking the referrer as updated.
          try {
            client.endConnection()
          } catch (e2: Exception) {
          }
          return
        }

        val referrerUrl = details.installReferrer
        // The referrer is saved only when it matches one of the two patterns, but the updated flag
        // is set for every successful read.
        if (referrerUrl != null
            && (TextMatching.matches("fb", referrerUrl) || TextMatching.matches("facebook", referrerUrl))) {
          FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
            .putString("install_referrer", referrerUrl).apply()
        }
        FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
          .putBoolean("is_referrer_updated", true).apply()
      }

      // The connection is ended on every path that reaches this point, and errors from closing are
      // ignored.
      try {
        client.endConnection()
      } catch (e: Exception) {
      }
    } catch (th: Throwable) {
      FailureGuard.report(this, th)
    }
  }

  fun submitDefinition(definition: com.facebook.internal.z_2) {
    // The result of submitting the definition is passed to `Outcomes.check` rather than returned.
    Outcomes.check((payload as DefinitionDispatcher).submit(definition))
  }

  @Throws(JSONException::class)
  fun parseSettings(json: JSONObject): Settings {
    // A missing or non-integer version makes `getInt` throw JSONException before any transform is
    // picked.
    val settingsVersion = json.getInt("settings_version")
    val transform: SettingsTransform
    // Only version 3 selects the second transform; any other version is logged and falls back to
    // the first, and both receive the same stored payload for parsing.
    if (settingsVersion != 3) {
      Log.e("FirebaseCrashlytics",
        "Could not determine SettingsJsonTransform for settings version " + settingsVersion
            + ". Using default settings values.", null)
      transform = com.facebook.internal.z_2(15)
    } else {
      transform = com.facebook.login.i(15)
    }
    return transform.parse(payload as com.facebook.internal.z_2, json)
  }
  override fun logMessage(message:String){
    (payload as NamedLogger).info(message)
  }

  fun resumeAll(){
    val requests = payload as SlotList
    // For an empty list the range's last index is -1, so the loop is skipped; with three requests
    // indices 0, 1 and 2 are each resumed once.
    val range: IntRange = RangeUtil.until(0, requests.size)
    var index = range.first
    val last = range.last
    if (index <= last) {
      while (true) {
        (requests.items[index] as PendingRequest).continuation.resumeWith(UnitValue.INSTANCE)
        if (index == last) {
          break
        }
        index++
      }
    }
    // The list is cleared only after every continuation has been resumed.
    requests.clear()
  }
  override fun then(appSettings:Any?):Task<Void>{
    val settings = appSettings as Settings?
    if (settings == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null as Throwable?)
      return Tasks.forResult<Void>(null)
    } else {
      // Starts the report preparation and a submission on the worker's executor, then returns a
      // task that completes when both finish and fails if either fails.
      val tasks = arrayOfNulls<Task<*>>(2)
      val runner = payload as ReportRunner
      tasks[0] = CrashController.prepareReportTask(runner.controller)
      val controller = runner.controller
      tasks[1] = controller.reporter.submit(controller.worker.executor, null)
      return Tasks.whenAll(*tasks)
    }
  }
  override fun toString(): String {
    // Only kind 8 appends the fragment record; every other kind prints the default representation.
    return super.toString() + when(kind){
      8->"{fragment=" + (payload as FragmentRecord) + "}"
      else ->""
    }
  }
}
