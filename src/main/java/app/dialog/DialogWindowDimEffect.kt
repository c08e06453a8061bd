/*
 * Coroutine body whose invokeSuspend casts parent to r and sets that window's dim amount to 0.8.
 * create carries parent into a fresh instance with the new completion, and invoke runs that
 * instance's invokeSuspend directly with B_2.a before returning B_2.a itself.
 */
package app.dialog

import android.view.ViewParent
import e4.r
import kf.B_2

/** Effect that dims the window behind the dialog once it is shown. */
class DialogWindowDimEffect(
    val parent: ViewParent?,
    completion: kotlin.coroutines.Continuation<*>?,
) : qf.i(2, completion), yf.e_2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<*> {
        return DialogWindowDimEffect(parent, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // scope must be a CoroutineScope and completion a Continuation, or these casts throw
        // ClassCastException.
        val effect = create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<*>) as DialogWindowDimEffect
        val unit = B_2.a
        effect.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        kf.a_2.f(result)
        val parent = this.parent
        (parent as r).getWindow_2().setDimAmount(0.8f)
        return B_2.a
    }
}
