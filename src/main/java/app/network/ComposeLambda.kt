/*
 * Runs one of nine bodies picked by kind, and casts target to the type that branch needs. Kind 0
 * passes a track list and an AudioType to PlayerController.setTracks. Every other kind reads p1 as
 * an R2.n composer and p2 as a number, then calls into SongsScreens, SelectionViews, PlayerViews,
 * O2 or the MainActivity setup. Any kind above 7, or below 0, falls to the last branch. A target
 * or argument of the wrong type throws ClassCastException at its cast.
 */
package app.network

import ai.prinolix.saaz.MainActivity
import app.audio.ComposableCache
import app.audio.ScreenContentLambda
import app.content.PurchaseFlows
import app.core.MainState
import app.core.PreferenceStore
import app.data2.PlayerController
import app.player4.LoadedState
import ui.songs.NavItem
import ui.songs.SongsScreens
import playerui.PageState
import playerviews.PlayerViews
import playlist.PlaybackStatus
import saaz.models.Track
import melnorix.AudioType
import selection.SelectionItem
import selectionui.SelectionViews

// Several small lambdas share this class; kind selects which body runs.
class ComposeLambda(private val target: Any?, private val kind: Int) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) { when (kind) {
        // Kind 0 is the only branch that takes no composer and does no bit test on p2.
        0 -> {
            val songs = p1 as List<Track>
            val type = p2 as AudioType
            (target as PlayerController).setTracks(songs, type)
        }
        1 -> {
            val composer = p1 as R2.n
            // Every composer branch uses this same test. The body runs unless the low two bits of
            // p2 equal 2 and composer.x() is true, in which case composer.N() runs instead. For
            // example, p2 = 6 gives 6 and 3 = 2, so x() decides; p2 = 1 gives 1, so the body runs.
            if (((p2 as Number).toInt() and 3) != 2 || !composer.x()) {
                O2.D1_2.i(target as O2.c2, null, ComposableCache.cachedLambda, composer, 390)
            } else {
                composer.N()
            }
        }
        2 -> {
            val composer = p1 as R2.n
            if (((p2 as Number).toInt() and 3) != 2 || !composer.x()) {
                (target as lambdas.ContentLambda).invoke(composer, 0)
            } else {
                composer.N()
            }
        }
        3 -> {
            val composer = p1 as R2.n
            if (((p2 as Number).toInt() and 3) != 2 || !composer.x()) {
                val root = target as MainActivity

                val state = androidx.compose.runtime.d_2.b(root.viewModel.uiState, composer)
                val navController = W8.j_2.M(arrayOf<m6.I_2>(), composer)

                composer.T(5004770)
                val changed = composer.i(root)
                var effect = composer.H()
                // A new PreferenceStore is built and passed to composer.e0 only when
                // composer.i(root) is true or H() returned R2.k_2.a. Otherwise the value from H()
                // is used as the block.
                if (changed || effect == R2.k_2.a) {
                    effect = PreferenceStore(root, null)
                    composer.e0(effect)
                }
                val block = effect as Function2<Any?, Any?, Any?>
                composer.p(false)

                R2.b_2.f(composer, Unit, block)

                // The user credit count from the current MainState goes through purchaseFlow.a.
                // The content is a kind-2 ScreenContentLambda that holds the nav controller, the
                // activity and the state.
                R2.b_2.a(
                    PurchaseFlows.purchaseFlow.a((state.value as MainState).userCredits),
                    Z2.j_2.d(-1814641709, ScreenContentLambda(navController, root, state, 2), composer),
                    composer, 56
                )
            } else {
                composer.N()
            }
        }
        4 -> {
            val composer = p1 as R2.n
            if (((p2 as Number).toInt() and 3) != 2 || !composer.x()) {
                val baseColor = (composer.k(O2.K_2.a) as O2.I_2).B
                val modifier = androidx.compose.foundation.layout.c_2.j(d3.o.a, 18)
                O2.i0_2.a(target as p3.b_2, null, modifier, baseColor, composer, 432, 0)
            } else {
                composer.N()
            }
        }
        5 -> {
            val composer = p1 as R2.n
            if (((p2 as Number).toInt() and 3) != 2 || !composer.x()) {
                SongsScreens.NavItemIcon(target as NavItem, composer, 0)
            } else {
                composer.N()
            }
        }
        6 -> {
            val composer = p1 as R2.n
            if (((p2 as Number).toInt() and 3) != 2 || !composer.x()) {
                SelectionViews.SelectionContent(target as SelectionItem, composer, 0)
            } else {
                composer.N()
            }
        }
        7 -> {
            val composer = p1 as R2.n
            if (((p2 as Number).toInt() and 3) != 2 || !composer.x()) {
                val loadedState = target as LoadedState
                PlayerViews.SongDetails(loadedState.song.details, composer, 0)
            } else {
                composer.N()
            }
        }
        else -> {
            val composer = p1 as R2.n
            if (((p2 as Number).toInt() and 3) != 2 || !composer.x()) {
                val pageState = target as PageState
                // Only PLAYING picks the first resource id; every other playback status picks the
                // second.
                val resId = if (pageState.playbackStatus == PlaybackStatus.PLAYING) 2131231181 else 2131231183
                val painter = r9.a_2.H(resId, composer, 0)
                O2.i0_2.a(painter, null, null, 0L, composer, 48, 12)
            } else {
                composer.N()
            }
        }
    }}
}
