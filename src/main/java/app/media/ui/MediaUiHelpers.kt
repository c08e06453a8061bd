/*
 * Static helpers of three kinds: precondition checks that throw with formatted messages; small
 * utilities that pack two floats or ints into one Long, parse JSON rule and model configs, manage
 * cached model files and read media durations; and composable UI for a music create screen and a
 * player screen. Each composable follows one pattern. It opens a restart group, folds each
 * parameter's change state into a dirty bit mask and skips when nothing changed. Otherwise it
 * remembers handlers keyed on those bits, emits layout nodes and registers a restart block that
 * calls it again with the same arguments. ShowPromptPanel ends in CreateButtonBar. PlayerScreen
 * composes TrackHeader, DownloadShareRow, PlaybackTimes and PlayerControls, and DownloadShareRow
 * draws through StyledButton.
 */
package app.media.ui

import android.content.Context
import android.media.MediaMetadataRetriever
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.analytics.local.AnalyticsLocals
import app.audio.ButtonBarRestart
import app.create.CreateScreenContent as ScreenContentLambda
import app.checks.Errors
import app.collections.PersistentItems
import app.common.Commons
import kotlinx.coroutines.CoroutineScope
import app.create.CreateViewModel
import app.create.state.CreateUiState
import app.errors.UnmatchedBranchException
import app.focus.FocusHandle
import app.functions.ActionHandler
import app.ui2.ClickHandler
import app.functions.SuspendBlock
import app.koin.ScopeLocals
import app.lifecycle.ViewModelOwners
import app.lifecycle.observer.LifecycleObserverEffect
import app.ml.ModelFiles
import app.ml.ModelRegistry
import app.ml.ModelTask
import app.ml.download.ModelDownloadTask
import app.ml.guard.CrashGuard
import app.ml.report.InstrumentReport
import app.ml.report.ReportType
import app.music.state.PromptMode
import app.nav.Navigator
import app.nav.routes.Destination
import app.navigation.NavigatorLocals
import app.navigation.SeekUpdate
import app.player.controls.ControlsRestart
import app.player.effects.DownloadClickHandler
import app.player.effects.PositionSyncEffect
import app.player.effects.SeekResetEffect
import app.player.effects.StyledButtonRestart
import app.player.playback.LoopMode
import app.player.playback.PlaybackStatus
import app.player.restart.PlayerRestart
import saaz.models.Style
import saaz.models.Track
import app.player.ui.PlayerUiState
import app.prompt.CreateClickHandler
import app.prompt.DownloadRowRestart
import app.prompt.ItemRestart
import app.prompt.PromptCheckResult
import app.prompt.PromptChecks
import app.prompt.ShowPromptPanelRestart
import app.prompt.StyleSelectHandler
import app.prompt.ValidatePromptJob
import app.prompt.input.PromptInputs
import app.ranges.FloatBounds
import app.reflect.PropertyGetter
import app.rules.RuleSet
import app.runtime.RuntimeHelpers
import app.screen.ScreenRestart
import app.settings.SettingLocals
import app.shared.SharedAnalytics
import app.styles.StylePickers
import app.ui.accessibility.NodeInfoWrapper
import app.ui.actions.ActionForwarder
import app.ui.actions.ActionTrigger
import app.ui.actions.SeekFinisher
import app.ui.animation.AnimationSpecs
import app.ui.button.ButtonLabelContent
import app.ui.click.ClickForwarder
import app.ui.content.LatestContent
import app.ui.content.TextMath
import app.ui.decay.DecayFactory
import app.ui.font.FontResolver
import app.ui.fontfamily.FontFamilies
import app.ui.foundation.BorderSpec
import app.ui.foundation.OverscrollFactory
import app.ui.foundation.OverscrollHandle
import app.ui.geometry.PointOffset
import app.ui.gestures.Axis
import app.ui.gestures.FlingSpec
import app.ui.graphics.ColorMath
import app.ui.graphics.ColorValue
import app.ui.graphics.GraphicsProvider
import app.ui.graphics.SolidFill
import app.ui.graphics.TintFilter
import app.ui.holder.SharedHolder
import app.ui.icons.ImageIcons
import app.ui.image.Images
import app.ui.interaction.InteractionTracker
import app.ui.keyboard.KeyboardControl
import app.ui.keyboard.KeyboardLocals
import app.ui.lambdas.ComposableBlock
import app.ui.lambdas.ComposableLambdas
import app.ui.layout.Arrangements
import app.ui.layout.BoxPolicies
import app.ui.layout.ColumnPolicies
import app.ui.layout.HorizontalArrangement
import app.ui.layout.Insets
import app.ui.layout.InsetsSpec
import app.ui.layout.RowPolicies
import app.ui.layout.Spacers
import app.ui.layout.VerticalArrangement
import app.ui.lazy.LazyListRestart
import app.ui.lazy.ListBoundsState
import app.ui.lazy.ListMeasureCache
import app.ui.lazy.ListMeasurePolicyFactory
import app.ui.lazy.ListState
import app.ui.lazylayout.DefaultLayoutHint
import app.ui.lazylayout.LayoutHint
import app.ui.lazylayout.LazyLayouts
import app.ui.material.AppPalette
import app.ui.material.ButtonStyles
import app.ui.material.Buttons
import app.ui.material.PaletteLocals
import app.ui.material.Texts
import app.ui.material.TypeScale
import app.ui.material.TypeScaleLocals
import app.ui.measure.ContentScales
import app.ui.modifier.Alignments
import app.ui.modifier.EmptyModifier
import app.ui.modifier.HorizontalAlign
import app.ui.modifier.ModifierMaterializer
import androidx.compose.ui.Modifier
import app.ui.modifier.VerticalAlign
import app.ui.nestedscroll.NestedScrollLink
import app.ui.node.NodeFactories
import app.ui.nodeutil.NodeHashes
import app.ui.pager.ItemProviderFactory
import app.ui.pager.ListSemanticsState
import app.ui.pager.PageSizing
import app.ui.pager.PagerNestedScroll
import app.ui.pager.PagerRestart
import app.ui.pager.PagerSnapLayout
import app.ui.pager.PagerStateHolder
import app.ui.pager.PropertyRef
import app.ui.pager.SnapDistance
import app.ui.pagerlayout.PagerLayouts
import app.ui.paragraph.ParagraphMetrics
import app.ui.platform.UiLocals
import app.ui.resources.ResourceLoaders
import app.ui.runtime.ComposeEffects
import app.ui.runtime.ComposerKeys
import app.ui.runtime.LongValue
import app.ui.runtime.MarkerValue
import app.ui.runtime.MutableValue
import app.ui.runtime.ReadableValue
import app.ui.runtime.SnapshotMutableValue
import app.ui.runtime.UiComposer
import app.ui.semantics.CollectionItemSpan
import app.ui.semantics.CollectionSpan
import app.ui.semantics.SemanticsKeys
import app.ui.semantics.UiSemanticsNode
import app.ui.shape.CornerShapes
import app.ui.slider.ContentColorLocals
import app.ui.slider.SliderPalette
import app.ui.slider.Sliders
import app.ui.slider.ThemeColors
import app.ui.slider.ThemeLocals
import app.ui.snap.SnapAnchor
import app.ui.snap.SnapFling
import app.ui.text.ParagraphLayout
import app.ui.text.TextSpec
import app.ui.unit.DirectionMode
import app.ui.unit.LayoutConstraints
import app.ui.unit.ScreenDensity
import app.ui.util.UiUtils
import app.util.Factories
import app.util.ModelResolver
import app.util4.StringResolver
import com.facebook.E_2
import com.facebook.internal.p_2
import com.facebook.n
import java.io.File
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every member is marked JvmStatic or JvmField, so Java callers reach these helpers as plain
 * static methods and fields; the object's only state is the two mutable fields below.
 */
object MediaUiHelpers {
  /**
   * Exposed to Java as a plain static field; it starts as null and the object itself never assigns
   * it.
   */
  @JvmField
  var sharedInstance: SharedAnalytics? = null

  /**
   * Gates logFeatureUsage: while this stays false, that method returns without scanning anything.
   */
  @JvmField
  var debugLogging = false

  /**
   * Throws NullPointerException when target is null; a null message becomes the text "null",
   * because toString on a nullable String gives that.
   */
  @JvmStatic
  fun checkNotNullWithMessage(target: Any?, message: String?) {
    if (target == null) {
      throw NullPointerException(message.toString())
    }
  }

  /**
   * Accepts a position index, so index may equal size: with size 3 the values 0 to 3 pass, while
   * -1 and 4 throw IndexOutOfBoundsException with a message from badPositionIndex.
   */
  @JvmStatic
  fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
      throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
  }

  /**
   * A range is valid when 0 <= start <= end <= size; the message is worked out only on failure.
   */
  @JvmStatic
  fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
      // Picks which bound to blame: a start outside 0..size first, then an end outside 0..size,
      // otherwise end is below start. Example: start 2, end 1, size 5 gives "end index (1) must
      // not be less than start index (2)".
      val message = if (start >= 0 && start <= size) {
        if (end >= 0 && end <= size) {
          Commons.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
        } else {
          badPositionIndex(end, size, "end index")
        }
      } else {
        badPositionIndex(start, size, "start index")
      }
      throw IndexOutOfBoundsException(message)
    }
  }

  /**
   * The template is formatted with target only when the condition fails, so passing cases pay no
   * formatting cost.
   */
  @JvmStatic
  fun checkStateWithValue(target: Any?, template: String?, condition: Boolean) {
    if (!condition) {
      throw IllegalStateException(Commons.lenientFormat(template, target))
    }
  }

  /**
   * Same as checkStateWithValue but with a fixed message; a null template gives the message
   * "null".
   */
  @JvmStatic
  fun checkStateWithMessage(template: String?, condition: Boolean) {
    if (!condition) {
      throw IllegalStateException(template.toString())
    }
  }

  /**
   * Throws IllegalStateException with no message when the condition is false.
   */
  @JvmStatic
  fun checkStateFlag(condition: Boolean) {
    if (!condition) {
      throw IllegalStateException()
    }
  }

  /**
   * Adds one RuleSet to the shared registry for each top-level key whose value is a JSON object
   * with a non-empty name field. The method does no de-duplication, so loading the same JSON twice
   * adds each rule twice.
   */
  @JvmStatic
  fun loadRuleSets(json: JSONObject) {
    val keysIterator = json.keys()
    while (keysIterator.hasNext()) {
      val key = keysIterator.next()
      // optJSONObject returns null for keys whose value is not an object, so those keys are
      // skipped instead of throwing.
      val ruleObject = json.optJSONObject(key) ?: continue
      val name = ruleObject.optString("")
      val condition = ruleObject.optString("")
      // optString yields an empty string when the field is missing, so rules without a name are
      // dropped before a RuleSet is built.
      if (name.length == 0) {
        continue
      }
      val ruleSets = RuleSet.registry()
      // The name is split on commas into the rule's values. Example: "a,b" gives ["a","b"], and
      // "a," gives ["a",""], because split keeps trailing empty parts.
      val values = name.split(",")
      ruleSets.add(RuleSet(key, condition, values))
    }
  }

  /**
   * Builds the class through its public no-argument constructor via reflection. A missing
   * constructor, an abstract class or an inaccessible constructor is rethrown as RuntimeException
   * naming the class. Exceptions raised inside the constructor, and the ClassCastException when
   * the class is not a ViewModel, are not caught here.
   */
  @JvmStatic
  fun newInstanceOf(clazz: Class<*>): ViewModel {
    try {
      val instance = clazz.getDeclaredConstructor().newInstance()
      return instance as ViewModel
    } catch (e: NoSuchMethodException) {
      throw RuntimeException("Cannot create an instance of $clazz", e)
    } catch (e: InstantiationException) {
      throw RuntimeException("Cannot create an instance of $clazz", e)
    } catch (e: IllegalAccessException) {
      throw RuntimeException("Cannot create an instance of $clazz", e)
    }
  }

  /**
   * Plain equality of two ints, with no conversion or tolerance.
   */
  @JvmStatic
  fun isSameInt(value: Int, other: Int): Boolean {
    return value == other
  }

  @JvmStatic
  fun isSameIntValue(value: Int, other: Int): Boolean {
    // Same comparison as isSameInt.
    return value == other
  }

  // Drops stale cached files of the task and loads or downloads the current version.
  @JvmStatic
  fun loadCachedModel(task: ModelTask, results: ArrayList<Any?>) {
    // modelDirectory may return null; the cleanup pass is then skipped, but the lookup below still
    // runs.
    val baseDirectory = ModelFiles.modelDirectory()
    val version = task.versionId
    val configId = task.useCase
    if (baseDirectory != null) {
      val files = baseDirectory.listFiles()
      // listFiles returns null when the directory can't be read, and an empty array when nothing
      // is cached; either way nothing is deleted.
      if (files != null && files.size != 0) {
        // Files of this use case that don't carry the current "useCase_version" prefix are stale.
        // Example: use case "x", version 3: "x_2" is deleted, "x_3" is kept and "y_1" is left
        // alone.
        val validFilePrefix = "${configId}_$version"
        for (file in files) {
          val fileName = file.name
          if (fileName.startsWith(configId, false) && !fileName.startsWith(validFilePrefix, false)) {
            file.delete()
          }
        }
      }
    }
    // Rebuilt here because the first copy is scoped inside the cleanup block; the cached file name
    // is exactly this prefix.
    val validFilePrefix = "${configId}_$version"
    // Callback that receives the model file, built around the caller's results list; the same
    // callback serves both the cached and the downloaded case.
    val listener = com.unity3d.services.core.webview.b_2(results, 4)
    val source = task.assetUri
    val localPath = File(ModelFiles.modelDirectory(), validFilePrefix)
    // A cached file is handed to the callback at once on the calling thread. Otherwise a download
    // task gets the asset URI, the destination and the same callback. Callers therefore can't
    // assume results is filled when this method returns.
    if (localPath.exists()) {
      listener.a(localPath)
    } else {
      ModelDownloadTask(source, localPath, listener).execute(*arrayOf<String>())
    }
  }

  @JvmStatic
  fun logFeatureUsage(throwable: Throwable?) {
    if (debugLogging && throwable != null) {
      // A set, so a feature hit by several frames appears once in the report.
      val featuresToTrack = HashSet<String>()
      val stackTrace = throwable.stackTrace
      for (element in stackTrace) {
        val className = element.className
        // The prefix table is filled lazily under a lock the first time it is found empty, so
        // concurrent callers fill it once. The lock is taken again for every frame, and the map is
        // read after the lock is released.
        val packageMatchers = synchronized(com.facebook.internal.r.a) {
          val matchersMap = com.facebook.internal.r.b
          if (matchersMap.isEmpty()) {
            matchersMap.put(p_2.AAM, arrayOf("com.facebook.appevents.aam."))
            matchersMap.put(p_2.CodelessEvents, arrayOf("com.facebook.appevents.codeless."))
            matchersMap.put(p_2.CloudBridge, arrayOf("com.facebook.appevents.cloudbridge."))
            matchersMap.put(p_2.ErrorReport, arrayOf("com.facebook.internal.instrument.errorreport."))
            matchersMap.put(p_2.AnrReport, arrayOf("com.facebook.internal.instrument.anrreport."))
            matchersMap.put(p_2.PrivacyProtection, arrayOf("com.facebook.appevents.ml."))
            matchersMap.put(p_2.SuggestedEvents, arrayOf("com.facebook.appevents.suggestedevents."))
            matchersMap.put(
              p_2.RestrictiveDataFiltering,
              arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
            )
            matchersMap.put(
              p_2.IntelligentIntegrity,
              arrayOf("com.facebook.appevents.integrity.IntegrityManager")
            )
            matchersMap.put(
              p_2.ProtectedMode,
              arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
            )
            matchersMap.put(
              p_2.MACARuleMatching,
              arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
            )
            matchersMap.put(
              p_2.BlocklistEvents,
              arrayOf("com.facebook.appevents.integrity.BlocklistEventsManager")
            )
            matchersMap.put(
              p_2.FilterRedactedEvents,
              arrayOf("com.facebook.appevents.integrity.RedactedEventsManager")
            )
            matchersMap.put(
              p_2.FilterSensitiveParams,
              arrayOf("com.facebook.appevents.integrity.SensitiveParamsManager")
            )
            matchersMap.put(p_2.EventDeactivation, arrayOf("com.facebook.appevents.eventdeactivation."))
            matchersMap.put(
              p_2.OnDeviceEventProcessing,
              arrayOf("com.facebook.appevents.ondeviceprocessing.")
            )
            matchersMap.put(p_2.IapLogging, arrayOf("com.facebook.appevents.iap."))
            matchersMap.put(p_2.Monitoring, arrayOf("com.facebook.internal.logging.monitor"))
            matchersMap.put(
              p_2.GPSARATriggers,
              arrayOf("com.facebook.appevents.gps.ara.GpsARAManager")
            )
            matchersMap.put(
              p_2.GPSPACAProcessing,
              arrayOf("com.facebook.appevents.gps.pa.PACustomAudienceClient")
            )
            matchersMap.put(
              p_2.GPSTopicsObservation,
              arrayOf("com.facebook.appevents.gps.topics.GpsTopicsManager")
            )
          }
          matchersMap
        }
        // Frames that match no prefix keep Unknown and are neither stored nor reported.
        var key: p_2 = p_2.Unknown
        // The first entry whose prefix matches wins, so with overlapping prefixes the map's
        // iteration order decides the key.
        for (entry in packageMatchers.entries) {
          var matched = false
          for (prefix in entry.value) {
            // The false argument makes the prefix test case-sensitive.
            if (className.startsWith(prefix, false)) {
              matched = true
              break
            }
          }
          if (matched) {
            key = entry.key
            break
          }
        }
        if (key != p_2.Unknown) {
          // Writes a fixed string under the feature's name in a private preferences file, once per
          // matching frame. apply commits the edit asynchronously.
          n.a().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit()
            .putString("" + key, "18.0.3").apply()
          featuresToTrack.add(key.toString())
        }
      }
      // The report is saved only when E_2.c() is true and at least one feature matched.
      if (E_2.c() && !featuresToTrack.isEmpty()) {
        val featuresJsonArray = JSONArray(featuresToTrack)
        val report = InstrumentReport()
        report.type = ReportType.Analysis
        // Seconds since the epoch; the same value goes into the report and its file name.
        val timestamp = System.currentTimeMillis() / 1000
        report.timestamp = timestamp
        report.features = featuresJsonArray
        // Example: timestamp 1234 gives "analysis_log_1234.json"; two reports in the same second
        // share one file name.
        report.fileName = StringBuffer("analysis_log_").append(timestamp.toString()).append(".json").toString()
        report.save()
      }
    }
  }

  @JvmStatic
  fun coerceTextOffset(constraints: Long, singleLine: Boolean, overflow: Int, preferredWidth: Float): Long {
    var rightBound = Int.MAX_VALUE
    // The incoming maximum width is honoured only for single-line text or overflow modes 2, 4 or
    // 5, and only when the constraints have a bounded width; otherwise the width is unbounded.
    if ((singleLine || UiUtils.sameOverflow(overflow, 2) || UiUtils.sameOverflow(overflow, 4) || UiUtils.sameOverflow(overflow, 5)) && LayoutConstraints.hasBoundedWidth(constraints)) {
      rightBound = LayoutConstraints.maxWidth(constraints)
    }
    // When the minimum width already equals the bound, the width is fixed and the preferred width
    // is ignored. Otherwise the rounded-up preferred width is clamped. Example: min 0, max 200,
    // single line, preferred 150.2 gives 151; preferred 300.0 gives 200. coerceIn throws if the
    // minimum width ever exceeds the bound.
    val startOffset = if (LayoutConstraints.minWidth(constraints) != rightBound) {
      TextMath.ceilToInt(preferredWidth).coerceIn(LayoutConstraints.minWidth(constraints), rightBound)
    } else {
      rightBound
    }
    // New constraints from 0, the chosen width, 0 and the incoming maximum height, so the incoming
    // minimum width and minimum height are dropped.
    return Factories.createConstraints(0, startOffset, 0, LayoutConstraints.maxHeight(constraints))
  }

  @JvmStatic
  fun halvePackedFloats(word: Long): Long {
    val x = java.lang.Float.intBitsToFloat((word shr 32).toInt()) / 2.0f
    val y = java.lang.Float.intBitsToFloat((word and 0xffffffffL).toInt()) / 2.0f
    val high = java.lang.Float.floatToRawIntBits(x).toLong()
    // The low half is masked to 32 bits so a negative float's sign bits don't spill into the high
    // half.
    return (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL) or (high shl 32)
  }

  /**
   * Fills the accessibility collection-item info for one semantics node. An explicit item span on
   * the node is used as given. Otherwise, inside a selectable group, the node gets a row or column
   * position worked out from its selectable siblings. When both apply, the second call replaces
   * the info set by the first.
   */
  @JvmStatic
  fun applyCollectionItemInfo(node: NodeInfoWrapper, semanticsNode: UiSemanticsNode) {
    val itemInfo = semanticsNode.config().props.get(SemanticsKeys.collectionItemInfo)
    if (itemInfo is CollectionItemSpan) {
      val selected = semanticsNode.config().props.get(SemanticsKeys.selected)
      node.info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
        itemInfo.rowIndex, itemInfo.rowSpan, itemInfo.columnIndex, itemInfo.columnSpan, false, (selected ?: java.lang.Boolean.FALSE) as Boolean
      ))
    }
    // A root node has no group to be positioned in, so the method ends here.
    val parent = semanticsNode.parent() ?: return
    if (parent.config().props.get(SemanticsKeys.selectableGroup) != null) {
      // A group whose declared row or column count is negative gets no derived positions.
      val rangeInfo = parent.config().props.get(SemanticsKeys.collectionInfo) as CollectionSpan?
      if (rangeInfo != null && (rangeInfo.rowCount < 0 || rangeInfo.columnCount < 0)) {
        return
      }
      // Only selectable items are positioned; other children of the group keep whatever info they
      // had.
      if (!semanticsNode.config().props.contains(SemanticsKeys.selected)) {
        return
      }
      val siblings = ArrayList<UiSemanticsNode>()
      // Counts the selectable siblings placed before this node; that count becomes its index. The
      // node itself is in the list, but it isn't counted because its place order is not less than
      // its own.
      val containerNodes = UiSemanticsNode.childrenOf(parent, true, 4)
      val size = containerNodes.size
      var itemCount = 0
      for (index in 0 until size) {
        val sibling = containerNodes[index] as UiSemanticsNode
        if (sibling.config().props.contains(SemanticsKeys.selected)) {
          siblings.add(sibling)
          if (sibling.layoutNode.placeOrder() < semanticsNode.layoutNode.placeOrder()) {
            itemCount++
          }
        }
      }
      if (!siblings.isEmpty()) {
        // Siblings spread more horizontally than vertically form a single row, so the node goes in
        // row 0 at column itemCount; otherwise it goes in column 0 at row itemCount. Example:
        // third of three tabs in a row gives row 0, column 2.
        val isSingleSpan = isAlignedInSequence(siblings)
        val itemIndex = if (isSingleSpan) 0 else itemCount
        val columnIndex = if (isSingleSpan) itemCount else 0
        val selected = semanticsNode.config().props.get(SemanticsKeys.selected)
        // Each derived item spans one row and one column and is never marked as a heading.
        val collectionInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
          itemIndex,
          1,
          columnIndex,
          1,
          false,
          (selected ?: java.lang.Boolean.FALSE) as Boolean
        )
        node.info.setCollectionItemInfo(collectionInfo)
      }
    }
  }

  // Converts both packed int halves to floats and packs their bits.
  @JvmStatic
  fun intPairToPackedFloats(word: Long): Long {
    // Example: a word with 3 in the high half and -2 in the low half gives the bits of 3.0f high
    // and -2.0f low. toInt on each half keeps its sign, and ints beyond float precision are
    // rounded.
    val high = java.lang.Float.floatToRawIntBits((word shr 32).toInt().toFloat()).toLong()
    return (java.lang.Float.floatToRawIntBits((word and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL) or (high shl 32)
  }

  @JvmStatic
  fun ShowPromptPanel(
    promptText: String,
    promptMode: PromptMode,
    profanityWords: PersistentItems,
    styleOptions: PersistentItems,
    styleOption: Style,
    canStartInExtendedMode: Boolean,
    onAction: ActionHandler,
    composer: UiComposer,
    changed: Int
  ) {
    // The box scope takes the first slot of the change mask although it is not a parameter, so
    // promptText's slot starts at bit 4.
    val boxScope = androidx.compose.foundation.layout.b_2.a
    composer.startRestartGroup(-1845393166)
    // Each argument owns a three-bit slot: the low value (2 shifted) means unchanged and the next
    // (4 shifted) means changed. A slot the caller already filled is kept as is. Example:
    // promptText's slot is 0x70, getting 32 when the text differs and 16 otherwise.
    var changed2 = if ((changed and 6) == 0) (if (composer.changed(boxScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      changed2 = changed2 or (if (composer.changed(promptText)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      changed2 = changed2 or (if (composer.changedInt(promptMode.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      changed2 = changed2 or (if (composer.changedInstance(profanityWords)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      changed2 = changed2 or (if (composer.changedInstance(styleOptions)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
      // When the caller sets the slot's top bit, the style is compared by instance; otherwise it
      // is compared by equality.
      val styleChanged = if ((0x40000 and changed) == 0) composer.changed(styleOption) else composer.changedInstance(styleOption)
      changed2 = changed2 or (if (styleChanged) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
      changed2 = changed2 or (if (composer.changedBoolean(canStartInExtendedMode)) 1048576 else 524288)
    }
    val dirty = if ((changed and 0xc00000) == 0) changed2 or (if (composer.changedInstance(onAction)) 8388608 else 4194304) else changed2
    // The body is skipped only when every slot carries its unchanged bit, bit 0 is clear and the
    // composer permits skipping.
    if ((dirty and 0x492493) == 4793490 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      val context = composer.consume(LocalContext) as Context
      composer.startReplaceGroup(1849434622)
      // promptState is remembered once, starting from the idle check result, and lives as long as
      // this group stays in composition.
      var promptStateValue = composer.rememberedValue()
      val empty = ComposerKeys.EMPTY
      if (promptStateValue === empty) {
        promptStateValue = androidx.compose.runtime.d_2.j(PromptChecks.idle)
        composer.updateRememberedValue(promptStateValue)
      }
      val promptState = promptStateValue as MutableValue
      composer.endGroup(false)
      val featureEnabled = composer.consume(SettingLocals.featureEnabled) as Boolean
      val navigator = NavigatorLocals.current(NavigatorLocals.local, composer)
      val ordinal = promptMode.ordinal
      val modeMessage: String
      // Ordinal 0 and ordinal 1 each resolve their own string inside separate replace groups; any
      // other ordinal throws.
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw RuntimeHelpers.unexpectedBranch(398677581, composer, false)
        }
        composer.startReplaceGroup(398681667)
        modeMessage = StringResolver.resolve(2131952216, composer)
        composer.endGroup(false)
      } else {
        composer.startReplaceGroup(398679009)
        modeMessage = StringResolver.resolve(2131952217, composer)
        composer.endGroup(false)
      }
      val modeOrdinal = promptMode.ordinal
      val delayMillis: Int
      // The validation job gets a delay of 200 for the first mode and 3000 for the second; other
      // ordinals throw.
      if (modeOrdinal != 0) {
        if (modeOrdinal != 1) {
          throw UnmatchedBranchException()
        }
        delayMillis = 3000
      } else {
        delayMillis = 200
      }
      val analytics = composer.consume(AnalyticsLocals.local) as Analytics
      // A new FocusHandle is made on every run of this body and shared by the prompt field and the
      // create handler.
      val focusHandle = FocusHandle()
      composer.startReplaceGroup(-1224400529)
      val contextChanged = composer.changedInstance(context)
      val promptBits = dirty and 0x70
      // The job is rebuilt when the context instance, the prompt text (slot value 32), the word
      // list instance or the delay changes, or when nothing was remembered yet.
      val validationChanged = contextChanged or (promptBits == 32) or composer.changedInstance(profanityWords) or composer.changedInt(delayMillis)
      var validationValue = composer.rememberedValue()
      if (validationChanged || validationValue === empty) {
        val job = ValidatePromptJob(context, promptText, profanityWords, delayMillis, promptState, null)
        composer.updateRememberedValue(job)
        validationValue = job
      }
      val validation = validationValue as SuspendBlock
      composer.endGroup(false)
      val shifted = dirty shr 3
      // The effect is keyed on the prompt text and the job, so a new text or a rebuilt job gives a
      // new key pair.
      ComposeEffects.launchedEffect(composer, promptText, validation)
      val keyboard = composer.consume(KeyboardLocals.keyboard) as KeyboardControl
      val layoutMod = EmptyModifier.INSTANCE
      val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
      val keyHash = composer.compoundKeyHash
      val localMap = composer.currentLocalMap()
      val materialized = ModifierMaterializer.materialize(composer, layoutMod)
      val nodeConstructor = NodeFactories.constructor
      // Node setup: reuse or create the layout node, then set its measure policy and locals. The
      // compound key hash is written only on insert or when it differs from the remembered one,
      // and the materialized modifier is set last. The later composables repeat this sequence for
      // each node.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeConstructor)
      } else {
        composer.useNode()
      }
      ComposeEffects.setNodeProperty(composer, columnPolicy, NodeFactories.setMeasurePolicy)
      ComposeEffects.setNodeProperty(composer, localMap, NodeFactories.setLocalMap)
      val setKeyHash = NodeFactories.setCompositeKeyHash
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        NodeHashes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      ComposeEffects.setNodeProperty(composer, materialized, NodeFactories.setModifier)
      Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(layoutMod, 12f))
      val spacing = 16f
      val panelTitleMod = androidx.compose.foundation.layout.a_2.j(layoutMod, spacing, 0.0f, 2)
      composer.consume(TypeScaleLocals.typeScale)
      val titleFont = FontFamilies.familyOf(ResourceLoaders.font(2131296259))
      val fontSize = Commons.sp(20)
      val lineHeight = Commons.sp(30)
      val letterSpacing = Commons.sp(0)
      val style = TextSpec(0L, fontSize, null, titleFont, letterSpacing, 0, lineHeight, 16645981)
      // Title text in the palette's primary text color, styled with the custom font, size 20 and
      // line height 30.
      Texts.text("Create Music", panelTitleMod, (composer.consume(PaletteLocals.palette) as AppPalette).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528)
      Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(layoutMod, spacing))
      composer.startReplaceGroup(5004770)
      // onAction's slot; the value 8388608 is its changed bit, so each forwarder below is rebuilt
      // only when onAction changed.
      val actionBits = dirty and 0x1c00000
      val modeHandlerChanged = if (actionBits == 8388608) 1 else 0
      var modeHandlerValue = composer.rememberedValue()
      if (modeHandlerChanged != 0 || modeHandlerValue === empty) {
        modeHandlerValue = ActionForwarder(1, onAction)
        composer.updateRememberedValue(modeHandlerValue)
      }
      val onModeChange = modeHandlerValue as ActionHandler
      composer.endGroup(false)
      // Shifting right by 6 moves promptMode's slot into the mode selector's first slot.
      Commons.modeSelector(promptMode, onModeChange, composer, (dirty shr 6) and 0xe)
      Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(layoutMod, spacing))
      // The current check result is read from promptState on each run; the same state object is
      // also handed to the validation job and the create handler.
      val checkResult = promptState.value as PromptCheckResult
      composer.startReplaceGroup(5004770)
      val promptHandlerChanged = if (actionBits == 8388608) 1 else 0
      var promptHandlerValue = composer.rememberedValue()
      if (promptHandlerChanged != 0 || promptHandlerValue === empty) {
        promptHandlerValue = ActionForwarder(2, onAction)
        composer.updateRememberedValue(promptHandlerValue)
      }
      val onPromptChange = promptHandlerValue as ActionHandler
      composer.endGroup(false)
      composer.startReplaceGroup(5004770)
      val clearChanged = if (actionBits == 8388608) 1 else 0
      var clearValue = composer.rememberedValue()
      if (clearChanged != 0 || clearValue === empty) {
        clearValue = ActionTrigger(5, onAction)
        composer.updateRememberedValue(clearValue)
      }
      val onClear = clearValue as ClickHandler
      composer.endGroup(false)
      val promptFieldFlags = shifted and 0x70
      val upperBits = dirty shr 12
      // Rearranges slots to the prompt field's order: promptText and promptMode move to slots 0
      // and 1, canStartInExtendedMode to slot 2 and the word list to slot 4. The check result's
      // slot stays 0, so the field compares it itself.
      PromptInputs.promptField(promptText, promptMode, canStartInExtendedMode, checkResult, profanityWords, focusHandle, onPromptChange, onClear, composer, (shifted and 0x7e) or (upperBits and 0x380) or ((dirty shl 3) and 0xe000))
      Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(layoutMod, 24f))
      composer.startReplaceGroup(-1224400529)
      // The style handler is rebuilt when the feature flag, keyboard controller, navigator or
      // onAction changes.
      val styleHandlerChanged = composer.changedBoolean(featureEnabled) or composer.changed(keyboard) or composer.changed(navigator) or (actionBits == 8388608)
      var styleHandlerValue = composer.rememberedValue()
      if (styleHandlerChanged || styleHandlerValue === empty) {
        styleHandlerValue = StyleSelectHandler(featureEnabled, keyboard, navigator, onAction)
        composer.updateRememberedValue(styleHandlerValue)
      }
      val onStyleSelect = styleHandlerValue as ActionHandler
      composer.endGroup(false)
      // Moves styleOptions and styleOption into the picker's first two slots; the 0x40 bit sets
      // the top bit of the picker's second slot.
      StylePickers.stylePicker(styleOptions, styleOption, onStyleSelect, composer, (upperBits and 0xe) or 0x40 or (upperBits and 0x70))
      // Closes the column node; the button bar below is emitted after it as a sibling and is
      // placed by the box scope.
      composer.endGroup(true)
      composer.startReplaceGroup(-1224400529)
      // The create handler depends on every value it captures, including the per-run focus handle,
      // the mode message and promptState's owner inputs.
      val createChanged = composer.changed(focusHandle) or (promptBits == 32) or composer.changed(modeMessage) or composer.changedInstance(context) or composer.changedInstance(profanityWords) or (actionBits == 8388608) or composer.changedInstance(analytics)
      var createValue = composer.rememberedValue()
      if (createChanged || createValue === empty) {
        val handler = CreateClickHandler(focusHandle, promptText, modeMessage, context, profanityWords, onAction, analytics, promptState)
        composer.updateRememberedValue(handler)
        createValue = handler
      }
      val onCreate = createValue as ClickHandler
      composer.endGroup(false)
      composer.startReplaceGroup(5004770)
      val secondaryChanged = if (actionBits == 8388608) 1 else 0
      var secondaryValue = composer.rememberedValue()
      if (secondaryChanged != 0 || secondaryValue === empty) {
        secondaryValue = ActionTrigger(6, onAction)
        composer.updateRememberedValue(secondaryValue)
      }
      val onSecondary = secondaryValue as ClickHandler
      composer.endGroup(false)
      // Passes the box scope slot, a fixed flag for the button bar's constant argument and
      // promptMode's slot moved into the second position.
      CreateButtonBar(promptMode, onCreate, onSecondary, composer, (dirty and 0xe) or 0x180 or promptFieldFlags)
    }
    // endRestartGroup returns null when the group can't be recomposed on its own. Otherwise the
    // restart block calls this function again with the same arguments and the caller's original
    // mask.
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
      scopeUpdate.updateBlock = ShowPromptPanelRestart(promptText, promptMode, profanityWords, styleOptions, styleOption, canStartInExtendedMode, onAction, changed)
    }
  }

  @JvmStatic
  fun StyledButton(
    text: String,
    textStyle: TextSpec,
    modifier: Modifier,
    iconRes: Int?,
    backgroundColor: Long,
    contentColor: Long,
    border: BorderSpec?,
    onClick: ClickHandler,
    composer: UiComposer,
    changed: Int
  ) {
    composer.startRestartGroup(965117501)
    var changed2 = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      changed2 = changed2 or (if (composer.changed(textStyle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      changed2 = changed2 or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      changed2 = changed2 or (if (composer.changed(iconRes)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      changed2 = changed2 or (if (composer.changedLong(backgroundColor)) 16384 else 8192)
    }
    // OR-ing 0x180000 marks the border slot with both low bits set, so border never makes the body
    // run.
    val withDefaults = (if ((0x30000 and changed) == 0) changed2 or (if (composer.changedLong(contentColor)) 131072 else 65536) else changed2) or 0x180000
    val dirty = if ((0xc00000 and changed) == 0) withDefaults or (if (composer.changedInstance(onClick)) 8388608 else 4194304) else withDefaults
    // On a normal run resolvedBorder becomes null; the passed border is kept only on the two skip
    // paths, and that value goes to the restart block.
    val resolvedBorder: BorderSpec?
    if ((dirty and 0x492493) == 4793490 && composer.isSkipping()) {
      composer.skipToGroupEnd()
      resolvedBorder = border
    } else {
      composer.startDefaults()
      // Bit 0 of the mask plus still-valid defaults means the caller already resolved the
      // defaults, so they are skipped.
      if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
        composer.skipToGroupEnd()
        resolvedBorder = border
      } else {
        resolvedBorder = null
      }
      composer.endDefaults()
      val colors = ButtonStyles.buttonColors(backgroundColor, 0L, composer, 14)
      val horizontal = 16f
      val vertical = 0f
      val contentPadding = Insets(horizontal, vertical, horizontal, vertical)
      val defaultShape = CornerShapes.roundedPercent(100)
      composer.startReplaceGroup(5004770)
      // The forwarder is rebuilt when onClick's slot reports changed (8388608), or on the first
      // run.
      val onClickChanged = if ((dirty and 0x1c00000) == 8388608) 1 else 0
      var clickValue = composer.rememberedValue()
      if (onClickChanged != 0 || clickValue === ComposerKeys.EMPTY) {
        clickValue = ClickForwarder(onClick, 7)
        composer.updateRememberedValue(clickValue)
      }
      val rememberedClick = clickValue as ClickHandler
      composer.endGroup(false)
      Buttons.button(
        rememberedClick, modifier, false, defaultShape, colors, null, resolvedBorder, contentPadding, null,
        ComposableLambdas.remember(-1544153555, ButtonLabelContent(iconRes, text, contentColor, textStyle, 1), composer), composer,
        ((dirty shr 3) and 0x70) or 0x30000000 or (dirty and 0x380000), 292
      )
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
      scopeUpdate.updateBlock = StyledButtonRestart(text, textStyle, modifier, iconRes, backgroundColor, contentColor, resolvedBorder, onClick, changed)
    }
  }

  @JvmStatic
  fun createBorderStroke(color: Long, width: Float): BorderSpec = BorderSpec(width, SolidFill(color))

  @JvmStatic
  fun DownloadShareRow(isDownloaded: Boolean, onDownload: ClickHandler, onShare: ClickHandler, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1685792475)
    var dirty = if ((changed and 6) == 0) changed or (if (composer.changedBoolean(isDownloaded)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changedInstance(onDownload)) 32 else 16)
    }
    // 0x13 covers bit 0 and the unchanged bits of the first two slots, so the body is skipped when
    // both isDownloaded and onDownload are unchanged.
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      // A downloaded track shows no icon, and the two states resolve different labels.
      val iconRes: Int? = if (isDownloaded) null else 2131231130
      val labelRes: Int
      if (isDownloaded) {
        // Each branch opens a replace group with its own key, so the composer keeps the two label
        // lookups apart when isDownloaded flips.
        composer.startReplaceGroup(-843890679)
        labelRes = 2131951778
      } else {
        composer.startReplaceGroup(-843889325)
        labelRes = 2131952158
      }
      val label = StringResolver.resolve(labelRes, composer)
      composer.endGroup(false)
      val root = EmptyModifier.INSTANCE
      val rowModifier = androidx.compose.foundation.layout.a_2.j(root, 16f, 0.0f, 2)
      val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(8f), Alignments.top, composer, 6)
      val keyHash = composer.compoundKeyHash
      val localMap = composer.currentLocalMap()
      val materialized = ModifierMaterializer.materialize(composer, rowModifier)
      val nodeConstructor = NodeFactories.constructor
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeConstructor)
      } else {
        composer.useNode()
      }
      ComposeEffects.setNodeProperty(composer, rowPolicy, NodeFactories.setMeasurePolicy)
      ComposeEffects.setNodeProperty(composer, localMap, NodeFactories.setLocalMap)
      val setKeyHash = NodeFactories.setCompositeKeyHash
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        NodeHashes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      ComposeEffects.setNodeProperty(composer, materialized, NodeFactories.setModifier)
      val labelStyle = (composer.consume(TypeScaleLocals.typeScale) as TypeScale).labelLarge
      val buttonModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(root, 36f))
      val palette = PaletteLocals.palette
      val textColor = (composer.consume(palette) as AppPalette).textPrimary
      StyledButton(
        label, labelStyle, buttonModifier, iconRes,
        ColorValue.withAlpha((composer.consume(palette) as AppPalette).textPrimary, 0.16f), textColor, null, onDownload, composer,
        ((dirty shl 18) and 0x1c00000) or 0x180
      )
      composer.endGroup(true)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
      scopeUpdate.updateBlock = DownloadRowRestart(isDownloaded, onDownload, onShare, changed, 1)
    }
  }

  /**
   * Full-width box showing the playback position at the start and the remaining time at the end,
   * with 10 units of end padding on the remaining text.
   */
  @JvmStatic
  fun PlaybackTimes(state: PlayerUiState, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-60892512)
    // Only state has a slot here; the body is skipped when it is unchanged and the composer
    // permits skipping.
    if (((if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed) and 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      val root = EmptyModifier.INSTANCE
      val boxModifier = androidx.compose.foundation.layout.c_2.c(root, 1.0f)
      val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
      val keyHash = composer.compoundKeyHash
      val localMap = composer.currentLocalMap()
      val materialized = ModifierMaterializer.materialize(composer, boxModifier)
      val nodeConstructor = NodeFactories.constructor
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeConstructor)
      } else {
        composer.useNode()
      }
      ComposeEffects.setNodeProperty(composer, boxPolicy, NodeFactories.setMeasurePolicy)
      ComposeEffects.setNodeProperty(composer, localMap, NodeFactories.setLocalMap)
      val setKeyHash = NodeFactories.setCompositeKeyHash
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        NodeHashes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      ComposeEffects.setNodeProperty(composer, materialized, NodeFactories.setModifier)
      val boxScope = androidx.compose.foundation.layout.b_2.a
      val startModifier = boxScope.a(root, Alignments.centerStart)
      val positionText = UiUtils.formatDuration(state.position)
      val typeScale = TypeScaleLocals.typeScale
      val positionStyle = (composer.consume(typeScale) as TypeScale).bodySmall
      val palette = PaletteLocals.palette
      Texts.text(positionText, startModifier, (composer.consume(palette) as AppPalette).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, positionStyle, composer, 0, 0, 65528)
      // Remaining time is duration minus position, in the state's own unit. Example: duration
      // 180000 and position 30000 give 150000. A negative result, such as an unknown duration,
      // shows an empty text.
      val remaining = state.duration - state.position
      val endModifier = androidx.compose.foundation.layout.a_2.l(boxScope.a(root, Alignments.centerEnd), 0.0f, 0.0f, 10f, 0.0f, 11)
      val remainingText = if (remaining >= 0L) UiUtils.formatDuration(remaining) else ""
      val remainingStyle = (composer.consume(typeScale) as TypeScale).bodySmall
      Texts.text(remainingText, endModifier, (composer.consume(palette) as AppPalette).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, remainingStyle, composer, 0, 0, 65528)
      composer.endGroup(true)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
      scopeUpdate.updateBlock = ItemRestart(state, changed, 8)
    }
  }

  @JvmStatic
  fun TrackHeader(track: Track, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(796610410)
    if (((if ((changed and 6) == 0) (if (composer.changed(track)) 4 else 2) or changed else changed) and 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      val root = EmptyModifier.INSTANCE
      val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
      val keyHash = composer.compoundKeyHash
      val localMap = composer.currentLocalMap()
      val materialized = ModifierMaterializer.materialize(composer, root)
      val nodeConstructor = NodeFactories.constructor
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeConstructor)
      } else {
        composer.useNode()
      }
      val setMeasurePolicy = NodeFactories.setMeasurePolicy
      ComposeEffects.setNodeProperty(composer, columnPolicy, setMeasurePolicy)
      val setLocalMap = NodeFactories.setLocalMap
      ComposeEffects.setNodeProperty(composer, localMap, setLocalMap)
      val setKeyHash = NodeFactories.setCompositeKeyHash
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        NodeHashes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      val setModifier = NodeFactories.setModifier
      ComposeEffects.setNodeProperty(composer, materialized, setModifier)
      // The same corner shape both paints the card background and clips the content, so the
      // cropped image stays inside the rounded corners.
      val coverModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(root, 328f), 1.0f)
      val palette = PaletteLocals.palette
      val cardColor = (composer.consume(palette) as AppPalette).cardBackground
      val corner = 12f
      val clippedModifier = android.support.v4.media.session.b_2.k(
        androidx.compose.foundation.a_2.b(coverModifier, cardColor, CornerShapes.rounded(corner)),
        CornerShapes.rounded(corner)
      )
      val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
      val boxKeyHash = composer.compoundKeyHash
      val boxLocalMap = composer.currentLocalMap()
      val boxMaterialized = ModifierMaterializer.materialize(composer, clippedModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeConstructor)
      } else {
        composer.useNode()
      }
      ComposeEffects.setNodeProperty(composer, boxPolicy, setMeasurePolicy)
      ComposeEffects.setNodeProperty(composer, boxLocalMap, setLocalMap)
      if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        NodeHashes.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
      }
      ComposeEffects.setNodeProperty(composer, boxMaterialized, setModifier)
      val description = StringResolver.resolve(2131952157, composer)
      val fill = androidx.compose.foundation.layout.c_2.c
      val crop = ContentScales.crop
      // The cover is loaded from the track's URL, fills the box and is cropped to it; the
      // description text is resolved from resources for accessibility.
      Images.asyncImage(track.coverUrl, description, fill, crop, null, composer, 1573248, 4024)
      composer.endGroup(true)
      Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, 32f))
      val startPadding = 10f
      val titleModifier = androidx.compose.foundation.a_2.c(
        androidx.compose.foundation.layout.a_2.l(root, startPadding, 0.0f, 0.0f, 0.0f, 14),
        Int.MAX_VALUE, 62
      )
      val titleSize = Commons.sp(18)
      val typeScale = TypeScaleLocals.typeScale
      val titleStyle = (composer.consume(typeScale) as TypeScale).titleMedium
      val titleColor = (composer.consume(palette) as AppPalette).textPrimary
      // Title uses titleMedium at size 18 in the primary text color.
      Texts.text(track.title, titleModifier, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 3120, 3072, 57328)
      Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, 5f))
      val artistModifier = androidx.compose.foundation.a_2.c(
        androidx.compose.foundation.layout.a_2.l(root, startPadding, 0.0f, 0.0f, 0.0f, 14),
        Int.MAX_VALUE, 62
      )
      val artistStyle = (composer.consume(typeScale) as TypeScale).labelLarge
      val artistSize = Commons.sp(14)
      val artistColor = (composer.consume(palette) as AppPalette).textSecondary
      // Artist uses labelLarge at size 14 in the secondary text color.
      Texts.text(track.artist, artistModifier, artistColor, artistSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, artistStyle, composer, 3120, 3120, 55280)
      composer.endGroup(true)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
      scopeUpdate.updateBlock = ItemRestart(track, changed, 7)
    }
  }

  @JvmStatic
  fun CreateButtonBar(mode: PromptMode, onCreate: ClickHandler, onSecondary: ClickHandler, composer: UiComposer, changed: Int) {
    val boxScope = androidx.compose.foundation.layout.b_2.a
    composer.startRestartGroup(-413329727)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(boxScope)) 4 else 2) or changed else changed
    // A slot is filled for the constant true passed to the button below, so its change state is
    // tracked like a parameter.
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changedBoolean(true)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changedInstance(onCreate)) 2048 else 1024)
    }
    // 0x483 covers bit 0 and the unchanged bits of the box scope, constant and onCreate slots; the
    // body is skipped when all three are unchanged.
    if ((dirty and 0x483) == 1154 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      val root = EmptyModifier.INSTANCE
      val bottomCenter = Alignments.bottomCenter
      val barModifier = androidx.compose.foundation.layout.c_2.c(
        androidx.compose.foundation.layout.a_2.l(
          androidx.compose.foundation.layout.a_2.j(boxScope.a(root, bottomCenter), 24f, 0.0f, 2),
          0.0f, 0.0f, 0.0f, 16f, 7
        ),
        1.0f
      )
      // Gradient stops: transparent first, then the palette's gradient end color.
      val gradientColors = arrayOfNulls<ColorValue>(2)
      val transparent = ColorValue.transparent
      gradientColors[0] = ColorValue(transparent)
      val accent = (composer.consume(PaletteLocals.palette) as AppPalette).gradientEnd
      gradientColors[1] = ColorValue(accent)
      val backgroundModifier = androidx.compose.foundation.a_2.a(
        barModifier,
        com.facebook.login.i.o(listOf(*gradientColors), 2.0f, Float.POSITIVE_INFINITY, 8)
      )
      val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
      val keyHash = composer.compoundKeyHash
      val localMap = composer.currentLocalMap()
      val materialized = ModifierMaterializer.materialize(composer, backgroundModifier)
      val nodeConstructor = NodeFactories.constructor
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeConstructor)
      } else {
        composer.useNode()
      }
      val setMeasurePolicy = NodeFactories.setMeasurePolicy
      ComposeEffects.setNodeProperty(composer, boxPolicy, setMeasurePolicy)
      val setLocalMap = NodeFactories.setLocalMap
      ComposeEffects.setNodeProperty(composer, localMap, setLocalMap)
      val setKeyHash = NodeFactories.setCompositeKeyHash
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        NodeHashes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      val setModifier = NodeFactories.setModifier
      ComposeEffects.setNodeProperty(composer, materialized, setModifier)
      val rowModifier = boxScope.a(root, bottomCenter)
      val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0)
      val rowKeyHash = composer.compoundKeyHash
      val rowLocalMap = composer.currentLocalMap()
      val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeConstructor)
      } else {
        composer.useNode()
      }
      ComposeEffects.setNodeProperty(composer, rowPolicy, setMeasurePolicy)
      ComposeEffects.setNodeProperty(composer, rowLocalMap, setLocalMap)
      if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
        NodeHashes.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
      }
      ComposeEffects.setNodeProperty(composer, rowMaterialized, setModifier)
      com.facebook.appevents.o.c(
        StringResolver.resolve(2131951758, composer), true, CornerShapes.roundedPercent(12), onCreate, composer,
        ((dirty shr 3) and 0x70) or (dirty and 0x1c00), 0
      )
      composer.endGroup(true)
      composer.endGroup(true)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
      scopeUpdate.updateBlock = ButtonBarRestart(mode, changed, onCreate, onSecondary, 3)
    }
  }

  @JvmStatic
  fun Pager(
    state: PagerStateHolder,
    modifier: Modifier,
    contentPadding: InsetsSpec?,
    pageSize: PageSizing?,
    beyondViewportPageCount: Int,
    pageSpacing: Float,
    verticalAlignment: VerticalAlign?,
    flingBehavior: SnapFling?,
    userScrollEnabled: Boolean,
    reverseLayout: Boolean,
    key: ActionHandler?,
    nestedScrollConnection: NestedScrollLink?,
    snapPosition: SnapAnchor?,
    overscroll: OverscrollHandle?,
    pageContent: ComposableBlock,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int
  ) {
    composer.startRestartGroup(-1372972868)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    // Bit 2 of defaults marks contentPadding as defaulted; its slot is then set to both low bits
    // so the parameter is not compared.
    val paddingDefault = defaults and 4
    var padding = contentPadding
    if (paddingDefault != 0) {
      dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    // Marks the pageSize, beyondViewportPageCount and pageSpacing slots as settled; 0x1b6c00 also
    // settles verticalAlignment when bit 6 of defaults is set.
    var dirtyAll = 0x36c00 or dirty
    val alignDefault = defaults and 0x40
    var alignment = verticalAlignment
    if (alignDefault != 0) {
      dirtyAll = 0x1b6c00 or dirty
    } else if ((0x180000 and changed) == 0) {
      dirtyAll = dirtyAll or (if (composer.changed(verticalAlignment)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
      // flingBehavior's slot gets only its unchanged bit, unless the caller filled it.
      dirtyAll = dirtyAll or 0x400000
    }
    // userScrollEnabled is compared, and 0x30000000 settles the reverseLayout slot.
    val dirtyMain = (if ((0x6000000 and changed) == 0) dirtyAll or (if (composer.changedBoolean(userScrollEnabled)) 67108864 else 33554432) else dirtyAll) or 0x30000000
    // In the second mask, key and snapPosition are settled, nestedScrollConnection and overscroll
    // get their unchanged bit, and only pageContent is compared.
    var dirty1Base = changed1 or 6
    if ((changed1 and 0x30) == 0) {
      dirty1Base = changed1 or 0x16
    }
    var dirty1 = dirty1Base or 0x180
    if ((changed1 and 0xc00) == 0) {
      dirty1 = dirty1Base or 0x580
    }
    if ((changed1 and 0x6000) == 0) {
      dirty1 = dirty1 or (if (composer.changedInstance(pageContent)) 16384 else 8192)
    }
    var spacing = pageSpacing
    var beyondCount = beyondViewportPageCount
    var reverse = reverseLayout
    val resolvedSize: PageSizing?
    val resolvedFling: SnapFling?
    val resolvedKey: ActionHandler?
    val resolvedNested: NestedScrollLink?
    val resolvedSnap: SnapAnchor?
    val resolvedOverscroll: OverscrollHandle?
    if (composer.shouldExecute(dirtyMain and 1, (0x12492493 and dirtyMain) != 306783378 || (dirty1 and 0x2493) != 9362)) {
      composer.startDefaults()
      val finalDirty: Int
      val finalDirty1: Int
      // The caller already resolved defaults and they are still valid, so the passed values are
      // kept; fling, nestedScroll and overscroll slots are cleared so the pager compares them
      // itself.
      if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
        composer.skipToGroupEnd()
        finalDirty = dirtyMain and 0xfe3fffff.toInt()
        finalDirty1 = dirty1 and 0x1c70.inv()
        resolvedSize = pageSize
        resolvedFling = flingBehavior
        resolvedKey = key
        resolvedNested = nestedScrollConnection
        resolvedSnap = snapPosition
        resolvedOverscroll = overscroll
      } else {
        // On this path, pageSize, pageSpacing, beyondViewportPageCount, reverseLayout, key,
        // flingBehavior, nestedScrollConnection, snapPosition and overscroll are replaced by the
        // values set below, whatever the caller passed.
        if (paddingDefault != 0) {
          val zero = 0f
          padding = Insets(zero, zero, zero, zero)
        }
        resolvedSize = PageSizing.FILL
        spacing = 0f
        alignment = if (alignDefault != 0) Alignments.centerVertically else alignment
        val stateFlags = (dirtyMain and 0xe) or 0x30000
        val snapDistance = SnapDistance()
        val decay = DecayFactory.rememberDecay(composer)
        val springSpec = AnimationSpecs.spring(0.0f, 400.0f, 1.0f, 1)
        val density = composer.consume(UiLocals.density) as ScreenDensity
        val direction = composer.consume(UiLocals.layoutDirection) as DirectionMode
        // The state test asks the composer only when the slot doesn't settle it. Slot 4 counts as
        // changed, and slot 2 as unchanged because (2 xor 6) is 4, not above 4. Slot 0 gives 6 and
        // so calls changed(state). The fling is also rebuilt when decay, spring, snap distance,
        // density or layout direction changes.
        val flingChanged = ((((stateFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (stateFlags and 6) == 4) or
          composer.changed(decay) or composer.changed(springSpec) or composer.changed(snapDistance) or
          composer.changed(density) or composer.changed(direction)
        var flingValue = composer.rememberedValue()
        val empty = ComposerKeys.EMPTY
        if (flingChanged || flingValue === empty) {
          // The snap layout, the shared holder and the fling all use the same pager state, so
          // snapping follows the page positions that state reports.
          val snapLayout = PagerSnapLayout(state, direction, 0.5f)
          val provider = SharedHolder(state, snapLayout, snapDistance)
          val fling = SnapFling(provider, decay, springSpec)
          composer.updateRememberedValue(fling)
          flingValue = fling
        }
        resolvedFling = flingValue as SnapFling
        finalDirty = 0xfe3fffff.toInt() and dirtyMain
        val nestedFlags = (dirtyMain and 0xe) or 0x1b0
        // The nested-scroll link depends on the state alone and is rebuilt by the same state test.
        val nestedChanged = if ((((nestedFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (nestedFlags and 6) == 4) 1 else 0
        var nestedValue = composer.rememberedValue()
        if (nestedChanged != 0 || nestedValue === empty) {
          nestedValue = PagerNestedScroll(state)
          composer.updateRememberedValue(nestedValue)
        }
        val pagerNested = nestedValue as PagerNestedScroll
        resolvedSnap = SnapAnchor.DEFAULT
        resolvedOverscroll = OverscrollFactory.remember(composer)
        resolvedNested = pagerNested
        finalDirty1 = dirty1 and 0x1c70.inv()
        resolvedKey = null
        beyondCount = 0
        reverse = false
      }
      composer.endDefaults()
      // Rearranges slots into the pager layout's parameter order, which begins with modifier and
      // then state. Example: (finalDirty shr 3) and 0xe puts modifier's slot first, and
      // (finalDirty shl 3) and 0x70 puts state's slot second.
      val shiftedRight = finalDirty shr 6
      val shiftedLeft = finalDirty shl 12
      val shifted1 = finalDirty1 shl 6
      PagerLayouts.pager(
        modifier, state, padding, reverse, resolvedFling, userScrollEnabled, resolvedOverscroll, beyondCount, spacing,
        resolvedSize, resolvedNested, resolvedKey, alignment, resolvedSnap, pageContent, composer,
        ((finalDirty shr 3) and 0xe) or 0x6000 or ((finalDirty shl 3) and 0x70) or (finalDirty and 0x380) or
          ((finalDirty shr 18) and 0x1c00) or (shiftedRight and 0x380000) or (0xe000000 and shiftedLeft) or
          (shiftedLeft and 0x70000000),
        ((finalDirty shr 9) and 0xe) or 0xc00 or (shifted1 and 0x380) or (shiftedRight and 0xe000) or
          ((finalDirty1 shl 9) and 0x70000) or (shifted1 and 0x380000)
      )
    } else {
      // Skipped run: the passed values are kept so the restart block can hand them on unchanged.
      composer.skipToGroupEnd()
      resolvedFling = flingBehavior
      resolvedKey = key
      resolvedNested = nestedScrollConnection
      resolvedSnap = snapPosition
      resolvedOverscroll = overscroll
      resolvedSize = pageSize
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
      // The restart block captures the resolved values together with the original masks, so a
      // restart runs the same default logic again.
      scopeUpdate.updateBlock = PagerRestart(
        state, modifier, padding, resolvedSize, beyondCount, spacing, alignment, resolvedFling, userScrollEnabled,
        reverse, resolvedKey, resolvedNested, resolvedSnap, resolvedOverscroll, pageContent, changed, changed1, defaults
      )
    }
  }

  @JvmStatic
  fun packIntPair(first: Int, second: Int): Long {
    return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
  }

  @JvmStatic
  fun CreateScreen(viewModel: CreateViewModel?, navigator: Navigator, composer: UiComposer, changed: Int) {
    var screenViewModel = viewModel
    composer.startRestartGroup(1767156809)
    // The viewModel slot is marked unchanged, so only navigator is compared for skipping.
    val dirty = if ((changed and 6) == 0) changed or 2 else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(navigator)) 32 else 16) else dirty) and 0x13) == 18 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      composer.startDefaults()
      // When the defaults were not skipped, any passed viewModel is replaced by one resolved from
      // the current ViewModelStoreOwner, its creation extras and the current scope.
      if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
        composer.skipToGroupEnd()
      } else {
        composer.startReplaceableGroup(-1614864554)
        // Without a ViewModelStoreOwner in composition this throws IllegalStateException.
        val owner = ViewModelOwners.current(composer)
          ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = Factories.creationExtras(owner)
        val scope = ScopeLocals.currentScope(composer)
        val resolved = ModelResolver.resolve(CreateViewModel::class, owner.viewModelStore, null, extras, null, scope, null)
        composer.endGroup(false)
        screenViewModel = resolved as CreateViewModel
      }
      composer.endDefaults()
      // Throws NullPointerException when the defaults were skipped and the caller passed null.
      val model = screenViewModel!!
      val uiState = androidx.compose.runtime.d_2.b(model.uiState, composer).value as CreateUiState
      val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
      composer.startReplaceGroup(-1633490746)
      // The observer is rebuilt when the model or lifecycle owner instance changes; the disposable
      // effect is keyed on the lifecycle owner.
      val observerChanged = composer.changedInstance(model) or composer.changedInstance(lifecycleOwner)
      var observerValue = composer.rememberedValue()
      if (observerChanged || observerValue === ComposerKeys.EMPTY) {
        observerValue = LifecycleObserverEffect(lifecycleOwner, model, 7)
        composer.updateRememberedValue(observerValue)
      }
      val observer = observerValue as ActionHandler
      composer.endGroup(false)
      ComposeEffects.disposableEffect(lifecycleOwner, observer, composer)
      // Content is a remembered lambda capturing the navigator, the current UI state and the
      // model, run inside NavigatorLocals.provide with an empty navigator array.
      NavigatorLocals.provide(arrayOf<Navigator>(), ComposableLambdas.remember(-943684838, ScreenContentLambda(navigator, uiState, model), composer), composer, 48)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
      // The restart block receives the resolved model, so a restart reuses it.
      scopeUpdate.updateBlock = ScreenRestart(screenViewModel, navigator, changed, 2)
    }
  }

  @JvmStatic
  fun LazyList(
    modifier: Modifier,
    state: ListState,
    contentPadding: InsetsSpec,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: FlingSpec,
    userScrollEnabled: Boolean,
    overscroll: OverscrollHandle?,
    beyondBoundsItemCount: Int,
    horizontalAlignment: HorizontalAlign?,
    verticalArrangement: VerticalArrangement?,
    verticalAlignment: VerticalAlign?,
    horizontalArrangement: HorizontalArrangement?,
    content: ActionHandler,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int
  ) {
    // Holds beyondBoundsItemCount until the body runs; it is then set to 0 and that value goes to
    // the restart block.
    var itemCount = beyondBoundsItemCount
    composer.startRestartGroup(924924659)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    val unchangedLow = 128
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    val unchangedMid = 1024
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changedBoolean(reverseLayout)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      dirty = dirty or (if (composer.changedBoolean(isVertical)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
      dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
      dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
      dirty = dirty or (if (composer.changed(overscroll)) 8388608 else 4194304)
    }
    // The beyondBoundsItemCount slot is settled; bits 9 to 12 of defaults mark
    // horizontalAlignment, verticalArrangement, verticalAlignment and horizontalArrangement as
    // defaulted and settle their slots.
    var dirtyAll = dirty or 0x6000000
    val hAlignDefault = defaults and 0x200
    if (hAlignDefault != 0) {
      dirtyAll = dirty or 0x36000000
    } else if ((changed and 0x30000000) == 0) {
      dirtyAll = dirtyAll or (if (composer.changed(horizontalAlignment)) 536870912 else 268435456)
    }
    val vArrDefault = defaults and 0x400
    var dirty1: Int
    if (vArrDefault != 0) {
      dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
      dirty1 = changed1 or (if (composer.changed(verticalArrangement)) 4 else 2)
    } else {
      dirty1 = changed1
    }
    val vAlignDefault = defaults and 0x800
    if (vAlignDefault != 0) {
      dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
      dirty1 = dirty1 or (if (composer.changed(verticalAlignment)) 32 else 16)
    }
    val hArrDefault = defaults and 0x1000
    if (hArrDefault != 0) {
      dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
      dirty1 = dirty1 or (if (composer.changed(horizontalArrangement)) 256 else unchangedLow)
    }
    if ((changed1 and 0xc00) == 0) {
      dirty1 = dirty1 or (if (composer.changedInstance(content)) 2048 else unchangedMid)
    }
    val one = 1
    val resolvedHArr: HorizontalArrangement?
    val resolvedVArr: VerticalArrangement?
    val resolvedHAlign: HorizontalAlign?
    val resolvedVAlign: VerticalAlign?
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
      // A defaulted alignment or arrangement becomes null, which is what the measure policy
      // receives.
      val hAlign = if (hAlignDefault != 0) null else horizontalAlignment
      val vArr = if (vArrDefault != 0) null else verticalArrangement
      val vAlign = if (vAlignDefault != 0) null else verticalAlignment
      val hArr = if (hArrDefault != 0) null else horizontalArrangement
      val stateBits = (dirtyAll shr 3) and 0xe
      val providerFlags = stateBits or ((dirty1 shr 6) and 0x70)
      // The item provider is built from this wrapper rather than from content, so a new content
      // lambda doesn't force the provider to be rebuilt.
      val latestContent = androidx.compose.runtime.d_2.k(content, composer)
      val providerChanged = if ((((providerFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (providerFlags and 6) == 4) 1 else 0
      var providerValue = composer.rememberedValue()
      val empty = ComposerKeys.EMPTY
      // The provider is rebuilt only when the state changes. Its measure cache starts both values
      // at Int.MAX_VALUE.
      if (providerChanged != 0 || providerValue === empty) {
        val cache = ListMeasureCache()
        cache.first = androidx.compose.runtime.d_2.g(Int.MAX_VALUE)
        cache.second = androidx.compose.runtime.d_2.g(Int.MAX_VALUE)
        val stateClass = ReadableValue::class.java
        val policy = MarkerValue.STRUCTURAL
        val contentState = androidx.compose.runtime.d_2.d(policy, LatestContent(latestContent, 3))
        val providerState = androidx.compose.runtime.d_2.d(policy, ItemProviderFactory(contentState, state, cache, 12))
        // The remembered provider is a getter over the provider state's value, so each call reads
        // the current item provider.
        providerValue = PropertyRef(0, 4, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
        composer.updateRememberedValue(providerValue)
      }
      val itemProvider = providerValue as PropertyGetter
      val shiftedDirty = dirtyAll shr 9
      val semanticsFlags = stateBits or (shiftedDirty and 0x70)
      // Semantics are rebuilt when the state or isVertical slot reports changed, or when the
      // composer sees a change in an unsettled slot.
      val stateChanged = if ((((semanticsFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticsFlags and 6) == 4) 1 else 0
      val semanticsChanged = (if ((((semanticsFlags and 0x70) xor 0x30) > 32 && composer.changedBoolean(isVertical)) || (semanticsFlags and 0x30) == 32) 1 else 0) or stateChanged
      var semanticsValue = composer.rememberedValue()
      if (semanticsChanged != 0 || semanticsValue === empty) {
        semanticsValue = ListSemanticsState(state, isVertical, 1)
        composer.updateRememberedValue(semanticsValue)
      }
      val semantics = semanticsValue as ListSemanticsState
      // The coroutine scope is created once and lives with this group.
      var scopeValue = composer.rememberedValue()
      if (scopeValue === empty) {
        scopeValue = ComposeEffects.createCompositionScope(composer)
        composer.updateRememberedValue(scopeValue)
      }
      val coroutineScope = scopeValue as CoroutineScope
      val graphics = composer.consume(UiLocals.graphicsContext) as GraphicsProvider
      // While a capture is in progress, the layout hint is null instead of the default hint.
      val layoutHint: LayoutHint?
      if (!(composer.consume(UiLocals.captureInProgress) as Boolean)) {
        layoutHint = DefaultLayoutHint.INSTANCE
      } else {
        layoutHint = null
      }
      val shifted1 = dirty1 shl 18
      // Packs the measure policy's inputs into one mask: the modifier through reverse slots stay
      // in place, and the alignment and arrangement slots move into the upper positions.
      val policyFlags = (dirtyAll and 0xfff0) or (shiftedDirty and 0x70000) or (shiftedDirty and 0x380000) or
        (shifted1 and 0x1c00000) or (shifted1 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
      val stateKey = (((policyFlags and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyFlags and 0x30) == 32
      // The measure policy is rebuilt when padding, state, reverse, orientation, either alignment,
      // either arrangement, the graphics context or the layout hint changes. Fling, overscroll and
      // userScrollEnabled aren't among its keys, because they feed the modifier instead.
      val policyChanged = ((((policyFlags and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (policyFlags and 0x180) == 256) or stateKey or
        ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(reverseLayout)) || (policyFlags and 0xc00) == 2048) or
        ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.changedBoolean(isVertical)) || (policyFlags and 0x6000) == 16384) or
        ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.changed(hAlign)) || (policyFlags and 0x180000) == 1048576) or
        ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(vAlign)) || (policyFlags and 0xc00000) == 8388608) or
        ((((policyFlags and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(hArr)) || (policyFlags and 0x6000000) == 67108864) or
        ((((policyFlags and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(vArr)) || (policyFlags and 0x30000000) == 536870912) or
        composer.changed(graphics) or composer.changed(layoutHint)
      var policyValue = composer.rememberedValue()
      if (!policyChanged && policyValue !== empty) {
        resolvedVAlign = vAlign
        resolvedHArr = hArr
        resolvedVArr = vArr
        resolvedHAlign = hAlign
      } else {
        resolvedVArr = vArr
        resolvedHArr = hArr
        resolvedHAlign = hAlign
        resolvedVAlign = vAlign
        policyValue = ListMeasurePolicyFactory(state, isVertical, contentPadding, reverseLayout, itemProvider, vArr, hArr, 0, coroutineScope, graphics, layoutHint, hAlign, vAlign)
        composer.updateRememberedValue(policyValue)
      }
      val measurePolicy = policyValue as SuspendBlock
      val orientation = if (isVertical) Axis.Vertical else Axis.Horizontal
      val beyondBoundsModifier: Modifier
      // The beyond-bounds modifier exists only while user scrolling is enabled; each branch opens
      // its own replace group so the composer tells them apart.
      if (userScrollEnabled) {
        composer.startReplaceGroup(-1513147781)
        val boundsFlags = stateBits or ((dirtyAll shr 21) and 0x70)
        // The bounds state is rebuilt when the state changes; the second test compares the
        // constant 0 passed as its count.
        val boundsChanged = (if ((((boundsFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (boundsFlags and 6) == 4) 1 else 0) or
          (if (((boundsFlags and 0x70) xor 0x30) <= 32 || !composer.changedInt(0)) 0 else one)
        var boundsValue = composer.rememberedValue()
        if (boundsChanged != 0 || boundsValue === empty) {
          boundsValue = ListBoundsState(state, 0)
          composer.updateRememberedValue(boundsValue)
        }
        beyondBoundsModifier = androidx.compose.foundation.lazy.layout.b_2.c(boundsValue as ListBoundsState, state.beyondBoundsInfo, reverseLayout, orientation)
        composer.endGroup(false)
      } else {
        composer.startReplaceGroup(-1512720880)
        composer.endGroup(false)
        beyondBoundsModifier = EmptyModifier.INSTANCE
      }
      // Modifier order: the caller's modifier, then remeasurement and layout-await, then
      // semantics, beyond-bounds and the item animator. The scrollable handling with state,
      // orientation, fling, interaction source and overscroll wraps the whole chain.
      LazyLayouts.lazyLayout(
        itemProvider,
        androidx.compose.foundation.a_2.k(
          androidx.compose.foundation.lazy.layout.b_2.d(
            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
            itemProvider, semantics, orientation, userScrollEnabled, reverseLayout
          ).then(beyondBoundsModifier).then(state.itemAnimator.modifier),
          state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.interactionSource, false, overscroll, null
        ),
        state.prefetchState, measurePolicy, composer, 0
      )
      // After layout the count is reset, so the restart block always passes 0.
      itemCount = 0
    } else {
      composer.skipToGroupEnd()
      resolvedHAlign = horizontalAlignment
      resolvedVArr = verticalArrangement
      resolvedVAlign = verticalAlignment
      resolvedHArr = horizontalArrangement
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
      scopeUpdate.updateBlock = LazyListRestart(
        modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, overscroll,
        itemCount, resolvedHAlign, resolvedVArr, resolvedVAlign, resolvedHArr, content, changed, changed1, defaults
      )
    }
  }

  @JvmStatic
  fun PlayerScreen(state: PlayerUiState, onAction: ActionHandler, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-2083815464)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changedInstance(onAction)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      val playing = PlaybackStatus.PLAYING
      val status = state.playbackStatus
      // The play control uses one icon while PLAYING and another for every other status.
      val playIconRes = if (status == playing) 2131231185 else 2131231186
      val duration = state.duration
      // A negative duration gives a 0..0 slider range.
      val sliderRange = if (duration >= 0L) FloatBounds(0.0f, duration.toFloat()) else FloatBounds(0.0f, 0.0f)
      val context = composer.consume(LocalContext) as Context
      composer.startReplaceGroup(1849434622)
      var interactionValue = composer.rememberedValue()
      val empty = ComposerKeys.EMPTY
      if (interactionValue === empty) {
        interactionValue = InteractionTracker()
        composer.updateRememberedValue(interactionValue)
      }
      val interactions = interactionValue as InteractionTracker
      composer.endGroup(false)
      val palette = PaletteLocals.palette
      val textPrimary = (composer.consume(palette) as AppPalette).textPrimary
      var activeColor = (composer.consume(palette) as AppPalette).textPrimary
      val inactiveColor = (composer.consume(palette) as AppPalette).sliderInactive
      // 0x3f2 has bits 1 and 4 to 9 set, so the tests against 1, 4 and 8 here and below are false.
      // The thumb and active colors stay the primary text color, and the inactive track keeps the
      // palette's slider color.
      val thumbColor = if ((0x3f2 and 1) != 0) (composer.consume(ThemeLocals.colors) as ThemeColors).primary() else textPrimary
      val colorsLocal = ThemeLocals.colors
      val onSurface = (composer.consume(colorsLocal) as ThemeColors).onSurface()
      val contentColor = (composer.consume(ContentColorLocals.contentColor) as ColorValue).value
      if ((composer.consume(colorsLocal) as ThemeColors).isLight()) {
        ColorMath.luminance(contentColor)
      } else {
        ColorMath.luminance(contentColor)
      }
      // The disabled thumb is onSurface at 38% alpha laid over the surface color.
      val disabledThumb = ColorMath.compositeOver(ColorValue.withAlpha(onSurface, 0.38f), (composer.consume(colorsLocal) as ThemeColors).surface())
      if ((0x3f2 and 4) != 0) {
        activeColor = (composer.consume(colorsLocal) as ThemeColors).primary()
      }
      val inactiveTrack = if ((0x3f2 and 8) != 0) ColorValue.withAlpha(activeColor, 0.24f) else inactiveColor
      val disabledActive = ColorValue.withAlpha((composer.consume(colorsLocal) as ThemeColors).onSurface(), 0.32f)
      val disabledInactive = ColorValue.withAlpha(disabledActive, 0.12f)
      composer.startReplaceGroup(-702388415)
      val themeColors = composer.consume(ThemeLocals.colors) as ThemeColors
      // Finds the theme color equal to activeColor and takes its paired content color: primary and
      // primary variant give onPrimary, secondary and its variant give onSecondary, background
      // gives onBackground, surface gives onSurface and error gives onError. No match gives
      // unspecified.
      val isPrimary = ColorValue.sameColor(activeColor, themeColors.primary())
      val onPrimaryState = themeColors.onPrimaryState
      val tickColor: Long
      if (isPrimary) {
        tickColor = ((onPrimaryState as SnapshotMutableValue).value as ColorValue).value
      } else if (ColorValue.sameColor(activeColor, ((themeColors.primaryVariantState as SnapshotMutableValue).value as ColorValue).value)) {
        tickColor = ((onPrimaryState as SnapshotMutableValue).value as ColorValue).value
      } else {
        val isSecondary = ColorValue.sameColor(activeColor, ((themeColors.secondaryState as SnapshotMutableValue).value as ColorValue).value)
        val onSecondaryState = themeColors.onSecondaryState
        if (isSecondary) {
          tickColor = ((onSecondaryState as SnapshotMutableValue).value as ColorValue).value
        } else if (ColorValue.sameColor(activeColor, ((themeColors.secondaryVariantState as SnapshotMutableValue).value as ColorValue).value)) {
          tickColor = ((onSecondaryState as SnapshotMutableValue).value as ColorValue).value
        } else if (ColorValue.sameColor(activeColor, ((themeColors.backgroundState as SnapshotMutableValue).value as ColorValue).value)) {
          tickColor = ((themeColors.onBackgroundState as SnapshotMutableValue).value as ColorValue).value
        } else if (ColorValue.sameColor(activeColor, themeColors.surface())) {
          tickColor = themeColors.onSurface()
        } else if (ColorValue.sameColor(activeColor, ((themeColors.errorState as SnapshotMutableValue).value as ColorValue).value)) {
          tickColor = ((themeColors.onErrorState as SnapshotMutableValue).value as ColorValue).value
        } else {
          tickColor = ColorValue.unspecified
        }
      }
      // 16L is the packed value of an unspecified color.
      val activeTick = if (tickColor == 16L) (composer.consume(ContentColorLocals.contentColor) as ColorValue).value else tickColor
      composer.endGroup(false)
      // Ticks use 54% alpha, and their disabled forms reduce that again to 12%.
      val activeTickColor = ColorValue.withAlpha(activeTick, 0.54f)
      val inactiveTickColor = ColorValue.withAlpha(activeColor, 0.54f)
      val disabledActiveTick = ColorValue.withAlpha(activeTickColor, 0.12f)
      val disabledInactiveTick = ColorValue.withAlpha(disabledInactive, 0.12f)
      val sliderColors = SliderPalette(thumbColor, disabledThumb, activeColor, inactiveTrack, disabledActive, disabledInactive, activeTickColor, inactiveTickColor, disabledActiveTick, disabledInactiveTick)
      val analytics = composer.consume(AnalyticsLocals.local) as Analytics
      composer.startReplaceGroup(1849434622)
      // positionState starts at 0 and is created once per group; seekState below follows the same
      // rule.
      var positionValue = composer.rememberedValue()
      if (positionValue === empty) {
        positionValue = androidx.compose.runtime.d_2.h(0L)
        composer.updateRememberedValue(positionValue)
      }
      val positionState = positionValue as LongValue
      composer.endGroup(false)
      composer.startReplaceGroup(1849434622)
      var seekValue = composer.rememberedValue()
      if (seekValue === empty) {
        seekValue = androidx.compose.runtime.d_2.h(0L)
        composer.updateRememberedValue(seekValue)
      }
      val seekState = seekValue as LongValue
      composer.endGroup(false)
      // Boxed so both values can serve as effect keys.
      val position: Long? = state.position
      val isPlaying: Boolean? = status == playing
      composer.startReplaceGroup(-1633490746)
      val stateBits = dirty and 0xe
      // The sync effect is rebuilt when state's slot reports changed (4); the effect itself is
      // keyed on position and isPlaying.
      val syncChanged = if (stateBits == 4) 1 else 0
      var syncValue = composer.rememberedValue()
      if (syncChanged != 0 || syncValue === empty) {
        syncValue = PositionSyncEffect(state, positionState, null)
        composer.updateRememberedValue(syncValue)
      }
      val syncEffect = syncValue as SuspendBlock
      composer.endGroup(false)
      ComposeEffects.launchedEffect2(position, isPlaying, syncEffect, composer)
      val currentPosition: Long? = positionState.longValue()
      composer.startReplaceGroup(-1633490746)
      var resetValue = composer.rememberedValue()
      if (resetValue === empty) {
        resetValue = SeekResetEffect(positionState, seekState, null)
        composer.updateRememberedValue(resetValue)
      }
      val resetEffect = resetValue as SuspendBlock
      composer.endGroup(false)
      // The reset effect is created once and receives both positions; it is keyed on
      // positionState's current value, so each new synced position gives a new key.
      ComposeEffects.launchedEffect(composer, currentPosition, resetEffect)
      val track = state.track
      // Without a track, no nodes are emitted, but the effects above still run.
      if (track != null) {
        val root = EmptyModifier.INSTANCE
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, root)
        val nodeConstructor = NodeFactories.constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeConstructor)
        } else {
          composer.useNode()
        }
        ComposeEffects.setNodeProperty(composer, columnPolicy, NodeFactories.setMeasurePolicy)
        ComposeEffects.setNodeProperty(composer, localMap, NodeFactories.setLocalMap)
        val setKeyHash = NodeFactories.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          NodeHashes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeEffects.setNodeProperty(composer, materialized, NodeFactories.setModifier)
        TrackHeader(track, composer, 0)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, 18f))
        composer.startReplaceGroup(-1224400529)
        val actionBits = dirty and 0x70
        // The download handler is rebuilt when state or onAction reports changed, or when the
        // context or analytics instance differs.
        val downloadChanged = (stateBits == 4) or (actionBits == 32) or composer.changedInstance(context) or composer.changedInstance(analytics)
        var downloadValue = composer.rememberedValue()
        if (downloadChanged || downloadValue === empty) {
          downloadValue = DownloadClickHandler(state, onAction, context, analytics)
          composer.updateRememberedValue(downloadValue)
        }
        val onDownload = downloadValue as ClickHandler
        composer.endGroup(false)
        composer.startReplaceGroup(5004770)
        val shareChanged = if (actionBits == 32) 1 else 0
        var shareValue = composer.rememberedValue()
        if (shareChanged != 0 || shareValue === empty) {
          shareValue = ActionTrigger(20, onAction)
          composer.updateRememberedValue(shareValue)
        }
        val onShare = shareValue as ClickHandler
        composer.endGroup(false)
        DownloadShareRow(state.isDownloaded, onDownload, onShare, composer, 0)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(root, 10f))
        // The slider shows seekState, not the synced position; SeekUpdate receives seekState and
        // is created once.
        val sliderValue = seekState.longValue().toFloat()
        composer.startReplaceGroup(5004770)
        var seekUpdateValue = composer.rememberedValue()
        if (seekUpdateValue === empty) {
          seekUpdateValue = SeekUpdate(seekState, 29)
          composer.updateRememberedValue(seekUpdateValue)
        }
        val onSeek = seekUpdateValue as ActionHandler
        composer.endGroup(false)
        composer.startReplaceGroup(-1746271574)
        val finishChanged = if (actionBits == 32) 1 else 0
        var finishValue = composer.rememberedValue()
        if (finishChanged != 0 || finishValue === empty) {
          // The finish handler receives onAction, seekState and positionState, and is rebuilt when
          // onAction changes.
          finishValue = SeekFinisher(onAction, seekState, positionState, 7)
          composer.updateRememberedValue(finishValue)
        }
        val onSeekFinished = finishValue as ClickHandler
        composer.endGroup(false)
        Sliders.slider(sliderValue, onSeek, null, false, sliderRange, 0, onSeekFinished, interactions, sliderColors, composer, 12582960)
        // state's slot is passed straight on, since PlaybackTimes also takes state first.
        PlaybackTimes(state, composer, stateBits)
        // onAction's slot already sits at bits 4 to 6, which is PlayerControls' onAction slot; 6
        // fills the unused first slot.
        PlayerControls(onAction, playIconRes, state.shuffleOn, state.loopMode, composer, 6 or actionBits)
        composer.endGroup(true)
      }
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
      scopeUpdate.updateBlock = PlayerRestart(state, onAction, changed, 1)
    }
  }

  @JvmStatic
  fun createTextLayout(
    text: String,
    style: TextSpec,
    constraints: Long,
    density: ScreenDensity,
    fontResolver: FontResolver,
    spans: List<Any?>?,
    maxLines: Int,
    defaults: Int
  ): ParagraphLayout {
    val empty = emptyList<Any?>()
    val resolvedSpans = if ((defaults and 0x20) != 0) empty else spans
    return ParagraphLayout(ParagraphMetrics(text, style, resolvedSpans, empty, fontResolver, density), maxLines, 1, constraints)
  }

  @JvmStatic
  fun PlayerControls(onAction: ActionHandler, playIconRes: Int, shuffleOn: Boolean, loopMode: LoopMode, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-530006025)
    // The first slot has no parameter; onAction owns bits 4 to 6.
    var dirty = if ((changed and 0x30) == 0) (if (composer.changedInstance(onAction)) 32 else 16) or changed else changed
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changedInt(playIconRes)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changedBoolean(shuffleOn)) 2048 else 1024)
    }
    val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInt(loopMode.ordinal)) 16384 else 8192) else dirty
    // 0x2491 covers bit 0 and the unchanged bits of the onAction, play icon, shuffle and loop mode
    // slots.
    if ((dirtyAll and 0x2491) == 9360 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      val palette = composer.consume(PaletteLocals.palette) as AppPalette
      // Shuffle is tinted primary text when on and muted text when off.
      val shuffleColor = if (shuffleOn) palette.textPrimary else palette.textMuted
      val ordinal = loopMode.ordinal
      val loopIcon: Pair<Int, ColorValue>
      // Loop ordinal 0 uses the first icon in primary text, ordinal 1 uses the second icon in
      // primary text, ordinal 2 uses the first icon in muted text, and any other ordinal throws.
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            throw UnmatchedBranchException()
          }
          loopIcon = Pair(2131231194, ColorValue(palette.textMuted))
        } else {
          loopIcon = Pair(2131231195, ColorValue(palette.textPrimary))
        }
      } else {
        loopIcon = Pair(2131231194, ColorValue(palette.textPrimary))
      }
      val loopIconRes = loopIcon.first
      val loopColor = loopIcon.second.value
      val root = EmptyModifier.INSTANCE
      val rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(root, 1.0f), 12f)
      val top = Alignments.top
      val rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, top, composer, 6)
      val keyHash = composer.compoundKeyHash
      val localMap = composer.currentLocalMap()
      val materialized = ModifierMaterializer.materialize(composer, rowModifier)
      val nodeConstructor = NodeFactories.constructor
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeConstructor)
      } else {
        composer.useNode()
      }
      val setMeasurePolicy = NodeFactories.setMeasurePolicy
      ComposeEffects.setNodeProperty(composer, rowPolicy, setMeasurePolicy)
      val setLocalMap = NodeFactories.setLocalMap
      ComposeEffects.setNodeProperty(composer, localMap, setLocalMap)
      val setKeyHash = NodeFactories.setCompositeKeyHash
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        NodeHashes.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      val setModifier = NodeFactories.setModifier
      ComposeEffects.setNodeProperty(composer, materialized, setModifier)
      val iconSize = 22f
      // Shuffle and loop icons are sized 22, while the middle three keep their intrinsic size.
      val shuffleModifier = androidx.compose.foundation.layout.c_2.j(root, iconSize)
      composer.startReplaceGroup(5004770)
      val actionBits = dirtyAll and 0x70
      val shuffleChanged = if (actionBits == 32) 1 else 0
      var shuffleValue = composer.rememberedValue()
      val empty = ComposerKeys.EMPTY
      if (shuffleChanged != 0 || shuffleValue === empty) {
        shuffleValue = ActionTrigger(21, onAction)
        composer.updateRememberedValue(shuffleValue)
      }
      val onShuffle = shuffleValue as ClickHandler
      composer.endGroup(false)
      // Tap handling is added before the vertical alignment element in each icon's modifier.
      val shuffleTapModifier = UiUtils.onTap(shuffleModifier, onShuffle).then(VerticalAlignElement())
      ImageIcons.icon(ResourceLoaders.painter(2131231202, composer, 0), StringResolver.resolve(2131952279, composer), shuffleTapModifier, null, null, 0.0f, TintFilter(shuffleColor, 5), composer, 0, 56)
      val innerPolicy = RowPolicies.rowPolicy(Arrangements.start, top, composer, 0)
      val innerKeyHash = composer.compoundKeyHash
      val innerLocalMap = composer.currentLocalMap()
      val innerMaterialized = ModifierMaterializer.materialize(composer, root)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeConstructor)
      } else {
        composer.useNode()
      }
      ComposeEffects.setNodeProperty(composer, innerPolicy, setMeasurePolicy)
      ComposeEffects.setNodeProperty(composer, innerLocalMap, setLocalMap)
      if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
        NodeHashes.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
      }
      ComposeEffects.setNodeProperty(composer, innerMaterialized, setModifier)
      composer.startReplaceGroup(5004770)
      val previousChanged = if (actionBits == 32) 1 else 0
      var previousValue = composer.rememberedValue()
      if (previousChanged != 0 || previousValue === empty) {
        previousValue = ActionTrigger(22, onAction)
        composer.updateRememberedValue(previousValue)
      }
      val onPrevious = previousValue as ClickHandler
      composer.endGroup(false)
      val previousModifier = UiUtils.onTap(root, onPrevious).then(VerticalAlignElement())
      ImageIcons.icon(ResourceLoaders.painter(2131231187, composer, 0), StringResolver.resolve(2131952164, composer), previousModifier, null, null, 0.0f, null, composer, 0, 120)
      val gap = 24f
      Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(root, gap))
      composer.startReplaceGroup(5004770)
      val playChanged = if (actionBits == 32) 1 else 0
      var playValue = composer.rememberedValue()
      if (playChanged != 0 || playValue === empty) {
        playValue = ActionTrigger(17, onAction)
        composer.updateRememberedValue(playValue)
      }
      val onPlay = playValue as ClickHandler
      composer.endGroup(false)
      val playModifier = UiUtils.onTap(root, onPlay).then(VerticalAlignElement())
      // Shifting right by 6 moves playIconRes's slot into the painter's first slot, so the painter
      // sees whether the icon changed.
      ImageIcons.icon(ResourceLoaders.painter(playIconRes, composer, (dirtyAll shr 6) and 0xe), StringResolver.resolve(2131952163, composer), playModifier, null, null, 0.0f, null, composer, 0, 120)
      Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(root, gap))
      composer.startReplaceGroup(5004770)
      val nextChanged = if (actionBits == 32) 1 else 0
      var nextValue = composer.rememberedValue()
      if (nextChanged != 0 || nextValue === empty) {
        nextValue = ActionTrigger(18, onAction)
        composer.updateRememberedValue(nextValue)
      }
      val onNext = nextValue as ClickHandler
      composer.endGroup(false)
      val nextModifier = UiUtils.onTap(root, onNext).then(VerticalAlignElement())
      ImageIcons.icon(ResourceLoaders.painter(2131231184, composer, 0), StringResolver.resolve(2131952162, composer), nextModifier, null, null, 0.0f, null, composer, 0, 120)
      // Closes the middle row, so the loop icon lands in the outer row.
      composer.endGroup(true)
      val loopModifier = androidx.compose.foundation.layout.c_2.j(root, iconSize)
      composer.startReplaceGroup(5004770)
      val loopChanged = if (actionBits == 32) 1 else 0
      var loopValue = composer.rememberedValue()
      if (loopChanged != 0 || loopValue === empty) {
        loopValue = ActionTrigger(19, onAction)
        composer.updateRememberedValue(loopValue)
      }
      val onLoop = loopValue as ClickHandler
      composer.endGroup(false)
      val loopTapModifier = UiUtils.onTap(loopModifier, onLoop).then(VerticalAlignElement())
      ImageIcons.icon(ResourceLoaders.painter(loopIconRes, composer, 0), StringResolver.resolve(2131952237, composer), loopTapModifier, null, null, 0.0f, TintFilter(loopColor, 5), composer, 0, 56)
      composer.endGroup(true)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
      scopeUpdate.updateBlock = ControlsRestart(onAction, playIconRes, shuffleOn, loopMode, changed)
    }
  }

  @JvmStatic
  fun packFloats(x: Float, y: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(x).toLong()
    return (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL) or (high shl 32)
  }

  // Reads the media duration of the file in whole seconds, or null when it can't be read.
  @JvmStatic
  fun readDurationSeconds(context: Context, file: File): Long? {
    // Failure to map the file to a provider URI is held as a result rather than thrown. The
    // retriever then runs with a null URI, and any throwable inside the try returns null.
    val uriResult = runCatching {
      FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }
    return try {
      val uri = uriResult.getOrNull()
      val retriever = MediaMetadataRetriever()
      retriever.setDataSource(context, uri)
      // Key 9 is the platform's duration key; its value is text holding milliseconds, or null when
      // absent.
      val durationText = retriever.extractMetadata(9)
      // Non-numeric text makes toLong throw NumberFormatException, which the catch below turns
      // into null.
      val durationMillis: Long? = if (durationText != null) durationText.toLong() else null
      retriever.release()
      if (durationMillis != null) {
        // Conversion to seconds truncates: 2999 ms gives 2.
        durationMillis.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.SECONDS)
      } else {
        null
      }
    } catch (e: Throwable) {
      null
    }
  }

  @JvmStatic
  fun deepLinksFor(destination: Destination, holder: SharedHolder): List<Any?> {
    val route = destination.route
    val extraLinks = (holder.entries as LinkedHashMap<*, *>)[route] as List<Any?>?
    val links: List<Any?>
    if (extraLinks != null) {
      links = destination.deepLinks.plus(extraLinks)
    } else {
      links = destination.deepLinks
    }
    return links
  }

  @JvmStatic
  fun badPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
      return Commons.lenientFormat("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
      throw IllegalArgumentException(RuntimeHelpers.concat("negative size: ", size))
    }
    return Commons.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
  }

  @JvmStatic
  fun parseModelConfig(json: JSONObject?): ModelTask? {
    var task: ModelTask? = null
    if (json != null) {
      try {
        val useCase = json.getString("use_case")
        val assetUri = json.getString("asset_uri")
        val rulesUri = json.optString("rules_uri", null)
        val versionId = json.getInt("version_id")
        val registry = ModelRegistry.INSTANCE
        val thresholdsArray = json.getJSONArray("thresholds")
        var thresholdValues: FloatArray?
        if (!CrashGuard.isBlocked(ModelRegistry::class.java)) {
          try {
            if (!CrashGuard.isBlocked(registry) && thresholdsArray != null) {
              try {
                val floatArray = FloatArray(thresholdsArray.length())
                thresholdValues = floatArray
                val length = thresholdsArray.length()
                // A JSONException for one entry leaves that slot at 0f. A number that can't be
                // parsed throws NumberFormatException, which the catch below reports and turns
                // into null thresholds. Example: ["0.5", "x"] gives null.
                for (index in 0 until length) {
                  try {
                    val text = thresholdsArray.getString(index)
                    floatArray[index] = text.toFloat()
                  } catch (_: JSONException) {
                  }
                }
              } catch (e: Throwable) {
                CrashGuard.report(registry, e)
                thresholdValues = null
              }
            } else {
              thresholdValues = null
            }
          } catch (e: Throwable) {
            // Throwables escaping the instance-level block are reported against the class, and
            // thresholds become null; the task is still built.
            CrashGuard.report(ModelRegistry::class.java, e)
            thresholdValues = null
          }
        } else {
          thresholdValues = null
        }
        task = ModelTask(useCase, assetUri, rulesUri, versionId, thresholdValues)
      } catch (_: Exception) {
      }
    }
    return task
  }

  // True when the summed distances between neighbouring nodes are larger horizontally than vertically.
  @JvmStatic
  fun isAlignedInSequence(items: ArrayList<*>): Boolean {
    // Fewer than two nodes count as a row.
    val size = items.size
    val result = true
    if (size < 2) {
      return true
    }
    val deltas: List<Any?>
    if (items.size <= 1) {
      deltas = emptyList()
    } else {
      // For each neighbouring pair, records the absolute x and y differences of their bound
      // centers, packed into one PointOffset.
      val collected = ArrayList<Any?>()
      var previous = items[0]
      val lastIndex = items.lastIndex
      var index = 0
      while (index < lastIndex) {
        index++
        val currentItem = items[index]
        val current = currentItem as UiSemanticsNode
        val prior = previous as UiSemanticsNode
        val deltaX = abs(
          java.lang.Float.intBitsToFloat((prior.bounds().center() shr 32).toInt()) -
            java.lang.Float.intBitsToFloat((current.bounds().center() shr 32).toInt())
        )
        val deltaY = abs(
          java.lang.Float.intBitsToFloat((prior.bounds().center() and 0xffffffffL).toInt()) -
            java.lang.Float.intBitsToFloat((current.bounds().center() and 0xffffffffL).toInt())
        )
        val packed = (java.lang.Float.floatToRawIntBits(deltaX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(deltaY).toLong() and 0xffffffffL)
        collected.add(PointOffset(packed))
        previous = currentItem
      }
      deltas = collected
    }
    val total: Long
    // Sums all the differences into one packed total.
    if (deltas.size == 1) {
      total = (deltas.first() as PointOffset).value
    } else {
      if (deltas.isEmpty()) {
        Errors.unsupported("Empty collection can't be reduced.")
      }
      var accumulated = deltas.first()
      val lastIndex = deltas.lastIndex
      if (1 <= lastIndex) {
        var index = 1
        while (true) {
          val next = (deltas[index] as PointOffset).value
          val sum = PointOffset.sum((accumulated as PointOffset).value, next)
          accumulated = PointOffset(sum)
          if (index == lastIndex) {
            break
          }
          index++
        }
      }
      total = (accumulated as PointOffset).value
    }
    val totalX = java.lang.Float.intBitsToFloat((total shr 32).toInt())
    // True only when the summed vertical distance is below the summed horizontal one, and ties
    // give false. Example: centers (0,0), (100,5), (200,0) sum to (200,10), giving true; centers
    // (0,0), (0,50) sum to (0,50), giving false.
    return if (!(java.lang.Float.intBitsToFloat((0xffffffffL and total).toInt()) < totalX)) false else result
  }

  @JvmStatic
  fun checkArgumentInt(target: Int, template: String?, condition: Boolean) {
    if (!condition) {
      throw IllegalArgumentException(Commons.lenientFormat(template, target))
    }
  }

  @JvmStatic
  fun checkArgumentObject(target: Any?, template: String?, condition: Boolean) {
    if (!condition) {
      throw IllegalArgumentException(Commons.lenientFormat(template, target))
    }
  }

  @JvmStatic
  fun checkArgumentMessage(message: String?, condition: Boolean) {
    if (!condition) {
      throw IllegalArgumentException(message)
    }
  }

  @JvmStatic
  fun checkArgumentFlag(condition: Boolean) {
    if (!condition) {
      throw IllegalArgumentException()
    }
  }

  @JvmStatic
  fun checkArgumentLong(condition: Boolean, template: String?, target: Long) {
    if (!condition) {
      throw IllegalArgumentException(Commons.lenientFormat(template, target))
    }
  }

  @JvmStatic
  fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
      return
    }
    val message: String
    if (index >= 0) {
      if (size < 0) {
        throw IllegalArgumentException(RuntimeHelpers.concat("negative size: ", size))
      }
      message = Commons.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
      message = Commons.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
  }
}
