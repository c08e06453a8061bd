/*
 * Runs one of ten actions chosen by kind. Each action reads the untyped slots action, state and
 * callback in its own way and casts them on every invoke, so a slot of the wrong type throws only
 * when invoked. Several branches change local state first and send an event through action last.
 */
package app.ui2

import O2.S1_2
import Pf.E_2
import R2.C0_2
import R2.W_2
import android.content.Context
import app.account.Reconnect
import app.account.ShowRegister
import app.completion.CompletionHandler
import app.input.LongValueChanged
import app.menu.MenuItem
import app.onboarding.Dismissed
import app.onboarding.NextPageTask
import app.onboarding.OnboardingPages
import app.onboarding.SetupContinued
import app.selection.SelectionDone
import app.session.Session
import app.setup.SetupController
import app.sheet.SheetTask
import app.status.Status
import i1.G_2
import kotlin.jvm.internal.Ref

class ActionRunner(
    val action: Any?,
    val state: Any?,
    val callback: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Both secondary constructors only reorder their arguments into the primary order: action,
     * state, callback, kind.
     */
    constructor(state: Any?, callback: Any?, action: Function1<*, *>, kind: Int) : this(action, state, callback, kind)

    constructor(state: Any?, action: Function1<*, *>, callback: Any?, kind: Int) : this(action, state, callback, kind)

    override fun invoke(): Any? {
        when (kind) {
            // Sets callback to false before passing the MenuItem to action, so the flag is cleared
            // even if action throws; MenuContentLambda builds this kind for each menu entry.
            0 -> {
                (callback as W_2).setValue(false)
                val onQuery = action as Function1<Any?, Any?>
                onQuery.invoke(state as MenuItem)
            }

            // SelectionDone is always sent; vg.d_2.q runs only when state is non-null.
            1 -> {
                val lines = state as dd.g_2?
                if (lines != null) {
                    vg.d_2.q(callback as bd.a_2, lines)
                }

                (action as Function1<Any?, Unit>).invoke(SelectionDone)
            }

            2 -> {
                val sheetState = state as S1_2
                val launchValue = SheetTask(sheetState, null)
                // action serves as the scope here, and callback is attached through a
                // CompletionHandler of kind 2 on the returned value.
                val launchedValue = E_2.D(action as kotlinx.coroutines.CoroutineScope, null, null, launchValue, 3)
                launchedValue.s(CompletionHandler(callback as Function0<Unit>, 2))
            }

            3 -> {
                val activity = android.support.v4.media.session.b_2.i(action as Context)
                if (activity != null) {
                    val resultReceiver = i1.a_2(activity, callback as d.a_2)
                    (state as G_2).f(resultReceiver)
                }
            }

            // The old job, if any, gets b(null) and is dropped, and the controller fields are
            // reset before SetupContinued is sent.
            4 -> {
                val controller = state as SetupController
                val importJob = controller.job
                if (importJob != null) {
                    importJob.b(null)
                }
                controller.job = null
                controller.step.i(4)
                controller.worker.a1()
                controller.current = null
                controller.result = null
                r9.a_2.D(H.m("continue"), callback as d.a_2)
                val onStart = action as Function1<Any?, Unit>
                onStart.invoke(SetupContinued)
            }

            5 -> {
                val wizardState = action as A2.e_2
                // With three pages the last index is 2: j() == 2 sets callback to true, while 0 or
                // 1 starts a NextPageTask in the state scope.
                if (wizardState.j() == OnboardingPages.pages.size - 1) {
                    (callback as W_2).setValue(true)
                } else {
                    val nextStep = NextPageTask(wizardState, null)
                    E_2.D(state as kotlinx.coroutines.CoroutineScope, null, null, nextStep, 3)
                }
            }

            6 -> {
                (state as Ref.BooleanRef).element = false
                (callback as Ref.BooleanRef).element = false
                val bindServer = action as Function1<Any?, Unit>
                bindServer.invoke(Dismissed)
            }

            7 -> {
                val contentState = state as C0_2
                val value = contentState.h()
                (callback as C0_2).i(value)
                // contentState.h() is read a second time for the event value.
                val changed = LongValueChanged(contentState.h())
                (action as Function1<Any?, Unit>).invoke(changed)
            }

            8 -> {
                val connection = state as Status
                // Ordinal 1 sends Reconnect, ordinals 2 and 3 do nothing, and ordinal 0 or any
                // ordinal from 4 up runs callback.
                when (connection.ordinal) {
                    1 -> (action as Function1<Any?, Unit>).invoke(Reconnect)
                    2, 3 -> Unit
                    else -> (callback as Function0<Unit>).invoke()
                }
            }

            else -> {
                // Negative kinds and kinds above 8 land here; a null session sends nothing.
                val session = state as Session?
                if (session != null) {
                    val showRegister = ShowRegister(callback as Context, session)
                    (action as Function1<Any?, Unit>).invoke(showRegister)
                }
            }
        }
        return Unit
    }
}
