/*
 * Renders one of three screens into a single box-layout node: the in-app purchase screen, the
 * paywall or the player, chosen by the variant each constructor sets. Each constructor packs its
 * arguments into the same generic fields, and invoke() casts them back according to variant, so a
 * field's type depends on which constructor built the object. invoke() takes the composer and
 * change flags, may skip all work, and otherwise creates or reuses the node and fills it from the
 * screen state. The purchase and paywall bodies share one shape. Loading shows a progress
 * indicator, error launches a remembered error effect, and loaded launches a remembered purchase
 * effect and lays out a scaffold.
 */
package app.onboarding.iap

import android.content.Context
import animation.Crossfades
import boxes.BoxPolicies
import common.StateContent
import errors.ComposeErrors
import graphics.Artwork
import graphics.Colors
import keys.KeyHashes
import lambdas.ComposableLambdas
import material.ProgressIndicators
import material.ScaffoldLayout
import navigation.Navigator
import node.NodeOps
import paywall.PaywallContent
import paywall.PaywallError
import paywall.PaywallErrorEffect
import paywall.PaywallLoaded
import paywall.PaywallLoading
import paywall.PaywallPurchaseEffect
import paywall.PaywallSingletons
import paywall.PaywallState
import paywall.PaywallViewModel
import playback.PlaybackControls
import player.PlayerScreenState
import playerui.PlayerBody
import runtime.ComposeContext
import runtime.RuntimeCalls
import runtime.Slots
import runtime.StateHolder
import sheet.SheetController
import theme.ThemeEffects
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers

class PlayerContent : Function2<Any?, Any?, Any?> {
    // Selects which of the three composable bodies invoke() runs.
    val variant: Int
    /**
     * Holds an IapScreenState for variant 0, a PaywallState for 1 and a PlayerScreenState for 2;
     * invoke() casts it by variant, so a mismatched type would throw ClassCastException.
     */
    val state: Any?
    val firstState: StateHolder
    /**
     * Holds the IapViewModel in variant 0, the Artwork in variant 1 and the title String in
     * variant 2.
     */
    val firstArg: Any?
    val secondArg: Any?
    val secondState: StateHolder
    /**
     * Holds the Navigator in variant 0, the PaywallViewModel in variant 1 and the SheetController
     * in variant 2, so the paywall view model lives here rather than in firstArg.
     */
    val thirdArg: Any?

    constructor(
        uiState: IapScreenState,
        firstState: StateHolder,
        viewModel: IapViewModel,
        context: Context,
        secondState: StateHolder,
        navigator: Navigator
    ) {
        // Purchase-screen variant; each slot assignment must stay in step with the casts in branch
        // 0 of invoke().
        variant = 0
        state = uiState
        this.firstState = firstState
        firstArg = viewModel
        secondArg = context
        this.secondState = secondState
        thirdArg = navigator
    }

    /**
     * Paywall variant: Artwork goes to firstArg and the view model to thirdArg, the reverse of the
     * purchase variant, and branch 1 of invoke() casts accordingly.
     */
    constructor(
        paywallState: PaywallState,
        artwork: Artwork,
        firstState: StateHolder,
        viewModel: PaywallViewModel,
        context: Context,
        secondState: StateHolder
    ) {
        variant = 1
        state = paywallState
        firstArg = artwork
        this.firstState = firstState
        thirdArg = viewModel
        secondArg = context
        this.secondState = secondState
    }

    constructor(
        playerState: PlayerScreenState,
        firstState: StateHolder,
        title: String,
        playback: PlaybackControls,
        sheet: SheetController,
        secondState: StateHolder
    ) {
        // Player variant; it has no view model or Context, and branch 2 of invoke() launches no
        // effects.
        variant = 2
        state = playerState
        this.firstState = firstState
        firstArg = title
        secondArg = playback
        thirdArg = sheet
        this.secondState = secondState
    }

    /**
     * p1 must be a ComposeContext and p2 a Number of change flags; the result is always Unit, and
     * variants 0 and 1 throw when the state fits none of their handled cases.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as ComposeContext
                // Only the low two bits matter: p2 = 6 gives 6 and 3 = 2, so the body is skipped
                // if the composer also reports skipping, while p2 = 7 gives 3 and always runs.
                val changedFlags = (p2 as Number).toInt() and 3
                if (changedFlags == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val modifier = BaseModifier.INSTANCE
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = composer.keyHash
                    val locals = composer.localValues()
                    val materialized = Modifiers.materialize(composer, fill)
                    val factory = NodeOps.CONSTRUCTOR
                    // The node is created on first insertion and reused on recomposition; the
                    // setters below then apply policy, locals, key hash and modifier to it.
                    composer.startNode()
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    RuntimeCalls.set(composer, policy, NodeOps.SET_POLICY)
                    RuntimeCalls.set(composer, locals, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is applied only on insertion or when it differs from the
                    // remembered value, so an unchanged hash is not set again on each
                    // recomposition.
                    if (composer.isInserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeCalls.set(composer, materialized, NodeOps.SET_MODIFIER)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // This group opens and closes whether or not colors are applied, so the group
                    // structure stays the same for every kind of state.
                    composer.startGroup(-341023026)
                    val uiState = state as IapScreenState
                    // Only UiState carries a song, so theme colors come from it; loading and error
                    // states leave colors as they are.
                    val hasSong = uiState is UiState
                    if (hasSong) {
                        ThemeEffects.applyColors((uiState as UiState).song.themeColors, composer, 0)
                    }
                    composer.endGroup(false)
                    // LoadingState and ErrorState are compared with ==, so they act as single
                    // values; any other state must be a UiState or the branch below throws.
                    if (uiState == LoadingState) {
                        composer.startGroup(-1981575666)
                        // While loading only the progress indicator is emitted, with no effect
                        // launched and no scaffold built.
                        ProgressIndicators.circularIndicator(boxScope.a(modifier, Alignments.CENTER), 0L, 0.0f, 0L, 0, composer, 0, 30)
                        composer.endGroup(false)
                    } else {
                        val isError = uiState == ErrorState
                        val empty = Slots.EMPTY
                        val stateHolder = firstState
                        if (isError) {
                            composer.startGroup(-1981427703)
                            // Remember block: the error effect is rebuilt only when firstState
                            // changes or nothing is remembered yet, which shows as the Slots.EMPTY
                            // sentinel compared by identity.
                            composer.startGroup(5004770)
                            val changed = composer.changed(stateHolder)
                            var effect = composer.rememberedValue()
                            if (changed || effect === empty) {
                                effect = ErrorEffect(stateHolder, null)
                                composer.updateRememberedValue(effect)
                            }
                            val block = effect as Function2<Any?, Any?, Any?>
                            composer.endGroup(false)
                            // Launched under the constant Unit key after the inner group closes;
                            // the outer group closes next so both groups balance.
                            RuntimeCalls.launchedEffect(composer, Unit, block)
                            composer.endGroup(false)
                        } else {
                            if (!hasSong) {
                                // Reached only when the state is none of loading, error or
                                // UiState; the screen then throws instead of rendering.
                                throw ComposeErrors.noWhenBranch(-341013828, composer, false)
                            }
                            composer.startGroup(-1981167768)
                            composer.startGroup(-1224400529)
                            val viewModel = firstArg as IapViewModel
                            val viewModelChanged = composer.changedInstance(viewModel)
                            val context = secondArg as Context
                            // A changed instance of the view model, the context or the state
                            // rebuilds the purchase effect, so the same view model and context
                            // with a new state object still rebuild it.
                            val changed = viewModelChanged or composer.changedInstance(context) or composer.changedInstance(uiState)
                            var effect = composer.rememberedValue()
                            if (changed || effect === empty) {
                                // secondState becomes the effect's dismiss state but is outside
                                // the change check, so replacing it alone keeps the old remembered
                                // effect.
                                val dismissState = secondState
                                val purchase = PurchaseEffect(viewModel, context, uiState, dismissState, null)
                                composer.updateRememberedValue(purchase)
                                effect = purchase
                            }
                            val block = effect as Function2<Any?, Any?, Any?>
                            // This closes only the inner remember group; the outer group opened
                            // above stays open until after the scaffold.
                            composer.endGroup(false)
                            RuntimeCalls.launchedEffect(composer, Unit, block)
                            val padded = androidx.compose.foundation.layout.a_2.j(modifier, 16f, 0.0f, 2)
                            val background = Colors.SURFACE
                            // The top bar gets the state and firstState, and the body gets the
                            // state, view model, context and navigator; both are wrapped by
                            // ComposableLambdas.remember under fixed keys.
                            val topBar = ComposableLambdas.remember(45603212, StateContent(uiState, stateHolder, 5), composer)
                            val navigator = thirdArg as Navigator
                            ScaffoldLayout.scaffold(
                                padded, topBar, null, null, null, 0, background, 0L, null,
                                ComposableLambdas.remember(678283873, ScaffoldContent(uiState, viewModel, context, navigator, 1), composer),
                                composer, 806879286, 444
                            )
                            composer.endGroup(false)
                        }
                    }
                    // This endGroup(true) is the only one in the branch and pairs with the node
                    // opened above; every inner group must already be closed with false.
                    composer.endGroup(true)
                }
                Unit
            }
            1 -> {
                val composer = p1 as ComposeContext
                val changedFlags = (p2 as Number).toInt() and 3
                if (changedFlags == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val modifier = BaseModifier.INSTANCE
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = composer.keyHash
                    val locals = composer.localValues()
                    val materialized = Modifiers.materialize(composer, fill)
                    val factory = NodeOps.CONSTRUCTOR
                    composer.startNode()
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    RuntimeCalls.set(composer, policy, NodeOps.SET_POLICY)
                    RuntimeCalls.set(composer, locals, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.isInserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeCalls.set(composer, materialized, NodeOps.SET_MODIFIER)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Besides the theme colors, a loaded paywall also draws the Artwork with the
                    // shared header inside this group, which branch 0 does not do.
                    composer.startGroup(-866757028)
                    val paywallState = state as PaywallState
                    if (paywallState is PaywallLoaded) {
                        ThemeEffects.applyColors(paywallState.song.themeColors, composer, 0)
                        val header = PaywallSingletons.HEADER
                        android.support.v4.media.session.b_2.a(firstArg as Artwork, header, composer, 54)
                    }
                    composer.endGroup(false)
                    // PaywallLoading and PaywallError are compared with ==, as in branch 0; any
                    // other state must be PaywallLoaded or the branch below throws.
                    if (paywallState == PaywallLoading) {
                        composer.startGroup(-1099445447)
                        ProgressIndicators.circularIndicator(boxScope.a(modifier, Alignments.CENTER), 0L, 0.0f, 0L, 0, composer, 0, 30)
                        composer.endGroup(false)
                    } else {
                        val isError = paywallState == PaywallError
                        val empty = Slots.EMPTY
                        val stateHolder = firstState
                        if (isError) {
                            composer.startGroup(-1099306412)
                            composer.startGroup(5004770)
                            // This uses the same remember pattern as branch 0: PaywallErrorEffect
                            // is rebuilt only when firstState changes or the slot is still empty.
                            val changed = composer.changed(stateHolder)
                            var effect = composer.rememberedValue()
                            if (changed || effect === empty) {
                                effect = PaywallErrorEffect(stateHolder, null)
                                composer.updateRememberedValue(effect)
                            }
                            val block = effect as Function2<Any?, Any?, Any?>
                            composer.endGroup(false)
                            RuntimeCalls.launchedEffect(composer, Unit, block)
                            composer.endGroup(false)
                        } else {
                            // Reached only when the state is none of loading, error or loaded; the
                            // screen then throws instead of rendering.
                            if (paywallState !is PaywallLoaded) {
                                throw ComposeErrors.noWhenBranch(-866748993, composer, false)
                            }
                            composer.startGroup(-1099114646)
                            composer.startGroup(-1224400529)
                            // The view model is read from thirdArg, where the paywall constructor
                            // stored it; reading firstArg here would cast the Artwork and fail.
                            val viewModel = thirdArg as PaywallViewModel
                            val viewModelChanged = composer.changedInstance(viewModel)
                            val context = secondArg as Context
                            val changed = viewModelChanged or composer.changedInstance(context) or composer.changedInstance(paywallState)
                            var effect = composer.rememberedValue()
                            if (changed || effect === empty) {
                                // As in branch 0, secondState serves as the dismiss state and
                                // stays outside the change check.
                                val dismissState = secondState
                                val purchase = PaywallPurchaseEffect(viewModel, context, paywallState, dismissState, null)
                                composer.updateRememberedValue(purchase)
                                effect = purchase
                            }
                            val block = effect as Function2<Any?, Any?, Any?>
                            composer.endGroup(false)
                            RuntimeCalls.launchedEffect(composer, Unit, block)
                            val padded = androidx.compose.foundation.layout.a_2.j(modifier, 16f, 0.0f, 2)
                            val background = Colors.SURFACE
                            // Unlike branch 0, no navigator is involved: the body gets the state,
                            // the view model and firstState.
                            ScaffoldLayout.scaffold(
                                padded, ComposableLambdas.remember(1598835521, StateContent(paywallState, stateHolder, 7), composer),
                                null, null, null, 0, background, 0L, null,
                                ComposableLambdas.remember(-549641002, PaywallContent(paywallState, viewModel, stateHolder, 0), composer),
                                composer, 806879286, 444
                            )
                            composer.endGroup(false)
                        }
                    }
                    composer.endGroup(true)
                }
                Unit
            }
            else -> {
                val composer = p1 as ComposeContext
                // Same skip rule as the other branches: low two bits equal to 2 plus a skipping
                // composer skip the whole group.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = composer.keyHash
                    val locals = composer.localValues()
                    val materialized = Modifiers.materialize(composer, fill)
                    val factory = NodeOps.CONSTRUCTOR
                    composer.startNode()
                    if (composer.isInserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    RuntimeCalls.set(composer, policy, NodeOps.SET_POLICY)
                    RuntimeCalls.set(composer, locals, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.isInserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeCalls.set(composer, materialized, NodeOps.SET_MODIFIER)
                    // The casts follow the player constructor: thirdArg holds the SheetController,
                    // firstArg the title and secondArg the PlaybackControls.
                    val sheet = thirdArg as SheetController
                    val sheetState = secondState
                    val title = firstArg as String
                    val playback = secondArg as PlaybackControls
                    val stateHolder = firstState
                    // The body receives firstState, title, playback, sheet and secondState as its
                    // sheet state; this branch applies no theme colors and has no loading or error
                    // handling.
                    val body = ComposableLambdas.remember(504134573, PlayerBody(stateHolder, title, playback, sheet, sheetState), composer)
                    // Hands the player state and the remembered body to Crossfades.crossfade under
                    // the label player-content-fade, then closes the node.
                    Crossfades.crossfade(state as PlayerScreenState, null, null, "player-content-fade", body, composer, 27648)
                    composer.endGroup(true)
                }
                Unit
            }
        }
    }
}
