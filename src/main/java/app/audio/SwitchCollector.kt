/*
 * Receives values from flows and routes each one by the kind fixed at construction, casting target
 * to whatever that branch needs. Several branches replace a state holder's value in a loop that
 * re-reads the current value and retries until i accepts the update, so a concurrent writer only
 * causes another pass. Some branches ignore the emitted value and act only on target. Kind 3 uses
 * captureBitmap, which reports success or failure through the request rather than throwing.
 */
package app.audio

import D3.T0_2
import O2.c2
import android.graphics.Bitmap
import android.graphics.Picture
import android.os.Build
import android.view.View
import app.content.UserCredits
import app.actions.ActionHandler
import app.actions.PendingAction
import app.callbacks.IdSetCallback
import app.core.MainState
import app.core.MainViewModel
import melnorix.Audio
import app.entities.AudioStatus
import app.events.AudioFailed
import app.events.AudioProcessing
import app.events.AudioReady
import app.ids.IdSetChange
import app.data.Language
import app.language.model.LanguageListState
import app.language.ui.LanguageViewModel
import app.player5.PlayerViewModel
import app.player.model.PageSettings
import app.player.model.PlayerUiState
import playlist.PlaylistState
import app.selection.SelectionState
import app.selection.SelectionViewModel
import app.tracking.GenerationTracker
import credits.CreditsContent
import credits.viewmodel.CreditsViewModel

class SwitchCollector(
    val target: Any,
    val kind: Int,
) : Sf.i<Any?> {

    /**
     * Renders the target's picture to a bitmap through P, using a job built from the picture and
     * the request, then completes request.a with X on success. Any Throwable, including a failed
     * cast of target, goes to l0 instead of propagating.
     */
    suspend fun captureBitmap(request: Gd.a_2) {
        val result = request.a

        try {
            val renderer = target as Fd.h_2
            val picture = renderer.M0() as Picture
            val bitmap = Pf.E_2.P(Pf.P_2.a, Fd.e_2(picture, request, null)) as Bitmap
            result.X(k3.e_2(bitmap))
        } catch (error: Throwable) {
            result.l0(error)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val chunk = (value as SnackbarMessage).text
                val stream = target as c2
                stream.b(chunk)
            }
            1 -> {
                // Any Number is accepted and narrowed to Float, so an Int 3 becomes 3.0f and a
                // Double loses precision.
                val progress = (value as Number).toFloat()
                val flow = target as T0_2
                flow.a.i(progress)
            }
            2 -> {
                val messages = value as MainState
                val vm = target as MainViewModel
                val _ui = vm.uiState
                // The emitted MainState replaces whatever is current; the loop repeats only if i
                // rejects the write because the value changed after it was read.
                while (true) {
                    val current = _ui.value
                    val updated = messages
                    if (_ui.i(current, updated)) break
                }
            }
            3 -> {
                val renderRequest = value as Gd.a_2
                captureBitmap(renderRequest)
            }
            4 -> {
                val receiver = target as G2.p_2
                // Handwriting starts only on API level 34 and above; on older devices this kind
                // does nothing, and the emitted value is never read.
                if (Build.VERSION.SDK_INT >= 34) {
                    val manager = receiver.l()
                    manager.startStylusHandwriting(receiver.b as View)
                }
            }
            5 -> {
                val flow = target as K4.S_2
                // K4.S_2.e is called with true unless the current value of h is a K4.c0_2; the
                // emitted value is ignored.
                val current = flow.h.h()
                val isDrawer = current is K4.c0_2
                if (!isDrawer) {
                    K4.S_2.e(flow, true)
                }
            }
            6 -> {
                val batch = value as List<*>
                val pool = target as GenerationTracker
                val started = pool.started
                // 첫 수신은 건너뛰고, 그 다음 수신부터 상태 변화를 보냄
                if (started.getAndSet(true)) {
                    // An untracked item is added only when its status is Processing or Pending,
                    // and it sends the same AudioProcessing value with no id. A tracked item with
                    // status ordinal 0 sends AudioReady, ordinal 1 sends AudioFailed, and both are
                    // then dropped; other ordinals stay tracked. Example: an item Pending in one
                    // batch is tracked, and a later batch reporting ordinal 0 for it sends
                    // AudioReady with its id and ends tracking.
                    for (item in batch as List<Audio>) {
                        val status = item.status
                        val tracked = pool.tracked
                        val itemId = item.id
                        if (!tracked.containsKey(itemId)) {
                            if (status == AudioStatus.Processing || status == AudioStatus.Pending) {
                                tracked[itemId] = AudioProcessing
                                pool.send(AudioProcessing)
                            }
                        } else {
                            when (status.ordinal) {
                                0 -> {
                                    pool.send(AudioReady(itemId))
                                    tracked.remove(itemId)
                                }
                                1 -> {
                                    pool.send(AudioFailed(itemId))
                                    tracked.remove(itemId)
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                // A null emission is replaced by Tf.c_2.b before it is passed to f.
                val result: Any? = if (value != null) value else Tf.c_2.b
                val sink = target as Rf.A_2
                (sink as Rf.p_2).d.f(result)
            }
            8 -> {
                val selection = value as SelectionState
                val tracker = target as SelectionViewModel
                val _state = tracker.state
                // Same unconditional replacement as kind 2.
                while (true) {
                    val current = _state.value
                    val updated = selection
                    if (_state.i(current, updated)) break
                }
            }
            10 -> {
                val action = value as PendingAction
                val handler = target as ActionHandler
                // Only the newest action is kept; each emission overwrites the one before it.
                handler.latestAction.set(action)
            }
            11 -> {
                val ids = (value as IdSetChange).ids
                val handler = target as IdSetCallback
                handler.invoke(ids)
            }
            12 -> {
                val settings = value as PageSettings
                val vm = target as PlayerViewModel
                // The playlist is read once per emission, outside the loop, so retries reuse it
                // while copying from a freshly read current state.
                val playlist = vm.playlistProvider.invoke() as PlaylistState

                while (true) {
                    val _state = vm.uiState
                    val current = _state.value as PlayerUiState
                    val updated = current.copy(
                        playlist.items,
                        settings.isFullScreen,
                        settings.showBottomSheet,
                        settings.showSubscriptionSheet,
                        settings.shouldLaunchSubscription,
                        settings.userSongsFilterMode,
                        settings.playMode
                    )
                    if (_state.i(current, updated)) break
                }
            }
            else -> {
                // Kinds with no branch of their own, such as 9 or anything above 12, land here and
                // must emit UserCredits.
                val family = value as UserCredits
                val creditsFlow = target as CreditsViewModel
                val _credits = creditsFlow.content
                while (true) {
                    val current = _credits.value
                    // The content is rebuilt from used, daily and total on each pass, replacing
                    // the current value.
                    val updated = CreditsContent(family.used, family.daily, family.total)
                    if (_credits.i(current, updated)) break
                }
            }
        }
    }
}
