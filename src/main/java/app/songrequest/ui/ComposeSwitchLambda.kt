/*
 * Dispatches on an integer index to one of several composable bodies for the song request screens.
 * Each body reads its inputs from five untyped capture fields and casts them to the types it
 * expects. invoke receives the composer and the change flags. Every branch first checks whether it
 * may skip. Otherwise it remembers its callbacks in composer slots, keyed on the captures they
 * close over, and then calls a screen or layout composable. Some branches also emit layout nodes
 * themselves: they open a node, apply the measure policy, locals, key hash and modifier, and close
 * it after the children, so which capture holds what depends on both the index and the constructor
 * that filled the fields.
 */
package app.songrequest.ui

import actions.CloseActionLambda
import actions.ControlActionLambda
import android.content.Context
import android.support.v4.media.session.ClipModifiers
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalView
import audio.AudioSource
import bottombar.BottomBar
import buttons.Buttons
import clicks.ClickModifiers
import com.facebook.appevents.SettingsRows
import composable.ComposableLambda
import composable.ComposableLambdas
import composeutil.KeyHashes
import corners.RoundedShapes
import dialog.ParentViewEffect
import dialog.RetryActionLambda
import gallery.GalleryConfig
import host.ScreenHost
import icons.PickerIcon
import launcher.ResultLauncher
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.LayoutCalls
import lifecycle.LifecycleRef
import listing.ListState
import material.IconView
import material.SheetController
import material.TextView
import material.Theme
import miniplayer.MiniPlayer
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierChain
import modifier.Modifiers
import navgraph.NavGraph
import navhost.NavHosts
import navigation.Navigator
import navigation.NavigatorHost
import navstate.NavEntries
import navstate.NavState
import node.NodeSetters
import paging.PagerState
import panel.NavContentLambda
import panel.PanelState
import picker.PickerActionLambda
import playback.PlaybackController
import playback.PlaybackState
import playback.PlayerActionLambda
import player.PlayerBar
import resources.Painters
import runtime.ComposeCalls
import runtime.GroupComposer
import runtime.MutableValue
import runtime.RememberSentinel
import runtime.ValueHolder
import scope.LaunchScope
import screens.NavEffectLambda
import screens.PanelContentLambda
import selection.SelectionCallbacks
import shape.Shapes
import sheet.StateActionLambda
import status.PlayerStatus
import stepbutton.StepButton
import steps.FinalStep
import steps.SongStep
import steps.StepActionLambda
import steps.StepAnswers
import textalign.TextAlignment
import tracking.Tracker
import units.TextUnits

// Several composable lambdas merged into one class; mergedFunction selects which body runs.
class ComposeSwitchLambda : (Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke: each of 0 to 6 selects its own body, and any other value,
     * negative ones included, falls through to the navigation host body.
     */
    @JvmField
    val mergedFunction: Int
    /**
     * The five capture fields carry no fixed type; each branch casts them, so a capture of the
     * wrong type for the chosen index fails with a ClassCastException only when that branch runs.
     */
    @JvmField
    val captureD: Any?
    @JvmField
    val captureC: Any?
    @JvmField
    val captureE: Any?
    @JvmField
    val captureF: Any?
    @JvmField
    val captureB: Any?

    constructor(state: MutableValue, first: Any?, second: Any?, third: Any?, fourth: Any?, index: Int) {
        mergedFunction = index
        // The typed state argument comes first here but lands in captureD, while the argument
        // after it goes to captureC, so the argument order is not the field order.
        captureD = state
        captureC = first
        captureE = second
        captureF = third
        captureB = fourth
    }

    /**
     * Same fields as the constructor above but with no typed state parameter: first goes to
     * captureC and second to captureD, so passing the same values through the other constructor
     * swaps those two captures.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, index: Int) {
        mergedFunction = index
        captureC = first
        captureD = second
        captureE = third
        captureF = fourth
        captureB = fifth
    }

    /**
     * composerArg must be a GroupComposer and changedArg a Number; every branch casts both without
     * checks and returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return when (this.mergedFunction) {
            0 -> {
                val composer = composerArg as GroupComposer
                // When the low two bits of the change flags equal 2 and the composer reports it
                // may skip, the body is jumped over and the previous output is kept; any other
                // flag value, such as 0 or 1, makes the body run.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = this.captureB as ComposableLambda
                    val listState = this.captureC as ListState
                    val pagerState = captureE as PagerState
                    // Hands the list, pager, modifier, state and content to the shared content
                    // layout; captureD must be the MutableValue, which matches the state slot of
                    // the first constructor.
                    SongRequestLayouts.content(listState, captureD as MutableValue, pagerState, captureF as ModifierChain, content, composer, 48)
                }
                Unit
            }
            1 -> {
                val composer = composerArg as GroupComposer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Remembering follows one pattern throughout: read the slot, compare it
                    // against the EMPTY sentinel that marks a never-filled slot, and only then
                    // build and store a value, so later passes reuse the stored object.
                    composer.startGroup(1849434622)
                    var rememberedLauncher = composer.rememberedValue()
                    val empty = RememberSentinel.EMPTY
                    if (rememberedLauncher === empty) {
                        // No key is compared here, so the launcher taken from captureD on the
                        // first pass is kept even if a later invocation carries a different one.
                        rememberedLauncher = captureD as ResultLauncher
                        // Storing the value fills the current slot, so the next pass finds it
                        // instead of the sentinel.
                        composer.updateRememberedValue(rememberedLauncher)
                    }
                    val launcher = rememberedLauncher as ResultLauncher
                    // Each remembered value sits in its own group so the slot it reads belongs to
                    // that value alone; endGroup(false) closes a plain group, not a node.
                    composer.endGroup(false)
                    composer.startGroup(1849434622)
                    var rememberedCallback = composer.rememberedValue()
                    if (rememberedCallback === empty) {
                        // The selection callback is also built only once per slot, with a fixed
                        // argument, and reused on every later pass.
                        rememberedCallback = SelectionCallbacks(13)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = rememberedCallback as (Any?) -> Any?
                    composer.endGroup(false)
                    val content = this.captureB as ComposableLambda
                    val panelState = captureE as PanelState
                    val galleryConfig = captureF as GalleryConfig
                    // The panel content is wrapped as a remembered composable lambda under its own
                    // key, so the screen host can call it as a child slot.
                    val panel = ComposableLambdas.rememberLambda(1240620807, PanelContentLambda(panelState, galleryConfig, content, 3), composer)
                    // captureC supplies the navigator, and the second argument is passed as null.
                    ScreenHost.layout(this.captureC as Navigator, null, launcher, onSelect, panel, composer, 27648)
                }
                Unit
            }
            2 -> {
                val composer = composerArg as GroupComposer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // captureD must be a MutableValue holding a PlaybackState.
                    val state: ValueHolder = captureD as MutableValue
                    // Position and duration each read the state value separately, so both come
                    // from whatever PlaybackState is current at this point.
                    val position = (state.getValue() as PlaybackState).position
                    val duration = (state.getValue() as PlaybackState).duration
                    composer.startGroup(-1633490746)
                    val scope = captureE as LaunchScope
                    val scopeChanged = composer.changedInstance(scope)
                    val sheet = captureF as SheetController
                    // The expand action is rebuilt when either the scope instance or the sheet
                    // controller changed; the non-short-circuit or makes both change checks run on
                    // every pass.
                    val changed = scopeChanged or composer.changed(sheet)
                    var rememberedExpand = composer.rememberedValue()
                    val empty = RememberSentinel.EMPTY
                    if (changed || rememberedExpand === empty) {
                        rememberedExpand = PlayerActionLambda(scope, sheet, 1)
                        composer.updateRememberedValue(rememberedExpand)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onExpand = rememberedExpand as () -> Any?
                    composer.endGroup(false)
                    composer.startGroup(5004770)
                    var rememberedDismiss = composer.rememberedValue()
                    // The dismiss action has no key beyond the empty check, so it stays bound to
                    // the captureB state found on the first pass.
                    if (rememberedDismiss === empty) {
                        val visible = this.captureB as MutableValue
                        rememberedDismiss = StateActionLambda(visible, 5)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = rememberedDismiss as () -> Any?
                    composer.endGroup(false)
                    // The player bar gets position, duration, the audio source from captureC and
                    // the two remembered actions.
                    PlayerBar.bar(position, duration, this.captureC as AudioSource, onExpand, onDismiss, composer, 24576)
                }
                Unit
            }
            3 -> {
                val composer = composerArg as GroupComposer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a column node directly: measure policy, local map, key hash and
                    // modifier are applied in that order between startNode and the matching
                    // endGroup(true) further down.
                    val modifier = EmptyModifier.INSTANCE
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    composer.startNode()
                    // While inserting, a fresh node is created from the constructor factory; on
                    // later passes the existing node is reused and only its setters are reapplied.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.applySetter(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeCalls.applySetter(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, so an unchanged node keeps its hash untouched.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeCalls.applySetter(composer, materialized, NodeSetters.SET_MODIFIER)
                    composer.startGroup(2127459018)
                    val state: ValueHolder = captureD as MutableValue
                    // The mini player and its three actions are composed only while the status is
                    // not STOPPED; when it is STOPPED, this group stays empty and only the bottom
                    // bar remains.
                    if ((state.getValue() as PlaybackState).info.status != PlayerStatus.STOPPED) {
                        val info = (state.getValue() as PlaybackState).info
                        composer.startGroup(-1633490746)
                        val stateChanged = composer.changed(state)
                        val controller = this.captureC as PlaybackController
                        // The toggle action closes over the state and the controller, and is
                        // rebuilt when either of them changed.
                        val changed = stateChanged or composer.changedInstance(controller)
                        var rememberedToggle = composer.rememberedValue()
                        val empty = RememberSentinel.EMPTY
                        if (changed || rememberedToggle === empty) {
                            rememberedToggle = ControlActionLambda(state, controller, 7)
                            composer.updateRememberedValue(rememberedToggle)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onToggle = rememberedToggle as () -> Any?
                        composer.endGroup(false)
                        composer.startGroup(-1633490746)
                        val controllerChanged = composer.changedInstance(controller)
                        val context = captureE as Context
                        val changedForOpen = controllerChanged or composer.changedInstance(context)
                        var rememberedOpen = composer.rememberedValue()
                        if (changedForOpen || rememberedOpen === empty) {
                            // Opening uses the controller and the Android context from captureE
                            // and is keyed on both instances.
                            rememberedOpen = ControlActionLambda(controller, context, 8)
                            composer.updateRememberedValue(rememberedOpen)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onOpen = rememberedOpen as () -> Any?
                        composer.endGroup(false)
                        composer.startGroup(-1633490746)
                        val stateChangedForClose = composer.changed(state)
                        val tracker = captureF as Tracker
                        val changedForClose = stateChangedForClose or composer.changed(tracker)
                        var rememberedClose = composer.rememberedValue()
                        if (changedForClose || rememberedClose === empty) {
                            // The close action pairs the state with the tracker from captureF and
                            // is rebuilt if either changed.
                            rememberedClose = ControlActionLambda(state, tracker, 9)
                            composer.updateRememberedValue(rememberedClose)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClose = rememberedClose as () -> Any?
                        composer.endGroup(false)
                        MiniPlayer.show(info, onToggle, onOpen, onClose, composer, 0)
                    }
                    // The conditional group is closed whether or not the mini player was composed,
                    // so the group structure matches on every pass.
                    composer.endGroup(false)
                    // The bottom bar always follows the optional mini player and is driven by the
                    // navigator in captureB.
                    BottomBar.bar(this.captureB as Navigator, composer, 0)
                    // Passing true ends the column node opened above rather than a plain group.
                    composer.endGroup(true)
                }
                Unit
            }
            4 -> {
                val composer = composerArg as GroupComposer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a single settings row whose click runs a picker action.
                    composer.startGroup(-1746271574)
                    val context = captureE as Context
                    val contextChanged = composer.changedInstance(context)
                    @Suppress("UNCHECKED_CAST")
                    val onResult = captureF as (Any?) -> Any?
                    val changed = contextChanged or composer.changed(onResult)
                    val launcher = this.captureB as ResultLauncher
                    // The click action depends on the context, the result callback and the
                    // launcher, so a change to any one of them replaces the remembered lambda.
                    val changedWithLauncher = changed or composer.changedInstance(launcher)
                    var rememberedClick = composer.rememberedValue()
                    if (changedWithLauncher || rememberedClick === RememberSentinel.EMPTY) {
                        rememberedClick = PickerActionLambda(context, onResult, launcher, 0)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = rememberedClick as () -> Any?
                    composer.endGroup(false)
                    val icon = captureD as PickerIcon
                    // captureC is the row text and may be null, and the first argument is passed
                    // as null.
                    SettingsRows.row(null, this.captureC as String?, icon, onClick, composer, 0)
                }
                Unit
            }
            5 -> {
                val composer = composerArg as GroupComposer
                // The skip bits and Unit are kept in locals here; Unit serves both as the effect
                // key below and as the return value of this branch.
                val skipFlags = (changedArg as Number).toInt() and 3
                val result = Unit
                if (skipFlags == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The parent of the hosting Android view is read through LocalView and may be
                    // null when that view has no parent.
                    val parent: ViewParent? = (composer.consume(LocalView) as View).parent
                    composer.startGroup(5004770)
                    val parentChanged = composer.changedInstance(parent)
                    var rememberedEffect = composer.rememberedValue()
                    val empty = RememberSentinel.EMPTY
                    // The effect body is rebuilt whenever the parent instance changes.
                    if (parentChanged || rememberedEffect === empty) {
                        rememberedEffect = ParentViewEffect(parent, null)
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val effect = rememberedEffect as (Any?, Any?) -> Any?
                    composer.endGroup(false)
                    // Runs the remembered effect through the composer with Unit as its key.
                    ComposeCalls.launchedEffect(composer, result, effect)
                    val modifier = EmptyModifier.INSTANCE
                    // The dialog surface is a box clipped to rounded corners of 28 and filled with
                    // the theme surface colour.
                    val boxModifier = ClipModifiers.clip(modifier, RoundedShapes.rounded(28))
                        .background(Theme.colors(composer).surface, Shapes.RECTANGLE)
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
                    val boxKeyHash = composer.compositeKeyHash
                    val boxLocalMap = composer.currentLocalMap()
                    val boxMaterialized = Modifiers.materialize(composer, boxModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    ComposeCalls.applySetter(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.SET_LOCAL_MAP
                    ComposeCalls.applySetter(composer, boxLocalMap, setLocalMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashes.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SET_MODIFIER
                    ComposeCalls.applySetter(composer, boxMaterialized, setModifier)
                    val boxScope = BoxScopeInstance
                    val closePainter = Painters.load(2131231122, composer, 0)
                    val closeModifier = with(boxScope) {
                        // The close button is 46 square with padding 4 and is aligned to the top
                        // end corner of the box.
                        Modifiers.withFactor(modifier.padding(4f).size(46f), 1.0f).align(Alignments.TOP_END)
                    }
                    composer.startGroup(5004770)
                    @Suppress("UNCHECKED_CAST")
                    val onClose = this.captureC as () -> Any?
                    val closeChanged = composer.changed(onClose)
                    var rememberedClose = composer.rememberedValue()
                    if (closeChanged || rememberedClose === empty) {
                        // Clicking the close icon runs a wrapper around the close callback from
                        // captureC, and the wrapper is rebuilt when that callback changes.
                        rememberedClose = CloseActionLambda(onClose, 20)
                        composer.updateRememberedValue(rememberedClose)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCloseClick = rememberedClose as () -> Any?
                    composer.endGroup(false)
                    // The close icon has an empty content description and uses the on-surface
                    // colour.
                    IconView.icon(closePainter, "", ClickModifiers.onClick(closeModifier, onCloseClick), Theme.colors(composer).onSurface, composer, 48, 0)
                    val sidePadding = 24f
                    // The content column has 24 padding on start, end and bottom and 64 on top;
                    // the top inset clears the 50 taken by the close button's padding of 4 plus
                    // its size of 46.
                    val columnModifier = modifier.padding(sidePadding, 64f, sidePadding, sidePadding)
                    val gap = 10f
                    // Children are spaced 10 apart and centred horizontally, and the same 10 is
                    // reused for the spacer before the button.
                    val spacing = Arrangements.spacedBy(gap)
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    val columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, composer, 54)
                    val columnKeyHash = composer.compositeKeyHash
                    val columnLocalMap = composer.currentLocalMap()
                    val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.applySetter(composer, columnPolicy, setMeasurePolicy)
                    ComposeCalls.applySetter(composer, columnLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashes.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeCalls.applySetter(composer, columnMaterialized, setModifier)
                    IconView.icon(Painters.load(2131231192, composer, 0), null, modifier.size(56f),
                        Theme.colors(composer).accent, composer, 432, 0)
                    val titleSize = TextUnits.sp(22)
                    val titleLineHeight = TextUnits.sp(28)
                    val titleColor = Theme.colors(composer).onSurface
                    val titleStyle = Theme.typography(composer).titleStyle
                    val titleAlign = TextAlignment(3)
                    // The title comes from captureD and is drawn at 22 sp with a 28 sp line height
                    // in the on-surface colour.
                    TextView.text(captureD as String?, null, titleColor, titleSize, null, null, null, 0L, null, titleAlign, titleLineHeight, 0, false, 0, 0, null, titleStyle,
                        composer, 3072, 6, 63986)
                    val messageAlign = HorizontalAlignElement(centerHorizontally)
                    val messageColor = Theme.colors(composer).secondaryText
                    val messageStyle = Theme.typography(composer).bodyStyle
                    val messageSize = TextUnits.sp(14)
                    val messageTextAlign = TextAlignment(3)
                    // The message comes from captureE and is drawn at 14 sp in the secondary text
                    // colour.
                    TextView.text(captureE as String?, messageAlign, messageColor, messageSize, null, null, null, 0L, null, messageTextAlign, 0L, 0, false, 0, 0, null,
                        messageStyle, composer, 3072, 0, 65008)
                    composer.startGroup(547553184)
                    // The request id line appears only when captureF is not null; for an id of
                    // abc, the text reads Request-Id:, then a line break, then a space and abc.
                    val requestId = captureF as String?
                    if (requestId != null) {
                        val requestIdText = "Request-Id:\n " + requestId
                        val requestIdAlign = HorizontalAlignElement(centerHorizontally)
                        val requestIdColor = Theme.colors(composer).secondaryText
                        val requestIdStyle = Theme.typography(composer).bodyStyle
                        TextView.text(requestIdText, requestIdAlign, requestIdColor, TextUnits.sp(14), null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                            false, 0, 0, null, requestIdStyle, composer, 3072, 0, 65008)
                    }
                    // This group is closed on both paths, so the slot layout stays the same
                    // whether or not the id was shown.
                    composer.endGroup(false)
                    LayoutCalls.spacer(composer, modifier.height(gap))
                    val buttonStyle = Theme.typography(composer).buttonStyle
                    val buttonContainer = Theme.colors(composer).buttonContainer
                    val buttonContent = Theme.colors(composer).buttonContent
                    // The retry button is 48 high, fills the width and is centred.
                    val buttonModifier = modifier.height(48f)
                        .fillMaxWidth(1.0f).then(HorizontalAlignElement(centerHorizontally))
                    composer.startGroup(-1633490746)
                    val closeChangedForRetry = composer.changed(onClose)
                    @Suppress("UNCHECKED_CAST")
                    val onRetry = this.captureB as () -> Any?
                    val changed = closeChangedForRetry or composer.changed(onRetry)
                    var rememberedRetry = composer.rememberedValue()
                    if (changed || rememberedRetry === empty) {
                        // The retry action combines the close callback with the retry callback
                        // from captureB and is rebuilt when either of them changes.
                        rememberedRetry = RetryActionLambda(onClose, onRetry, 0)
                        composer.updateRememberedValue(rememberedRetry)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onRetryClick = rememberedRetry as () -> Any?
                    composer.endGroup(false)
                    Buttons.primary("Try again", buttonStyle, buttonModifier, null, buttonContainer, buttonContent, null, onRetryClick, composer, 6, 72)
                    // The first call closes the column node and the second closes the surrounding
                    // box node.
                    composer.endGroup(true)
                    composer.endGroup(true)
                }
                // Returns the Unit kept in the local above.
                result
            }
            6 -> {
                val composer = composerArg as GroupComposer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // captureC is the current step, and its type decides the label below.
                    val step = this.captureC as SongStep
                    // On the final step the label changes to the create action. Every other
                    // step gets "Next". The button stays enabled on every step.
                    val isFinalStep = step is FinalStep
                    val label = if (isFinalStep) "Create My Song" else "Next"
                    composer.startGroup(-1224400529)
                    // The next action captures the step, context, launcher, answers and tracker,
                    // so a change to any of the five rebuilds it.
                    val changed = composer.changedInstance(step) or composer.changedInstance(captureD as Context) or
                        composer.changedInstance(captureE as ResultLauncher) or composer.changedInstance(captureF as StepAnswers)
                    val tracker = this.captureB as Tracker
                    val changedWithTracker = changed or composer.changed(tracker)
                    var rememberedNext = composer.rememberedValue()
                    if (changedWithTracker || rememberedNext === RememberSentinel.EMPTY) {
                        val context = captureD as Context
                        val launcher = captureE as ResultLauncher
                        val currentStep = this.captureC as SongStep
                        val answers = captureF as StepAnswers
                        rememberedNext = StepActionLambda(currentStep, context, launcher, answers, tracker)
                        composer.updateRememberedValue(rememberedNext)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onNext = rememberedNext as () -> Any?
                    composer.endGroup(false)
                    val modifier = EmptyModifier.INSTANCE
                    // The button sits in a box that applies the inset padding and adds 12 below.
                    val boxModifier = LayoutCalls.insetPadding(modifier).padding(bottom = 12f)
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, boxModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.applySetter(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeCalls.applySetter(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeCalls.applySetter(composer, materialized, NodeSetters.SET_MODIFIER)
                    // The button spans the full width of the box and shows the label chosen from
                    // the step check above.
                    StepButton.button(modifier.fillMaxWidth(1.0f), label, true, false, onNext, composer, 6, 8)
                    // Closes the box node opened above.
                    composer.endGroup(true)
                }
                Unit
            }
            else -> {
                val composer = composerArg as GroupComposer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Any index other than 0 to 6 lands here and sets up the navigation host.
                    val host = this.captureC as NavigatorHost
                    val hostChanged = composer.changedInstance(host)
                    val navState = captureD as NavState
                    val changed = hostChanged or composer.changedInstance(navState)
                    var rememberedEffect = composer.rememberedValue()
                    if (changed || rememberedEffect === RememberSentinel.EMPTY) {
                        val owner = captureF as LifecycleRef
                        // The effect pairs the lifecycle reference from captureF with the host and
                        // the nav state; it is rebuilt only when the host or nav state instance
                        // changed, so a new captureF alone does not rebuild it.
                        rememberedEffect = NavEffectLambda(owner, host, navState, 6)
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ComposeCalls.disposableEffect(host, rememberedEffect as (Any?) -> Any?, composer)
                    val entries = this.captureB as NavEntries
                    // The screen content is a remembered composable lambda built from the entries
                    // in captureB and the host.
                    val content = ComposableLambdas.rememberLambda(-497631156, NavContentLambda(entries, host, 8), composer)
                    // The host renders the graph from captureE with that content.
                    NavHosts.host(host, captureE as NavGraph, content, composer, 384)
                }
                Unit
            }
        }
    }
}
