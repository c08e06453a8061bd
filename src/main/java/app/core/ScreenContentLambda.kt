/*
 * Bundles many composable content bodies into one two-argument function object: index chooses the
 * body, and first and second carry its captured values, whose types depend on the index. Each call
 * receives a Composer and an Int of change flags. Every branch first checks whether it may skip;
 * otherwise it reads its captured values, builds remembered callbacks in the composer's slots and
 * calls a screen component. A remembered callback is rebuilt only when an input it wraps reports
 * changed or its slot is still empty, so recomposition hands the callee the same instance.
 * Branches on sealed states open a distinct replace group per case, and an unmatched state throws
 * through ErrorStatus.unexpectedBranch.
 */
@file:Suppress("UNCHECKED_CAST")

package app.core

import analytics.events.Analytics
import app.animation.AnimatedScope
import analytics.events.SongScreens
import app.billing.SubscriptionPlan
import app.buttons.PrimaryButtonKt
import app.callbacks.ClickCallback
import app.common.IapScreens
import app.common.MessageCardKt
import app.connectivity.StateCallback
import app.connectivity.StatusBadgeKt
import app.navigation.destinations.SubscriptionScreenDestination
import app.directions.DirectionHandler
import app.status.ErrorStatus
import app.graphics.Palette
import app.graphics.RectangleShapes
import app.iap.SubscriptionEffect
import app.upgrade.UpgradeViewModel
import app.iap.model.SubscriptionActive
import app.iap.model.SubscriptionEmpty
import app.iap.model.SubscriptionLoading
import app.iap.model.SubscriptionState
import app.lambdas.NavigatorCallback
import app.locals.ProvidedValue
import app.navcompose.ComposeDestination
import app.navcompose.DialogDestination
import app.navcore.BackStackEntry
import app.navigation.Navigator
import app.onboarding.iap.IapLoadedState
import app.onboarding.iap.IapState
import app.onboarding.iap.OnboardingIapViewModel
import app.onboarding.iap.SongLoadedState
import app.onboarding.iap.ViewModelState
import app.owners.OwnersProvider
import app.plan.ManagePlanViewModel
import app.plan.model.SettingsLoading
import app.plan.model.SettingsState
import app.plan.model.SettingsSuccess
import app.player4.LoadedState
import app.player.PlayerState
import app.browse.PlaylistViewModel
import app.playlist.models.TracksLoaded
import app.playlist.models.TracksLoading
import app.playlist.models.TracksState
import app.routes.Direction
import app.navigation.DirectionImpl
import statehost.StateHolder
import app.settings.ShowSettingsCallback
import app.splash.SplashViewModel
import app.launch.SplashState
import app.status.FilterBars
import app.status.FilterCallback
import app.status.FilterCleared
import app.status.FilterNone
import app.status.FilterOption
import app.status.FilterSelected
import app.status.ReadyStatus
import app.system.SystemBars
import app.theme.ColorTokens
import app.theme.ThemeLocals
import app.toolbar.Toolbars
import lambdas.ContentLambda
import app.ui.dispatch.CompositeSetter
import app.ui.dispatch.Composer
import app.ui.dispatch.CompositionEmpty
import app.ui.dispatch.MutableStateHolder
import app.ui.layout.BoxPolicies
import app.ui.layout.Insets
import app.ui.modifier.Alignments
import app.ui.modifier.EmptyModifier
import app.ui.modifier.ModifierChain
import androidx.compose.ui.Modifier
import app.ui.node.ComposeNode
import app.ui.node.KeyHashes
import app.ui.shape.RoundedShapes
import app.screens.UiUtilsKt
import app.viewmodel.ViewModelUtils
import kotlin.reflect.KFunction

// Composable content; index selects which screen part is rendered.
class ScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val index: Int,
) : (Any?, Any?) -> Any? {
    /**
     * obj must be the Composer and obj2 a Number of change flags, or the casts throw
     * ClassCastException; first and second must have whatever types the chosen branch casts them
     * to.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Indexes 0 through 13 have their own bodies; every other index, negative ones included,
        // renders the manage-plan settings body at the end.
        when (index) {
            0 -> {
                val composer = obj as Composer
                // Skip test shared by every branch: the body jumps to its group end only when the
                // low two flag bits equal 2 and the composer reports it is skipping. Flags of 6
                // give 6 and 3 = 2, so a skipping composer emits nothing new; flags of 1 or 0 give
                // 1 or 0, so the body always runs.
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 0 shows a status badge for the network state of the captured
                    // MainState, and passes second on as the badge's nested content.
                    StatusBadgeKt.StatusBadge((first as MainState).networkState, second as ContentLambda, composer, 0)
                }
                return Unit
            }
            1 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 1 reads the splash state from the captured holder's current value each
                    // time the body runs.
                    val splashState = (second as MutableStateHolder).value as SplashState
                    // Remember pattern: the slot is refilled with a fresh bound reference to
                    // viewModel::onAction only when the view model instance changed or the slot is
                    // still empty; otherwise the stored reference is reused. The end(false) below
                    // closes this group, and each open needs exactly one matching end.
                    composer.startReplaceGroup(5004770)
                    val viewModel = first as SplashViewModel
                    val changed = composer.changedInstance(viewModel)
                    var next = composer.rememberedValue()
                    if (changed || next === CompositionEmpty.VALUE) {
                        val reference = viewModel::onAction
                        composer.updateRememberedValue(reference)
                        next = reference
                    }
                    // The stored value is a bound function reference, cast unchecked to (Any?) ->
                    // Unit for the callee; the file-level Suppress covers these casts.
                    val clickHandler = next as KFunction<*>
                    composer.end(false)
                    android.support.v4.media.session.b_2.f(splashState, clickHandler as (Any?) -> Unit, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = obj as Composer
                // Index 2 keeps the masked flag bits and the Unit result in locals, because the
                // result is also passed to ShowActionRow and returned.
                val i2 = (obj2 as Number).toInt() and 3
                val result = Unit
                if (i2 == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The current SubscriptionState is the value of the holder obtained for the
                    // upgrade view model's state, and its subtype picks one of three layouts.
                    val state2 = androidx.compose.runtime.d_2.b((first as UpgradeViewModel).state, composer).value as SubscriptionState
                    val empty = CompositionEmpty.VALUE
                    // Each state opens its own replace group with a distinct key, so switching
                    // between Active, Loading and Empty replaces the slot contents instead of
                    // reusing slots recorded for another layout.
                    if (state2 is SubscriptionActive) {
                        // Two groups are open here, an outer one for this case and an inner one
                        // around the remember slot; the two end(false) calls close the inner one,
                        // then the outer one.
                        composer.startReplaceGroup(1747347234)
                        composer.startReplaceGroup(5004770)
                        val viewModel = first as UpgradeViewModel
                        val changed = composer.changedInstance(viewModel)
                        var next = composer.rememberedValue()
                        if (changed || next === empty) {
                            val reference = viewModel::onAction
                            composer.updateRememberedValue(reference)
                            next = reference
                        }
                        val clickHandler = next as KFunction<*>
                        composer.end(false)
                        // For an active subscription, the state and the remembered onAction
                        // handler go to this screen function.
                        com.facebook.appevents.o.t(state2, clickHandler as (Any?) -> Unit, composer, 0)
                        composer.end(false)
                    } else if (state2 == SubscriptionLoading) {
                        composer.startReplaceGroup(1747351742)
                        // Loading shows the shared message card and uses no remember slots.
                        MessageCardKt.ShowMessageCard(6, composer, true)
                        composer.end(false)
                    } else {
                        // A state that is neither Active, Loading nor Empty throws here instead of
                        // rendering.
                        if (state2 != SubscriptionEmpty) {
                            throw ErrorStatus.unexpectedBranch(1747344631, composer, false)
                        }
                        composer.startReplaceGroup(-1666587919)
                        composer.startReplaceGroup(5004770)
                        val navigator = second as Navigator
                        // The SubscriptionEffect is rebuilt only when the navigator reports
                        // changed or the slot is empty, so one effect object is kept for each
                        // navigator.
                        val changed = composer.changed(navigator)
                        var next2 = composer.rememberedValue()
                        if (changed || next2 === empty) {
                            next2 = SubscriptionEffect(navigator, null)
                            composer.updateRememberedValue(next2)
                        }
                        val effect = next2 as (Any?, Any?) -> Any?
                        composer.end(false)
                        // The remembered effect and the Unit result are handed to ShowActionRow.
                        CompositeSetter.ShowActionRow(composer, result, effect)
                        composer.end(false)
                    }
                }
                return result
            }
            3 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 3 shows an action button with the captured modifier and click handler,
                    // both used as given.
                    val clickHandler = second as () -> Unit
                    ViewModelUtils.ActionButton(first as Modifier, null, null, clickHandler, composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 4 first builds the card modifier: EmptyModifier is passed through the
                    // helper with 1.0f, combined with RoundedShapes.rounded(8), then given the
                    // theme's cardBackground colour read from ThemeLocals.COLORS.
                    val modifier = androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.k(
                            androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f),
                            RoundedShapes.rounded(8)
                        ),
                        (composer.consume(ThemeLocals.COLORS) as ColorTokens).cardBackground,
                        RectangleShapes.DEFAULT
                    )

                    // Box layout node
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.DEFAULT, false)

                    // The compound key hash, the current composition locals and the materialized
                    // modifier are all taken before the node is opened, since the setters below
                    // apply them to it.
                    val hash = composer.compoundKeyHash

                    val locals = composer.currentCompositionLocalMap()

                    val materialized = ModifierChain.materialize(composer, modifier)

                    val factory = ComposeNode.CONSTRUCTOR

                    // The node is created on first insertion and reused on recomposition, and the
                    // setters that follow target whichever node this selects, so they must come
                    // after it. The end(true) after the filter bars closes this node.
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    CompositeSetter.set(composer, measurePolicy, ComposeNode.SET_MEASURE_POLICY)

                    CompositeSetter.set(composer, locals, ComposeNode.SET_COMPOSITION_LOCALS)

                    val setKeyHash = ComposeNode.SET_COMPOSITE_KEY_HASH

                    // The key hash is written when inserting, or when the remembered value no
                    // longer equals the current hash; a node recomposed at the same position with
                    // an unchanged hash skips the update.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        KeyHashes.update(hash, composer, hash, setKeyHash)
                    }

                    CompositeSetter.set(composer, materialized, ComposeNode.SET_MODIFIER)
                    // The filter option decides the content: FilterNone and FilterCleared emit
                    // only an empty group, FilterSelected shows SelectedBar, ReadyStatus shows
                    // ReadyBar, and any other option throws.
                    val filterOption = first as FilterOption
                    if (filterOption == FilterNone) {
                        composer.startReplaceGroup(1309761446)
                        composer.end(false)
                    } else {
                        val empty = CompositionEmpty.VALUE
                        val clickHandler = second as (Any?) -> Unit
                        if (filterOption is FilterSelected) {
                            composer.startReplaceGroup(1309763002)
                            composer.startReplaceGroup(5004770)
                            // Two callbacks are remembered separately: the ClickCallback depends
                            // only on clickHandler, while the FilterCallback also captures the
                            // option and is rebuilt when either one changes.
                            val clickChanged = composer.changed(clickHandler)
                            var clickNext = composer.rememberedValue()
                            if (clickChanged || clickNext === empty) {
                                clickNext = ClickCallback(11, clickHandler)
                                composer.updateRememberedValue(clickNext)
                            }

                            val clickHandler2 = clickNext as () -> Unit

                            composer.end(false)
                            composer.startReplaceGroup(-1633490746)
                            // `or` evaluates both changed calls every time; with `||` the second
                            // check would be skipped whenever the first one is true.
                            val filterOptionChanged = composer.changed(clickHandler) or composer.changedInstance(filterOption)
                            var filterOptionNext = composer.rememberedValue()
                            if (filterOptionChanged || filterOptionNext === empty) {
                                filterOptionNext = FilterCallback(clickHandler, filterOption, 0)
                                composer.updateRememberedValue(filterOptionNext)
                            }

                            val filterOptionLambda = filterOptionNext as () -> Unit
                            composer.end(false)

                            // SelectedBar takes the plain click wrapper first and the option-bound
                            // callback second.
                            FilterBars.SelectedBar(clickHandler2, filterOptionLambda, composer, 6)

                            composer.end(false)

                        } else if (filterOption is ReadyStatus) {
                            composer.startReplaceGroup(1309769172)
                            composer.startReplaceGroup(-1633490746)
                            // Same combined check as for FilterSelected, but here the
                            // FilterCallback is built with 1 instead of 0.
                            val success1Changed = composer.changed(clickHandler) or composer.changedInstance(filterOption)
                            var success1Next = composer.rememberedValue()

                            if (success1Changed || success1Next === empty) {
                                success1Next = FilterCallback(clickHandler, filterOption, 1)
                                composer.updateRememberedValue(success1Next)
                            }

                            val success1Lambda = success1Next as () -> Unit

                            composer.end(false)
                            composer.startReplaceGroup(5004770)

                            val enabledChanged = composer.changed(clickHandler)

                            var xNext = composer.rememberedValue()
                            if (enabledChanged || xNext === empty) {
                                xNext = ClickCallback(12, clickHandler)
                                composer.updateRememberedValue(xNext)
                            }

                            val enabledWrapper = xNext as () -> Unit
                            composer.end(false)

                            // ReadyBar takes the option-bound callback first and the ClickCallback
                            // second, the reverse of the SelectedBar order.
                            FilterBars.ReadyBar(success1Lambda, enabledWrapper, composer, 6)

                            composer.end(false)

                        } else {
                            // FilterCleared renders nothing but still records its own empty group,
                            // with a key distinct from the FilterNone group.
                            if (filterOption != FilterCleared) {
                                throw ErrorStatus.unexpectedBranch(1309760113, composer, false)
                            }
                            composer.startReplaceGroup(1309774886)
                            composer.end(false)
                        }
                    }

                    // Closes the reusable node opened before the setters; every case above must
                    // leave its own groups closed before this point.
                    composer.end(true)
                }
                return Unit
            }
            5 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 5 marks the close bar as loaded only for an IapLoadedState; every
                    // other ViewModelState gives false.
                    val isLoaded = (first as ViewModelState) is IapLoadedState

                    composer.startReplaceGroup(5004770)
                    val source = second as MutableStateHolder
                    // The StateCallback wrapping the holder is remembered and rebuilt only when
                    // the holder changes or the slot is empty.
                    val sourceChanged = composer.changed(source)
                    var sourceNext = composer.rememberedValue()

                    if (sourceChanged || sourceNext === CompositionEmpty.VALUE) {
                        sourceNext = StateCallback(source, 11)
                        composer.updateRememberedValue(sourceNext)
                    }

                    val clickHandler = sourceNext as () -> Unit
                    composer.end(false)

                    app.tracking.Tracking.CloseBar(isLoaded, clickHandler, composer, 0)
                }
                return Unit
            }
            6 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 6 requires first to be both a ViewModelState and an IapState; if
                    // either cast fails, it throws ClassCastException.
                    val viewModelState = first as ViewModelState
                    val state = viewModelState as IapState
                    // A loaded IAP state shows the onboarding IAP content with its header,
                    // selected value and items, a SongLoadedState shows a song preview, and any
                    // other IapState throws.
                    if (state is IapLoadedState) {
                        composer.startReplaceGroup(1396217342)
                        val config = viewModelState as IapLoadedState
                        val items = config.items
                        composer.startReplaceGroup(5004770)

                        val viewModel = second as OnboardingIapViewModel
                        val changed = composer.changedInstance(viewModel)
                        var next = composer.rememberedValue()
                        if (changed || next === CompositionEmpty.VALUE) {
                            // Here the bound reference is stored straight into the slot variable;
                            // the remember rule is the same as in the splash branch.
                            next = viewModel::onAction
                            composer.updateRememberedValue(next)
                        }

                        val reference = next as KFunction<*>
                        composer.end(false)
                        val clickHandler = reference as (Any?) -> Unit
                        IapScreens.OnboardingIapContent(config.header, 0, config.selected, composer, items, clickHandler)
                        composer.end(false)

                    } else {
                        if (state !is SongLoadedState) {
                            throw ErrorStatus.unexpectedBranch(-1063341471, composer, false)
                        }
                        composer.startReplaceGroup(1396740560)
                        // Only the song's source is passed to the preview.
                        SongScreens.SongPreview((viewModelState as SongLoadedState).song.source, composer, 0)
                        composer.end(false)
                    }
                }
                return Unit
            }
            7 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if ((first as PlayerState) is LoadedState) {
                    composer.startReplaceGroup(5004770)
                    val source = second as MutableStateHolder
                    val changed = composer.changed(source)
                    var next = composer.rememberedValue()
                    if (changed || next === CompositionEmpty.VALUE) {
                        // The back handler wraps the captured holder in a StateCallback,
                        // remembered per holder.
                        next = StateCallback(source, 13)
                        composer.updateRememberedValue(next)
                    }

                    val clickHandler = next as () -> Unit
                    composer.end(false)
                    SystemBars.BackButton(clickHandler, composer, 6)
                }
                return Unit
            }
            8 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 8 renders a dialog destination by calling its content with the
                    // captured back stack entry.
                    val content = (first as DialogDestination).content
                    content.invoke(second as BackStackEntry, composer, 0)
                }
                return Unit
            }
            9 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = second as ContentLambda
                    // Index 9 runs the nested content inside OwnersProvider.Provide for the
                    // captured state holder.
                    OwnersProvider.Provide(first as StateHolder, content, composer, 0)
                }
                return Unit
            }
            10 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = first as BackStackEntry
                    // Index 10 needs the entry's destination to be a ComposeDestination; any other
                    // destination type throws at this cast before anything is drawn.
                    val destination = entry.destination as ComposeDestination
                    destination.content.invoke(second as AnimatedScope, entry, composer, 0)
                }
                return Unit
            }
            11 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 11 builds the button modifier: EmptyModifier passes through the helper
                    // with 1.0f, then Insets.applyInsets, then a helper call given 16f, 0.0f, 16f
                    // and 12f.
                    val verticalMargin = Insets.applyInsets(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f))

                    val startPadding = 16f

                    val modifier2 = androidx.compose.foundation.layout.a_2.l(verticalMargin, startPadding, 0.0f, startPadding, 12f, 2)

                    composer.startReplaceGroup(-1633490746)
                    val analytics = first as Analytics
                    val analyticsChanged = composer.changedInstance(analytics)
                    val closeListener = second as (Any?) -> Unit
                    // The settings callback captures both the analytics sink and the close
                    // listener, so it is rebuilt when either one changes; `or` keeps both checks
                    // running.
                    val closeListenerChanged = analyticsChanged or composer.changed(closeListener)
                    var closeListenerNext = composer.rememberedValue()
                    if (closeListenerChanged || closeListenerNext === CompositionEmpty.VALUE) {
                        closeListenerNext = ShowSettingsCallback(analytics, closeListener)
                        composer.updateRememberedValue(closeListenerNext)
                    }

                    val closeListener2 = closeListenerNext as () -> Unit
                    composer.end(false)

                    // The remembered callback goes to PrimaryButton, and all its other arguments
                    // are fixed values.
                    PrimaryButtonKt.PrimaryButton(modifier2, null, false, false, closeListener2, composer, 0, 14)
                }
                return Unit
            }
            12 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 12 builds the title bar's modifier from the helper-wrapped
                    // EmptyModifier and Palette.BACKGROUND; first supplies the title text and must
                    // be a String.
                    val shape = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f),
                        Palette.BACKGROUND,
                        RectangleShapes.DEFAULT
                    )

                    composer.startReplaceGroup(5004770)
                    val navigator = second as Navigator
                    val changed = composer.changed(navigator)
                    var nextValue = composer.rememberedValue()
                    if (changed || nextValue === CompositionEmpty.VALUE) {
                        // The bar's callback is a NavigatorCallback remembered per navigator, so
                        // the same instance is reused while the navigator is unchanged.
                        nextValue = NavigatorCallback(navigator, 4)
                        composer.updateRememberedValue(nextValue)
                    }

                    val stableLambda = nextValue as () -> Unit
                    composer.end(false)

                    Toolbars.TitleBar(shape, first as String, stableLambda, composer, 6, 0)
                }
                return Unit
            }
            13 -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 13 emits a box node the same way as index 4, but with a bare
                    // EmptyModifier and tracks content inside.
                    val modifier = EmptyModifier.INSTANCE
                    val layout = BoxPolicies.measurePolicy(Alignments.DEFAULT, false)
                    val hash = composer.compoundKeyHash
                    val parentLocals = composer.currentCompositionLocalMap()
                    val fillMod = ModifierChain.materialize(composer, modifier)

                    val factoryLambda = ComposeNode.CONSTRUCTOR

                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(factoryLambda)
                    } else {
                        composer.useNode()
                    }

                    CompositeSetter.set(composer, layout, ComposeNode.SET_MEASURE_POLICY)
                    CompositeSetter.set(composer, parentLocals, ComposeNode.SET_COMPOSITION_LOCALS)

                    val factoryCallback = ComposeNode.SET_COMPOSITE_KEY_HASH

                    if (composer.inserting || composer.rememberedValue() != hash) {
                        KeyHashes.update(hash, composer, hash, factoryCallback)
                    }

                    CompositeSetter.set(composer, fillMod, ComposeNode.SET_MODIFIER)
                    // Loaded tracks render TracksContent with the playlist view model's onAction,
                    // TracksLoading shows the message card, and any other TracksState throws
                    // before the node is closed.
                    val tracksState = first as TracksState
                    if (tracksState is TracksLoaded) {
                        composer.startReplaceGroup(-582342706)
                        composer.startReplaceGroup(5004770)

                        val vm = second as PlaylistViewModel
                        val changed = composer.changedInstance(vm)
                        var actionCallback = composer.rememberedValue()
                        if (changed || actionCallback === CompositionEmpty.VALUE) {
                            val lambdaRef = vm::onAction
                            composer.updateRememberedValue(lambdaRef)
                            actionCallback = lambdaRef
                        }

                        val statusChangeCallback = actionCallback as KFunction<*>
                        composer.end(false)

                        UiUtilsKt.TracksContent(tracksState, statusChangeCallback as (Any?) -> Unit, composer, 0)
                        composer.end(false)
                    } else {
                        if (tracksState !is TracksLoading) {
                            throw ErrorStatus.unexpectedBranch(673949763, composer, false)
                        }
                        composer.startReplaceGroup(-582221279)
                        MessageCardKt.ShowMessageCard(6, composer, true)
                        composer.end(false)
                    }
                    // Closes the box node; both state cases close their own groups before this
                    // point.
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                val composer = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Default branch: the status bar colour is set from the theme before the
                    // settings state is read, so this runs in both the loading and success cases.
                    SystemBars.StatusBarColor((composer.consume(ThemeLocals.COLORS) as ColorTokens).systemBars, composer, 0)
                    val settings = androidx.compose.runtime.d_2.b((first as ManagePlanViewModel).state, composer).value as SettingsState
                    // The premium flag and the current plan come from composition locals, which
                    // must hold a Boolean and a SubscriptionPlan or the casts throw.
                    val isPremium = composer.consume(ProvidedValue.IS_PREMIUM) as Boolean
                    val subscriptionPlan = composer.consume(ProvidedValue.SUBSCRIPTION) as SubscriptionPlan
                    if (settings is SettingsSuccess) {
                        composer.startReplaceGroup(206109637)
                        // The upgrade route exists only for non-premium users: isPremium false
                        // gives the subscription destination with "manage_plan", and true gives
                        // null, which DirectionHandler then receives.
                        val route: Direction? = if (!isPremium) SubscriptionScreenDestination.direction("manage_plan") else null
                        val credits = settings.credits

                        composer.startReplaceGroup(-1633490746)
                        // The direction handler is rebuilt when the route instance or the
                        // navigator changes; when the slot is rebuilt, a non-null route must be a
                        // DirectionImpl or the cast throws.
                        val routeChanged = composer.changedInstance(route)
                        val navigator = second as Navigator
                        val success1Changed = routeChanged or composer.changed(navigator)
                        var success1Next = composer.rememberedValue()
                        val empty = CompositionEmpty.VALUE
                        if (success1Changed || success1Next === empty) {
                            success1Next = DirectionHandler(route as DirectionImpl?, navigator, 2)
                            composer.updateRememberedValue(success1Next)
                        }
                        val success1ClickHandler = success1Next as () -> Unit
                        composer.end(false)

                        composer.startReplaceGroup(5004770)
                        // The second callback depends only on the navigator and is a
                        // NavigatorCallback built with 6.
                        val enabledChanged = composer.changed(navigator)
                        var enabledNext = composer.rememberedValue()
                        if (enabledChanged || enabledNext === empty) {
                            enabledNext = NavigatorCallback(navigator, 6)
                            composer.updateRememberedValue(enabledNext)
                        }
                        val enabledClickHandler2 = enabledNext as () -> Unit
                        composer.end(false)

                        // SettingsContent gets credits, title and details from the success state,
                        // the plan from the composition local, and the two remembered callbacks.
                        UiUtilsKt.SettingsContent(credits, settings.title, settings.details, subscriptionPlan, success1ClickHandler, enabledClickHandler2, composer, 0)
                        composer.end(false)

                    } else {
                        // Any SettingsState other than SettingsSuccess or SettingsLoading throws
                        // here.
                        if (settings != SettingsLoading) {
                            throw ErrorStatus.unexpectedBranch(-963184267, composer, false)
                        }
                        composer.startReplaceGroup(-963160996)
                        // While loading, the settings placeholder is shown and no callbacks are
                        // remembered.
                        UiUtilsKt.SettingsPlaceholder(0, composer)
                        composer.end(false)
                    }
                }
                return Unit
            }
        }
    }
}
