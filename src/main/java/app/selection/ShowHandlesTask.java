/*
 * Coroutine body that turns its HandleController's handles on with setShowHandles(true) once and
 * finishes with Unit; create binds a copy to a new completion, and invoke runs that copy at once.
 */
package app.selection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowHandlesTask extends SuspendLambda implements Function2 {
    public final HandleController controller;

    public ShowHandlesTask(HandleController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowHandlesTask(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowHandlesTask task = (ShowHandlesTask) create(obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        // Runs synchronously; the body always yields Unit, so returning Unit here matches its
        // result.
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the controller is touched.
        ResultKt.throwOnFailure(obj);
        this.controller.setShowHandles(true);
        return Unit.INSTANCE;
    }
}
