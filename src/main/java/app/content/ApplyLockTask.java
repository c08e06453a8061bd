/*
 * Coroutine body that hands its Track to the DeviceIdStore's idProvider function once and finishes
 * with Unit; create binds a copy of the captured store and track to a new completion, and invoke
 * runs that copy at once.
 */
package app.content;

import saaz.models.Track;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyLockTask extends SuspendLambda implements Function2 {
    public final DeviceIdStore store;
    public final Track track;

    public ApplyLockTask(DeviceIdStore deviceIdSetting, Track track, Continuation continuation) {
        super(2, continuation);
        this.store = deviceIdSetting;
        this.track = track;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyLockTask(this.store, this.track, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyLockTask task = (ApplyLockTask) create(obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        // Runs synchronously; the body always yields Unit, so returning Unit here matches its
        // result.
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the store is touched.
        ResultKt.throwOnFailure(obj);
        this.store.idProvider.invoke(this.track);
        return Unit.INSTANCE;
    }
}
