/*
 * Bundles many one-argument callbacks into one function-reference class. Each instance holds a
 * bound receiver and a kind number. invoke picks the branch for that kind, casts the argument and
 * the receiver to the types that branch expects, and calls into the receiver. Most branches
 * forward an event to a view model's onEvent and return Unit. Kinds 2 and 3 return a Boolean from
 * focus search and key handling, and kinds 13 and 14 return whatever the receiver's g returns. The
 * kind given at construction must match both the receiver and the later argument, or a cast fails
 * with ClassCastException.
 */
package app.audio

import E2.D0_2

import Pf.E_2
import Pf.n0_2

import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View

import androidx.lifecycle.T_2

import app.editor.EditorViewModel
import app.editor.PrimaryEventJob
import app.editor.SecondaryEventJob
import app.editor.events.EditorEvent
import app.editor.events.PrimaryEditorEvent
import app.editor.events.SecondaryEditorEvent
import app.history.HistoryEvent
import app.history.HistoryViewModel
import app.library.LibraryEvent
import app.library.LibraryViewModel
import app.player5.PlayerViewModel
import app.player.state.PlayerEvent
import app.queue.QueueEvent
import app.queue.QueueViewModel
import app.settings.SettingsViewModel
import app.settings.events.SettingsEvent
import app.song.SongViewModel
import app.song.events.SongAsyncEvent
import app.song.events.SongDismiss
import app.song.events.SongEvent
import app.song.events.SongSelect
import app.song.page.SongEventJob
import app.song.page.SongPageViewModel
import app.song.state.SongLoaded
import app.song.util.SongStateCopies
import app.tracklist.TrackListViewModel
import app.tracklist.events.TrackListEvent

import kotlin.coroutines.Continuation

/**
 * The other constructor arguments go to the superclass in a different order from their
 * declaration, with flags placed ahead of owner and receiver; kind is kept only here and selects
 * the branch in invoke.
 */
class DelegatingFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>,
    name: String, signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.j_2(
        arity, flags, owner, receiver, name, signature),
        Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val result = p1 as AudioEvent
                val screen = receiver as AudioPlayerViewModel
                screen.onEvent(result)
                return Unit
            }
            1 -> {
                // The event is appended to u0 only when f gives a negative value for it; a zero or
                // positive result leaves u0 unchanged, so repeated calls with such an event add
                // nothing.
                val event = p1 as yf.a_2
                val manager = receiver as D3.C_2
                val queue = manager.u0
                if (queue.f(event) < 0) {
                    queue.a(event)
                }
                return Unit
            }
            2 -> {
                val direction = (p1 as i3.d_2).a
                val view = receiver as D3.C_2
                var moved = false
                // Direction values 7 and 8 skip the search entirely, and the branch reports false.
                if (!i3.d_2.a(direction, 7) && !i3.d_2.a(direction, 8)) {
                    // A direction with no Android counterpart throws rather than being ignored.
                    val androidDirection = i3.f_2.E(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val intValue = androidDirection.toInt()
                    val focusedRect = view.A()
                    val rect = if (focusedRect != null) k3.F_2.D(focusedRect) else null
                    val finder = FocusFinder.getInstance()
                    // When view.A() gives a focused rectangle, the search starts from that
                    // rectangle; otherwise it starts from the currently focused child. A null
                    // result leaves moved false.
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), intValue)
                    } else {
                        finder.findNextFocusFromRect(view, rect, intValue)
                    }
                    if (next != null) {
                        moved = i3.f_2.A(next, intValue, rect)
                    }
                }
                return moved
            }
            3 -> {
                val event = (p1 as u3.b_2).a
                val composeView = receiver as D0_2
                var consumed = true

                // Only key-down events (action 0) whose unicode character is not an ISO control
                // character can produce text; everything else goes to the command path below.
                val keyCodeUnicodeChar: S3.a_2?
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val deadKeyCombiner = composeView.i
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // 데드 키: 다음 입력과 합칠 악센트를 기억해 둠
                        deadKeyCombiner.a = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        // A normal character after a stored dead key uses up the accent.
                        // getDeadChar returns the combined character, e.g. a stored acute accent
                        // plus 'e' gives 'é'. It returns 0 when no combination exists, and then
                        // the plain character is used and the accent is dropped.
                        val pendingDeadChar = deadKeyCombiner.a
                        if (pendingDeadChar != null) {
                            deadKeyCombiner.a = null
                            val composed = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            codePoint = if (composed == 0) unicodeChar else composed
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    // A dead-key press by itself yields no text, so it falls through to the
                    // command lookup below with keyCodeUnicodeChar null.
                    keyCodeUnicodeChar = if (codePoint != null) {
                        val unicode = StringBuilder().appendCodePoint(codePoint).toString()
                        S3.a_2(unicode, 1)
                    } else null
                } else {
                    keyCodeUnicodeChar = null
                }

                val editState = composeView.f
                val isEditable = composeView.d
                var isKeyEventConsumed = false
                if (keyCodeUnicodeChar != null) {
                    // Typed text is inserted only when the field is editable; in a read-only field
                    // the key is reported as not consumed.
                    if (isEditable) {
                        composeView.a(vg.l.y(keyCodeUnicodeChar))
                        editState.a = null
                    } else {
                        consumed = false
                    }
                    isKeyEventConsumed = consumed
                } else if (e.a_2.c0(u3.c_2.z(event), 2)) {
                    // Commands come from looking the event up in j. A command whose a flag is set
                    // runs only when the field is editable, and a key with no command leaves the
                    // result false.
                    val execution = composeView.j.g(event)
                    if (execution != null && (!execution.a || isEditable)) {
                        // result starts true and is handed to the command runner, which can change
                        // it; its final value is what this branch returns.
                        val result = kotlin.jvm.internal.v_2()
                        result.a = true
                        val checkStopped = C3.L_2(execution, composeView, result, 5)
                        val layout = composeView.a.d()
                        val settings = composeView.c
                        val offsetMapping = composeView.g
                        val processor = I2.M_2(settings, offsetMapping, layout, editState)
                        checkStopped.invoke(processor)
                        // A new state goes through k only when the processor's f or g differs from
                        // the settings' b or a, so a command that changes nothing emits no update.
                        if (!N3.L_2.a(processor.f, settings.b) || processor.g != settings.a) {
                            val stateReq = processor.f
                            val graphEndState = S3.w.a(settings, processor.g, stateReq, 4)
                            composeView.k.invoke(graphEndState)
                        }
                        val keyInputNode = composeView.h
                        if (keyInputNode != null) {
                            keyInputNode.f = true
                        }
                        isKeyEventConsumed = result.a
                    }
                }
                return isKeyEventConsumed
            }
            4 -> {
                val event = p1 as EditorEvent
                val manager = receiver as EditorViewModel
                // Each editor event becomes a job built from the manager and the event, handed to
                // E_2.D with the scope from T_2.i(manager). invoke returns without waiting for the
                // job, and an event of neither subtype throws.
                when (event) {
                    is PrimaryEditorEvent -> {
                        E_2.D(
                            T_2.i(manager),
                            null,
                            null,
                            PrimaryEventJob(manager, event, null),
                            3
                        )
                    }
                    is SecondaryEditorEvent -> {
                        E_2.D(T_2.i(manager), null, null, SecondaryEventJob(manager, event, null), 3)
                    }
                    else -> throw H6.c_2()
                }
                return Unit
            }
            5 -> {
                val throwable = p1 as Throwable
                val receiver2 = receiver as n0_2
                receiver2.k(throwable)
                return Unit
            }
            6 -> {
                val bundle = p1 as TrackListEvent
                val helper = receiver as TrackListViewModel
                helper.onEvent(bundle)
                return Unit
            }
            // Same handling as kind 6.
            7 -> {
                val bundle = p1 as TrackListEvent
                val helper = receiver as TrackListViewModel
                helper.onEvent(bundle)
                return Unit
            }
            8 -> {
                val event = p1 as SongEvent
                val flag = receiver as SongViewModel
                flag.onEvent(event)
                return Unit
            }
            // Same handling as kind 8.
            9 -> {
                val event = p1 as SongEvent
                val flag = receiver as SongViewModel
                flag.onEvent(event)
                return Unit
            }
            10 -> {
                val event = p1 as SongEvent
                val songPage = receiver as SongPageViewModel
                val record = event as? SongSelect
                // The branches are checked in order: SongSelect updates the selection, and
                // SongAsyncEvent is handed to a job. Any other event except SongDismiss throws,
                // and SongDismiss calls onDismiss only when canDismiss is true, otherwise doing
                // nothing.
                when {
                    record != null -> {
                        val page = songPage.uiState.value
                        /**
                         * The selection is applied only while the state is SongLoaded. The loop
                         * re-reads the state and retries until i accepts the replacement, and it
                         * stops without writing if the state has moved away from SongLoaded.
                         */
                        if (page is SongLoaded) {
                            while (true) {
                                val stateFlow = songPage.mutableUiState
                                val current = stateFlow.value
                                if (current !is SongLoaded) break
                                // Built from `current`, read on each pass of the loop.
                                val updated = SongStateCopies.withSelection(current, record.selection, 14)
                                if (stateFlow.i(current, updated)) break
                            }
                        }
                    }
                    event is SongAsyncEvent -> E_2.D(T_2.i(songPage), null, null, SongEventJob(songPage, event, null), 3)
                    event != SongDismiss -> throw H6.c_2()
                    songPage.canDismiss -> songPage.onDismiss.invoke()
                }
                return Unit
            }
            11 -> {
                val item = p1 as LibraryEvent
                val list = receiver as LibraryViewModel
                list.onEvent(item)
                return Unit
            }
            // Same handling as kind 11.
            12 -> {
                val item = p1 as LibraryEvent
                val list = receiver as LibraryViewModel
                list.onEvent(item)
                return Unit
            }
            13 -> {
                val continuation = p1 as Continuation<*>
                // Unlike the event branches, this returns g's own result instead of Unit.
                return (receiver as io.ktor.utils.io.L_2).g(continuation)
            }
            // Same handling as kind 13.
            14 -> {
                val cont = p1 as Continuation<*>
                return (receiver as io.ktor.utils.io.L_2).g(cont)
            }
            15 -> {
                val reader = p1 as QueueEvent
                (receiver as QueueViewModel).onEvent(reader)
                return Unit
            }
            // Kinds 15, 16 and 17 all forward to the same onEvent.
            16 -> {
                val reader = p1 as QueueEvent
                (receiver as QueueViewModel).onEvent(reader)
                return Unit
            }
            17 -> {
                val reader = p1 as QueueEvent
                (receiver as QueueViewModel).onEvent(reader)
                return Unit
            }
            18 -> {
                val item = p1 as HistoryEvent
                (receiver as HistoryViewModel).onEvent(item)
                return Unit
            }
            19 -> {
                val isInputVisible = p1 as Boolean
                val screen = receiver as q2.j_2
                // true calls P0. false starts a job for each selected entry in listener, then
                // calls listener.a() and Q0.
                if (isInputVisible) {
                    screen.P0()
                } else {
                    val editTextBackgroundField = screen.q
                    val listener = screen.B
                    if (editTextBackgroundField != null) {
                        val slots = listener.c
                        val metadata = listener.a
                        // The scan reads metadata as 64-bit words holding eight one-byte entries;
                        // with fewer than two words, lastIndex is negative and nothing is scanned.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var iterator = 0
                            while (true) {
                                var iterator2 = metadata[iterator]
                                // 메타데이터 8바이트 묶음 안에 채워진 슬롯이 있는지 확인
                                if (((iterator2.inv() shl 7) and iterator2 and -9187201950435737472L) != -9187201950435737472L) {
                                    // Each word covers eight slots except the one at lastIndex,
                                    // which covers seven. Below lastIndex the inverted difference
                                    // is non-negative and the shift gives 0; at iterator ==
                                    // lastIndex the inverted zero is -1, giving 1. With metadata
                                    // of size 3, word 0 covers slots 0 to 7 and word 1 covers
                                    // slots 8 to 14.
                                    val iterator3 =
                                        8 -
                                            ((iterator - lastIndex).inv() ushr 31)
                                    for (iterator4 in 0 until iterator3) {
                                        // Only slots whose current low byte is below 128 are read;
                                        // shifting right by 8 brings the next slot's byte down.
                                        if ((iterator2 and 0xffL) < 128L) {
                                            val slot = slots[(iterator shl 3) + iterator4]
                                            val item = slot as u2.m
                                            E_2.D(screen.x0(), null, null, q2.e_2(screen, item, null), 3)
                                        }
                                        iterator2 = iterator2 shr 8
                                    }
                                    // A word with fewer than eight slots is the last one, so the
                                    // scan ends there.
                                    if (iterator3 != 8) break
                                }
                                if (iterator == lastIndex) break
                                iterator++
                            }
                        }
                    }
                    // This and Q0 run even when q is null and no job was started.
                    listener.a()
                    screen.Q0()
                }
                return Unit
            }
            20 -> {
                val event = p1 as PlayerEvent
                val screen = receiver as PlayerViewModel
                screen.onEvent(event)
                return Unit
            }
            else -> {
                // Any kind not matched above, including 21 and up, lands here and must receive a
                // SettingsEvent.
                val event = p1 as SettingsEvent
                val screen = receiver as SettingsViewModel
                screen.onEvent(event)
                return Unit
            }
        }
    }
}
