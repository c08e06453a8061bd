/*
 * Bundles seven composable bodies into one class. The integer variant picks the body, and each
 * branch casts the three untyped captured values to the types it needs. Each call receives a
 * Composer2 and change flags, skips the whole group when the flags and the composer allow it, and
 * otherwise runs one branch. Most branches read a remembered slot, rebuild it when it is still
 * CompositionEmpty.EMPTY or when an input reports a change, and store it back. The result then
 * goes to a screen, effect or layout call. Group starts and ends must stay paired in the same
 * nesting order, because the composer matches slots across passes by that structure.
 */
package app.audio

import actions.StateProducer
import ai.prinolix.saaz.MainActivity
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import animation.AnimationSpecs
import args.ScreenArgs
import back.BackHandlers
import callbacks.ContentCallback
import callbacks.PairCallback
import callbacks.ProducerCallback
import config.AppConfig
import core.AppController
import coroutines.Scope
import details.ScreenModel
import dialogs.MessageDialogs
import dimens.Dimens
import functions.Consumer
import functions.Definition
import functions.Producer
import graphics.BasicShapes
import home.HideSheetAction
import home.HomeContent
import home.HomeViewModel
import lambdas.ComposableLambdas
import lambdas.LambdaContent
import layout.Arrangements
import layout.Boxes
import layout.ColumnScopeImpl
import layout.Columns
import layout.Insets
import layout.InsetsPadding
import layout.WindowInsetsHolder
import loading.Loaders
import material.ColorScheme
import material.ColorSchemes
import material.DownloadController
import material.MaterialDefaults
import material.Scaffolds
import material.SheetDefaults
import material.SheetStates
import material.SheetValues
import saaz.models.Track
import modifiers.ModifierExtensions
import motion.DecaySpecs
import navigation.NavigationCallback
import node.NodeOps
import offer.OfferScreen
import outlined.Outlines
import paywall.PaywallScreen
import plans.PlanType
import purchase.PurchaseFailed
import purchase.PurchaseLoading
import purchase.PurchaseState
import app.purchase.PurchaseStateWithPlans
import root.RootContent
import routing.NavigationController
import routing.RouteNavigator
import runtime.ComposeRuntime
import app.ui.dispatch.Composer2
import app.ui.dispatch.CompositionEmpty
import app.ui.dispatch.MutableStateHolder
import runtime.ProvidedValue
import screen.NavHostContent
import screen.ScreenState
import screen.StateContent
import scroll.ScrollPosition
import share.ShareLauncher
import sheet.SheetConfig
import shape.RoundedShapes
import snackbar.SnackbarHostContent
import subscription.SubscriptionEffectLambda
import app.subscription.SubscriptionViewModel
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.ModifierChain
import app.util4.AbstractValueDecoder
import util.Branches

// One composable body per variant; the three captured values mean different things in each
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : Definition {

    /**
     * p1 must be a Composer2 and p2 a Number holding the change flags; anything else makes the
     * casts throw. Every path that does not throw returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer2
        val dirty = (p2 as Number).toInt()
        // The low two bits equal to 2 mean no input changed, and together with a skipping composer
        // the previous output is reused. For example, dirty 6 gives 6 and 3 = 2, so the group can
        // skip; dirty 1 gives 1 and never skips.
        if ((dirty and 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The when has no else branch, so a variant outside 0 to 6 composes nothing and falls
        // through to return Unit.
        when (variant) {
            // In variant 0, first is the AudioPlayerViewModel, second the Track and third the
            // NavigationCallback. The branch builds the share screen inside a scaffold with its
            // effects and lifecycle callbacks.
            0 -> {
                val audioAuth = first as AudioPlayerViewModel
                val shareState = androidx.compose.runtime.d_2.b(audioAuth.uiState, composer)
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                // The two groups opened here around the ShareLauncher slot are closed by the two
                // end(false) calls below, innermost first.
                composer.startReplaceableGroup(-343918132)
                composer.startReplaceableGroup(1260950861)
                // The ShareLauncher is created only on the first pass and read back afterwards.
                // The same instance therefore survives recomposition and is shared by the share
                // effect and the content lambda.
                var recomposerThis = composer.rememberedValue()
                if (recomposerThis === CompositionEmpty.EMPTY) {
                    recomposerThis = ShareLauncher()
                    composer.updateRememberedValue(recomposerThis)
                }
                val shareLauncherV1 = recomposerThis as ShareLauncher
                composer.end(false)
                composer.end(false)
                composer.startReplaceGroup(1849434622)
                recomposerThis = composer.rememberedValue()
                if (recomposerThis === CompositionEmpty.EMPTY) {
                    // DownloadController is likewise created once and reused. The collect effect,
                    // the snackbar host and the share content all receive this single instance.
                    recomposerThis = DownloadController()
                    composer.updateRememberedValue(recomposerThis)
                }
                val downloadController = recomposerThis as DownloadController
                composer.end(false)
                val lifecycleOwner = composer.consume(
                    AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
                composer.startReplaceGroup(-1224400529)
                // The share effect is rebuilt when the launcher, context, view model or track
                // reports a change. The Booleans are joined with or rather than ||, so every
                // changed check runs and none is short-circuited.
                val changes = composer.changedInstance(shareLauncherV1) or
                        composer.changedInstance(context) or composer.changedInstance(audioAuth)
                val track = second as Track
                val chain = changes or composer.changed(track)
                recomposerThis = composer.rememberedValue()
                if (chain || recomposerThis === CompositionEmpty.EMPTY) {
                    recomposerThis = ShareBitmapCoroutine(shareLauncherV1, context, audioAuth, track, null)
                    composer.updateRememberedValue(recomposerThis)
                }
                val shareEffect = recomposerThis as Definition
                composer.end(false)
                ComposeRuntime.launchedEffect(composer, Unit, shareEffect)
                composer.startReplaceGroup(-1633490746)
                val audioView = composer.changedInstance(audioAuth)
                recomposerThis = composer.rememberedValue()
                if (audioView || recomposerThis === CompositionEmpty.EMPTY) {
                    // The collect effect is rebuilt only when the view model instance changes, and
                    // it always captures the remembered download controller.
                    recomposerThis = FlowCollectLambda(audioAuth, downloadController, null)
                    composer.updateRememberedValue(recomposerThis)
                }
                val collectEffect = recomposerThis as Definition
                composer.end(false)
                ComposeRuntime.launchedEffect(composer, Unit, collectEffect)
                composer.startReplaceGroup(5004770)
                val audioService = composer.changedInstance(audioAuth)
                recomposerThis = composer.rememberedValue()
                if (audioService || recomposerThis === CompositionEmpty.EMPTY) {
                    // The two MediaPlayerAction slots differ only by their int argument, 0 and 1.
                    // Both groups use the same key, so they are told apart purely by position, and
                    // swapping them would swap their remembered values.
                    recomposerThis = MediaPlayerAction(audioAuth, 0)
                    composer.updateRememberedValue(recomposerThis)
                }
                val firstAction = recomposerThis as Producer
                composer.end(false)
                composer.startReplaceGroup(5004770)
                val audioService1 = composer.changedInstance(audioAuth)
                recomposerThis = composer.rememberedValue()
                if (audioService1 || recomposerThis === CompositionEmpty.EMPTY) {
                    recomposerThis = MediaPlayerAction(audioAuth, 1)
                    composer.updateRememberedValue(recomposerThis)
                }
                val secondAction = recomposerThis as Producer
                composer.end(false)
                // The lifecycle observer effect receives the lifecycle owner with the two actions
                // in the order 0 then 1.
                AbstractValueDecoder.LifecycleObserverEffect(lifecycleOwner, firstAction, secondAction, composer, 0)
                val modifier = EmptyModifier.INSTANCE
                val viewHolders = WindowInsetsHolder.viewHolders
                // The outer modifier is padded by the current content insets, and the same insets
                // object is read again below for the scaffold's own insets argument.
                val padded = InsetsPadding.windowInsetsPadding(modifier, Insets.current(composer).contentInsets)
                val mode2 = 28f
                val role = android.support.v4.media.session.b_2.k(padded,
                    RoundedShapes.roundedCorners(mode2, mode2, 0f, 0f, 12))
                val insets = Insets.current(composer)
                val containerColor = (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).containerColor
                // third is read as the NavigationCallback and passed to both the top bar and the
                // share content, so both navigate through the same callback.
                val onNavigate = third as NavigationCallback
                val topBar = ComposableLambdas.rememberLambda(1952100429, TopBarContent(onNavigate, 0), composer)
                val snackbarHost = ComposableLambdas.rememberLambda(2075382095,
                    SnackbarHostContent(downloadController, 1), composer)
                // The content lambda captures the remembered launcher and download controller
                // together with the collected state holder. ShareScreen therefore works on the
                // same instances as the effects above.
                val content = ComposableLambdas.rememberLambda(1477102232,
                    ShareScreen(onNavigate, track, shareLauncherV1, downloadController, audioAuth, shareState),
                    composer)
                // The scaffold receives the top bar and snackbar host lambdas, the colour scheme's
                // containerColor and the content insets. The remaining slots are passed as null or
                // zero.
                Scaffolds.scaffold(role, topBar, null, snackbarHost, null, 0, containerColor, 0L,
                    insets.contentInsets, content, composer, 805309488, 180)
            }
            // In variant 1, first is the base ModifierChain, second the ScrollPosition and third
            // the LambdaContent. The branch emits a column layout node and runs the content inside
            // it with ColumnScopeImpl.
            1 -> {
                val verticalPadding = Dimens.verticalPadding
                // Dimens.verticalPadding goes into the innermost wrapper around the base chain,
                // and withScroll is applied outermost, tied to the ScrollPosition from second.
                val modifier = ModifierExtensions.withScroll(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.j(first as ModifierChain, 0f, verticalPadding, 1)),
                    second as ScrollPosition)
                // The column places children from the top and aligns them to the horizontal start.
                val measurePolicy = Columns.measurePolicy(Arrangements.top, Alignments.horizontalStart, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, modifier)
                val factory = NodeOps.constructor
                // Reusable node pattern: on the first composition a node is created from
                // NodeOps.constructor, and otherwise the existing node is reused. The end(true)
                // below closes this node group.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy, local map and, further below, the materialized modifier are all
                // pushed into the node through updateNode with the matching NodeOps setter.
                ComposeRuntime.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                ComposeRuntime.updateNode(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from it, so a stable recomposition does not rewrite it.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    Outlines.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.updateNode(composer, materialized, NodeOps.setModifier)
                (third as LambdaContent).invoke(ColumnScopeImpl.INSTANCE, composer, 6)
                // end(true) pairs with startReusableNode, unlike the end(false) calls that close
                // replace groups.
                composer.end(true)
            }
            // In variant 2, first is the NavigationController, second the MainActivity and third a
            // state holder whose value is the ScreenState.
            2 -> {
                val activity = second as MainActivity
                // The activity's appController and appConfig holders are read and cast. A null
                // value or a value of another type makes the cast throw.
                val appController = activity.appController.value as AppController
                val appConfig = activity.appConfig.value as AppConfig
                // The holder's value is read again on every pass of this branch, so the app root
                // always receives the ScreenState current at that pass.
                val screenState = (third as MutableStateHolder<*>).getValue() as ScreenState
                val navController = first as NavigationController
                // The nav host content lambda and the app root both receive the same
                // NavigationController from first.
                val content = ComposableLambdas.rememberLambda(1070432966, NavHostContent(navController, 0), composer)
                RootContent.appRoot(navController, appController, appConfig, screenState, content, composer, 24576)
            }
            // In variant 3, first is the ScreenState, second the AppConfig and third the content
            // to wrap.
            3 -> {
                val screenState = first as ScreenState
                val planType = screenState.planType
                // Any plan type other than PlanType.Free counts as paid. The paid flag, the plan
                // type itself and the content wrapped in StateContent are passed on together.
                val paid = planType != PlanType.Free
                val content = third as LambdaContent
                val wrapped = ComposableLambdas.rememberLambda(1831617525,
                    StateContent(screenState, content, 0), composer)
                android.support.v4.media.session.b_2.d(paid, second as AppConfig, planType, wrapped, composer, 3072)
            }
            // In variant 4, first is the HomeViewModel, second the AppController and third the
            // NavigationCallback. The branch sets up a bottom sheet, back handling and a coroutine
            // scope, then hands everything to HomeContent.
            4 -> {
                val navController = ModifierExtensions.rememberController(emptyArray<RouteNavigator>(), composer)
                val sheetHeight = SheetDefaults.defaultHeight
                val sheetStyle = MaterialDefaults.current(composer)
                val initialSheetValue = SheetValues.initial
                // The animation spec takes 0f and 400f as its first two arguments. It is set on
                // the SheetConfig together with the sheet style and the remembered decay spec.
                val animationSpec = AnimationSpecs.spec(0f, 400f, null, 5)
                val decaySpec = DecaySpecs.rememberDecay(composer)
                // The SheetConfig is not held in a remembered slot, so a new instance is built on
                // every pass of this branch.
                val sheetConfig = SheetConfig()
                sheetConfig.style = sheetStyle
                sheetConfig.animationSpec = animationSpec
                sheetConfig.decaySpec = decaySpec
                val sheetState = SheetStates.rememberSheetState(composer)
                // The coroutine scope is created once from the composer and kept in its slot. The
                // hide action and HomeContent therefore both receive this same scope.
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === CompositionEmpty.EMPTY) {
                    scopeSlot = ComposeRuntime.createCoroutineScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as Scope
                composer.startReplaceGroup(-1633490746)
                // HideSheetAction is rebuilt when the scope instance or the sheet state changes,
                // so it stays bound to the current pair.
                val scopeChanged = composer.changedInstance(scope) or composer.changed(sheetState)
                var hideSlot = composer.rememberedValue()
                if (scopeChanged || hideSlot === CompositionEmpty.EMPTY) {
                    hideSlot = HideSheetAction(scope, sheetState, 0)
                    composer.updateRememberedValue(hideSlot)
                }
                val hideSheet = hideSlot as Producer
                composer.end(false)
                val uiState = androidx.compose.runtime.d_2.b((first as HomeViewModel).uiState, composer)
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                composer.startReplaceGroup(1849434622)
                // The holder cast below is created only on the first pass and kept afterwards. It
                // reaches HomeContent as flagState, so its value persists across recompositions.
                var flagSlot = composer.rememberedValue()
                if (flagSlot === CompositionEmpty.EMPTY) {
                    flagSlot = androidx.compose.runtime.d_2.j(false)
                    composer.updateRememberedValue(flagSlot)
                }
                val flagState = flagSlot as MutableStateHolder<*>
                composer.end(false)
                // The back handler is enabled only while the sheet is visible, and a back press
                // then runs the hide action through ProducerCallback.
                val sheetVisible = sheetState.isVisible()
                composer.startReplaceGroup(5004770)
                val hideChanged = composer.changed(hideSheet)
                var backSlot = composer.rememberedValue()
                // The back callback is rebuilt only when the hide action itself changes.
                if (hideChanged || backSlot === CompositionEmpty.EMPTY) {
                    backSlot = ProducerCallback(hideSheet, 4)
                    composer.updateRememberedValue(backSlot)
                }
                val onBack = backSlot as Producer
                composer.end(false)
                BackHandlers.backHandler(sheetVisible, onBack, composer, 0, 0)
                val providedValues = emptyArray<ProvidedValue>()
                val onNavigate = third as NavigationCallback
                val appController = second as AppController
                val homeViewModel = first as HomeViewModel
                // HomeContent receives every object built in this branch inside one remembered
                // lambda, so its children share the same sheet state, scope, flag holder and
                // context.
                ComposeRuntime.provideLocals(providedValues,
                    ComposableLambdas.rememberLambda(-155195111,
                        HomeContent(navController, appController, sheetState, onNavigate, uiState, homeViewModel,
                            sheetConfig, scope, flagState, context), composer),
                    composer, 48)
            }
            // In variant 5, first is the PurchaseState, second the SubscriptionViewModel and third
            // the NavigationCallback. The branch chooses what to show from the purchase state.
            5 -> {
                val purchaseState = first as PurchaseState
                // A state with plans shows a paywall or offer, PurchaseLoading shows a full-screen
                // loader and PurchaseFailed launches an effect. Any other state throws.
                val hasPlans = purchaseState is PurchaseStateWithPlans
                val onNavigate = third as NavigationCallback
                if (hasPlans) {
                    composer.startReplaceGroup(-1800038151)
                    composer.startReplaceGroup(-1633490746)
                    val viewModel = second as SubscriptionViewModel
                    // The close callback pairs the view model with the navigation callback and is
                    // rebuilt when either of them changes.
                    val closeChanged = composer.changedInstance(viewModel) or composer.changed(onNavigate)
                    var closeSlot = composer.rememberedValue()
                    if (closeChanged || closeSlot === CompositionEmpty.EMPTY) {
                        closeSlot = PairCallback(viewModel, onNavigate, 10)
                        composer.updateRememberedValue(closeSlot)
                    }
                    val onClose = closeSlot as Producer
                    composer.end(false)
                    // From here on, the dismiss and close-click callbacks capture currentOnClose
                    // rather than onClose and compare it with changed().
                    val currentOnClose = androidx.compose.runtime.d_2.k(onClose, composer)
                    composer.startReplaceGroup(-1633490746)
                    // The dismiss callback captures the purchase state together with
                    // currentOnClose and is rebuilt when either changes.
                    val dismissChanged = composer.changed(purchaseState) or composer.changed(currentOnClose)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissChanged || dismissSlot === CompositionEmpty.EMPTY) {
                        dismissSlot = PairCallback(purchaseState, currentOnClose, 11)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Producer
                    composer.end(false)
                    BackHandlers.backHandler(false, onDismiss, composer, 0, 1)
                    val modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                        (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).screenBackground,
                        BasicShapes.rectangle)
                    // The box aligns its children to the top start and hosts either the paywall
                    // screen or the offer screen.
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    ComposeRuntime.updateNode(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Outlines.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(composer, materialized, NodeOps.setModifier)
                    val withPlans = purchaseState as PurchaseStateWithPlans
                    // The ordinal of the layout type selects the screen: 0 shows OfferScreen, 1
                    // shows PaywallScreen, and any other value throws through Branches.noMatch.
                    val ordinal = withPlans.layoutType().ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw Branches.noMatch(104229553, composer, false)
                        }
                        composer.startReplaceGroup(104233592)
                        composer.startReplaceGroup(5004770)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var actionSlot = composer.rememberedValue()
                        if (viewModelChanged || actionSlot === CompositionEmpty.EMPTY) {
                            // This reference to the view model's onAction is rebuilt only when the
                            // view model instance changes. Its last argument is 9 here and 8 in
                            // the offer branch.
                            actionSlot = ActionReference(1, viewModel, SubscriptionViewModel::class.java, "onAction",
                                "onAction(Lai/prinolix/saaz/ui/screens/iap/model/SubscriptionAction;)V", 0, 9)
                            composer.updateRememberedValue(actionSlot)
                        }
                        composer.end(false)
                        val onAction = actionSlot as Consumer
                        composer.startReplaceGroup(5004770)
                        val onCloseChanged = composer.changed(currentOnClose)
                        var closeClickSlot = composer.rememberedValue()
                        if (onCloseChanged || closeClickSlot === CompositionEmpty.EMPTY) {
                            // StateProducer wraps currentOnClose for the close click. This branch
                            // passes 7 and the offer branch passes 6.
                            closeClickSlot = StateProducer(currentOnClose, 7)
                            composer.updateRememberedValue(closeClickSlot)
                        }
                        val onCloseClick = closeClickSlot as Producer
                        composer.end(false)
                        PaywallScreen.paywallScreen(withPlans, onAction, onCloseClick, composer, 0)
                        // This closes the paywall group opened above before the shared box node is
                        // closed.
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(104231096)
                        composer.startReplaceGroup(5004770)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var actionSlot = composer.rememberedValue()
                        if (viewModelChanged || actionSlot === CompositionEmpty.EMPTY) {
                            actionSlot = ActionReference(1, viewModel, SubscriptionViewModel::class.java, "onAction",
                                "onAction(Lai/prinolix/saaz/ui/screens/iap/model/SubscriptionAction;)V", 0, 8)
                            composer.updateRememberedValue(actionSlot)
                        }
                        composer.end(false)
                        val onAction = actionSlot as Consumer
                        composer.startReplaceGroup(5004770)
                        val onCloseChanged = composer.changed(currentOnClose)
                        var closeClickSlot = composer.rememberedValue()
                        if (onCloseChanged || closeClickSlot === CompositionEmpty.EMPTY) {
                            closeClickSlot = StateProducer(currentOnClose, 6)
                            composer.updateRememberedValue(closeClickSlot)
                        }
                        val onCloseClick = closeClickSlot as Producer
                        composer.end(false)
                        // OfferScreen receives the same state with plans, a remembered action
                        // reference and a close callback built in the same way as on the paywall
                        // path.
                        OfferScreen.offerScreen(withPlans, onAction, onCloseClick, composer, 6)
                        composer.end(false)
                    }
                    // end(true) closes the box node and end(false) closes the outer group of the
                    // plans branch. Both inner branches must already have closed their own groups
                    // by this point.
                    composer.end(true)
                    composer.end(false)
                } else if (purchaseState == PurchaseLoading) {
                    composer.startReplaceGroup(-196578713)
                    Loaders.fullScreenLoader(6, composer, true)
                    composer.end(false)
                } else {
                    // A state that is not a PurchaseStateWithPlans and equals neither
                    // PurchaseLoading nor PurchaseFailed throws here.
                    if (purchaseState != PurchaseFailed) {
                        throw Branches.noMatch(-196614685, composer, false)
                    }
                    composer.startReplaceGroup(-1798886036)
                    composer.startReplaceGroup(5004770)
                    val navigationChanged = composer.changed(onNavigate)
                    var effectSlot = composer.rememberedValue()
                    if (navigationChanged || effectSlot === CompositionEmpty.EMPTY) {
                        // On failure, an effect built from the navigation callback is launched
                        // with Unit as its key. The effect object is rebuilt only when onNavigate
                        // changes.
                        effectSlot = SubscriptionEffectLambda(onNavigate, null)
                        composer.updateRememberedValue(effectSlot)
                    }
                    val failedEffect = effectSlot as Definition
                    composer.end(false)
                    ComposeRuntime.launchedEffect(composer, Unit, failedEffect)
                    composer.end(false)
                }
            }
            // In variant 6, first and second are two strings and third is the Producer. All three
            // go straight to the message dialog, with null as its first argument.
            6 -> {
                MessageDialogs.messageDialog(null, first as String, second as String, third as Producer, composer, 0)
            }
        }
        return Unit
    }
}
