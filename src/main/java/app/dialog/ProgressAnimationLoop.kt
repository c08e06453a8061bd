/*
 * Coroutine state machine that sets stepState to 1, 2, 3, 4 and 5 in turn and suspends on
 * E_2.o(350L) after each value. Once a pause ends with the step at 5, it sets visibleState to
 * true. Before each suspension the loop's locals are written to fields, so a resume with label 1
 * can reload them and continue at the next index.
 */
package app.dialog

import Pf.E_2
import R2.A0_2
import R2.W_2
import R2.setValue
import kf.B_2

/** Advances the step state from 1 to 5 with a pause between steps and marks the state visible at the last step. */
class ProgressAnimationLoop(
    val stepState: A0_2,
    val visibleState: W_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : qf.i(2, completion), yf.e_2<Any?, Any?, Any?> {
    /**
     * Saved across suspension: stepCount is the loop bound (5) and savedIndex is the index whose
     * pause was pending.
     */
    var stepCount = 0
    var savedIndex = 0
    var savedStepState: A0_2? = null
    var savedVisibleState: W_2? = null
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<*> {
        return ProgressAnimationLoop(stepState, visibleState, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<*>) as ProgressAnimationLoop).invokeSuspend(B_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = pf.a_2.COROUTINE_SUSPENDED
        val state = this.label
        var count: Int
        var visible: W_2
        var steps: A0_2
        var index: Int
        // label 0 is the first run, label 1 is a resume after a pause, and any other value throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val resumedIndex = this.savedIndex
            count = this.stepCount
            visible = savedVisibleState!!
            steps = savedStepState!!
            kf.a_2.f(result)
            // This check is repeated here because a suspending E_2.o call returns before the check
            // inside the loop; when step 5's pause ends, this sets visible to true.
            if (steps.h() == 5) {
                visible.setValue(true)
            }
            index = resumedIndex + 1
        } else {
            kf.a_2.f(result)
            steps = stepState
            visible = visibleState
            index = 0
            count = 5
        }
        while (index < count) {
            // The index runs 0 to 4 and the step is set to index + 1, so the step values are 1 to
            // 5.
            steps.i(index + 1)
            this.savedStepState = steps
            this.savedVisibleState = visible
            this.stepCount = count
            this.savedIndex = index
            this.label = 1
            if (E_2.o(350L, this) === suspended) {
                return suspended
            }
            if (steps.h() == 5) {
                visible.setValue(true)
            }
            index++
        }
        return B_2.a
    }
}
