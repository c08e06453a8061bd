/*
 * Packs many unrelated zero-argument actions into one class: kind picks a branch of invoke, and
 * target and argument are cast to whatever that branch needs. Most branches send one event or
 * value to a callback or view model and return Unit. Kinds 10, 16, 19, 21 and 24 return a value
 * instead: a navigation result, the result of Og.c_2.n, a descriptor, a name-to-index map or a URL
 * path. The constructors differ only in parameter order and types, and the third always sets kind
 * 23. A field whose type doesn't match its kind throws ClassCastException only when invoke runs.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.bottombar.BottomBarItem
import app.catalog.CatalogPremiumClicked
import app.catalog.CatalogViewModel
import app.chips.ChipItem
import app.connectivity.ConnectivityCallback
import app.content.ContentItem
import app.content.ContentSection
import app.content.events.SectionSelected
import app.destinations.AppNavGraph
import app.destinations.CatalogNavOptions
import app.destinations.FeedNavOptions
import app.destinations.OnboardingNavOptions
import app.destinations.PremiumScreenDestination
import app.feed.FeedErrorState
import app.feed.FeedPremiumClicked
import app.feed.FeedViewModel
import app.jobs.JobStatus
import app.music.state.MusicItem
import app.navgraphs.NavGraphs
import app.navigation.PopUpToAction
import app.nowplaying.ContextAction
import app.nowplaying.NowPlayingState
import app.nowplaying.NowPlayingViewModel
import app.nowplaying.PauseAction
import app.nowplaying.PlayAction
import app.options.DisableOption
import app.options.EnableOption
import app.options.OptionsDismissed
import app.options.OptionsState
import app.playback.PlaybackStatus
import app.preferences.CheckPreference
import app.preferences.PreferenceState
import app.preferences.UncheckPreference
import app.selection.Selection
import app.selection.events.SelectionChanged
import app.welcome.WelcomeViewModel
import app.welcome.model.ContinueAction
import app.welcome.model.DefaultPageState
import java.util.Locale

/**
 * Action run by a [kind] code over [target] and [argument].
 */
@Suppress("UNCHECKED_CAST")
class SwitchAction : () -> Any? {
    /**
     * kind selects the branch. Any value outside 0 to 28 falls to the JobStatus branch at the end.
     */
    val kind: Int
    val target: Any?
    val argument: Any?

    constructor(target: Any?, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * The first parameter is stored as argument and the second, a Function1, as target, which is
     * the reverse of the first constructor's order.
     */
    constructor(argument: Any?, target: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    /**
     * saveState is accepted but not stored. The kind is fixed at 23, the branch that trims the
     * back stack.
     */
    constructor(navigatorState: m6.n, entry: m6.k_2, saveState: Boolean) {
        this.kind = 23
        this.target = navigatorState
        this.argument = entry
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as (ChipItem) -> Any?)(argument as ChipItem)
                return Unit
            }

            1 -> {
                val selection = argument as Selection
                val event = SelectionChanged(selection)
                (target as (Any?) -> Any?)(event)
                return Unit
            }

            2 -> {
                (target as ConnectivityManager).unregisterNetworkCallback(argument as ConnectivityCallback)
                return Unit
            }

            3 -> {
                val uri = argument as Uri
                // The Uri is opened with ACTION_VIEW from the target Context; startActivity throws
                // ActivityNotFoundException when no activity accepts the intent.
                val intent = Intent("android.intent.action.VIEW", uri)
                (target as Context).startActivity(intent)
                return Unit
            }

            4 -> {
                (target as (MusicItem) -> Any?)(argument as MusicItem)
                return Unit
            }

            5 -> {
                (target as (String) -> Any?)("")
                i3.i.a(argument as i3.i)
                return Unit
            }

            6 -> {
                (target as (ContentItem) -> Any?)(argument as ContentItem)
                return Unit
            }

            7 -> {
                val status = ((target as MutableState<*>).value as NowPlayingState).playback.status
                val viewModel = argument as NowPlayingViewModel
                // Only PLAYING sends PauseAction; any other status sends PlayAction, so repeated
                // taps alternate while the state follows.
                if (status == PlaybackStatus.PLAYING) {
                    viewModel.onAction(PauseAction)
                } else {
                    viewModel.onAction(PlayAction)
                }
                return Unit
            }

            8 -> {
                val action = ContextAction(argument as Context)
                (target as NowPlayingViewModel).onAction(action)
                return Unit
            }

            9 -> {
                val state = (target as MutableState<*>).value as NowPlayingState
                // Navigation to playerGraph happens only when a current item exists; with none,
                // invoking does nothing.
                if (state.playback.currentItem != null) {
                    vg.d_2.q(argument as bd.a_2, AppNavGraph.playerGraph)
                }
                return Unit
            }

            10 -> {
                val viewModel = target as WelcomeViewModel
                // ContinueAction is sent before the source check, so it reaches the view model on
                // both paths.
                viewModel.onAction(ContinueAction)
                val navigator = argument as bd.a_2
                // Only the source "onboarding" opens the premium screen and returns Unit. Any
                // other source returns whatever navigator.b() returns.
                if (viewModel.args.source == "onboarding") {
                    app.util6.B_2.I(
                        navigator, PremiumScreenDestination(false),
                        OnboardingNavOptions
                    )
                    return Unit
                }
                return navigator.b()
            }

            11 -> {
                // The lambda held in argument is read at call time, so the latest stored value
                // runs, and it runs only when canProceed() returns true.
                if ((target as DefaultPageState).canProceed()) {
                    ((argument as MutableState<*>).value as () -> Any?)()
                }
                return Unit
            }

            12 -> {
                val section = argument as ContentSection
                val event = SectionSelected(section)
                (target as (Any?) -> Any?)(event)
                return Unit
            }

            13 -> {
                val navController = target as m6.B_2
                val startRoute: AppNavGraph = NavGraphs.root.startRoute
                val destination = (argument as BottomBarItem).destination
                // popUpTo is built from the root graph's start route and wrapped in SwitchCallback
                // kind 6, then passed through m6.h_2.i before controller.l receives the item's
                // route. destination must be a dd.j_2, or the cast throws.
                val popUpTo = PopUpToAction(startRoute, 2)
                val route = (destination as dd.j_2).route
                val navOptionsBuilder = SwitchCallback(6, popUpTo)
                val controller = navController.b
                controller.l(route, m6.h_2.i(navOptionsBuilder))
                return Unit
            }

            14 -> {
                (argument as MutableState<Boolean>).value = true
                (target as () -> Any?)()
                return Unit
            }

            15 -> {
                val value = (argument as R2.A0_2).h()
                (target as (Any?) -> Any?)(value)
                return Unit
            }

            16 -> {
                val typeParameters = emptyArray<gg.g_2>()
                // An empty type parameter array goes to Og.c_2.n together with target as the name
                // and a builder wrapping argument.
                val builder = eg.f_2(argument as eg.g_2, 0)
                return Og.c_2.n(target as String, gg.c_2.d, typeParameters, builder)
            }

            17 -> {
                (target as FeedViewModel).onAction(FeedPremiumClicked)
                // The event is sent before navigating, and the direction is always built with
                // false.
                val direction = PremiumScreenDestination(false)
                app.util6.B_2.I(argument as bd.a_2, direction, FeedNavOptions)
                return Unit
            }

            18 -> {
                // Only a FeedErrorState target runs the stored lambda; any other target, including
                // null, leaves it unrun.
                if (target is FeedErrorState) {
                    ((argument as MutableState<*>).value as () -> Any?)()
                }
                return Unit
            }

            19 -> {
                val serializer = target as ig.y_2
                val values = serializer.a
                // The descriptor is sized by the length of serializer.a, and each entry's name is
                // added with false, in array order.
                val descriptor: ig.c0_2 = ig.x_2(argument as String, values.size)
                for (value in values) {
                    descriptor.j(value.name, false)
                }
                return descriptor
            }

            20 -> {
                (target as io.ktor.client.engine.cio.e_2).g.remove(argument as String)
                return Unit
            }

            21 -> {
                val map = LinkedHashMap<String, Int>()
                val json = argument as jg.d_2
                val descriptor = target as gg.g_2
                // Names are matched in lower case for enums when the configuration asks for it
                val lowercaseNames = json.a.m_2 && descriptor.kind == gg.j_2.c
                kg.v_2.t(descriptor, json)
                // Every element index is visited. Names from a jg.x_2 annotation and, when
                // lowercasing applies, the element's own lowercase name are each added with that
                // index through kg.v_2.h.
                val count = descriptor.d()
                for (index in 0 until count) {
                    val annotations = descriptor.f(index) as Iterable<*>
                    val jsonNamesList = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is jg.x_2) {
                            jsonNamesList.add(annotation)
                        }
                    }
                    // When lf.m.u0 yields null for the filtered list, the alternative names are
                    // skipped for this element.
                    val jsonNames = lf.m.u0(jsonNamesList) as jg.x_2?
                    if (jsonNames != null) {
                        val names: Array<String>? = jsonNames.names
                        if (names != null) {
                            for (name in names) {
                                var key = name
                                if (lowercaseNames) {
                                    // Locale.ROOT keeps the result independent of the device
                                    // locale, so "TITLE" becomes "title" even under a Turkish
                                    // locale.
                                    key = key.lowercase(Locale.ROOT)
                                }
                                kg.v_2.h(map, descriptor, key, index)
                            }
                        }
                    }
                    // Without lowercasing, the element's plain name is not added here, so the map
                    // holds only the annotation names in that case.
                    val lowercaseName = if (lowercaseNames) {
                        descriptor.e(index).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (lowercaseName != null) {
                        kg.v_2.h(map, descriptor, lowercaseName, index)
                    }
                }
                // An empty map is not returned; lf.v_2.a is returned instead.
                return if (map.isEmpty()) lf.v_2.a else map
            }

            22 -> {
                (target as CatalogViewModel).onAction(CatalogPremiumClicked)
                val direction = PremiumScreenDestination(false)
                app.util6.B_2.I(argument as bd.a_2, direction, CatalogNavOptions)
                return Unit
            }

            23 -> {
                val navigatorState = target as m6.n
                val entry = argument as m6.k_2
                // The back stack is read and rewritten while holding navigatorState.a, so both
                // steps happen under one lock.
                synchronized(navigatorState.a) {
                    val backStack = navigatorState.b
                    val remaining = ArrayList<Any?>()
                    // Keep the entries up to the one being popped
                    for (item in backStack.getValue() as Iterable<*>) {
                        if (item as m6.k_2 == entry) {
                            break
                        }
                        remaining.add(item)
                    }
                    backStack.k(null, remaining)
                }
                return Unit
            }

            24 -> {
                var path = ""
                // With an empty target list the search is skipped and path keeps its initial
                // value.
                if (!(target as ArrayList<*>).isEmpty()) {
                    val url = argument as me.H_2
                    val pathStart = Hf.r.q0(url.f, '/', url.i.a.length + 3, false, 4)
                    if (pathStart != -1) {
                        val text = url.f
                        // The path stops before the first '?' or '#' at or after pathStart, or
                        // runs to the end. In the example, '?' at 14 gives "/a".
                        val pathEnd = Hf.r.s0(text, charArrayOf('?', '#'), pathStart, false)
                        path = if (pathEnd == -1) {
                            text.substring(pathStart)
                        } else {
                            text.substring(pathStart, pathEnd)
                        }
                    }
                }
                return path
            }

            25 -> {
                (target as n6.o).e(argument as m6.k_2, false)
                return Unit
            }

            26 -> {
                (argument as MutableState<Boolean>).value = false
                (target as (Any?) -> Any?)(OptionsDismissed)
                return Unit
            }

            27 -> {
                // The current value picks the opposite event: enabled sends DisableOption and
                // disabled sends EnableOption. The state itself is left unchanged here.
                val enabled = (argument as OptionsState).isEnabled
                val onEvent = target as (Any?) -> Any?
                if (enabled) {
                    onEvent(DisableOption)
                } else {
                    onEvent(EnableOption)
                }
                return Unit
            }

            28 -> {
                // As with options, checked sends UncheckPreference and unchecked sends
                // CheckPreference, without changing the state itself.
                val checked = (argument as PreferenceState).isChecked
                val onEvent = target as (Any?) -> Any?
                if (checked) {
                    onEvent(UncheckPreference)
                } else {
                    onEvent(CheckPreference)
                }
                return Unit
            }

            else -> {
                val status = target as JobStatus
                // Only Processing and Pending run the lambda; every other JobStatus leaves it
                // unrun.
                if (status == JobStatus.Processing || status == JobStatus.Pending) {
                    (argument as () -> Any?)()
                }
                return Unit
            }
        }
    }
}
