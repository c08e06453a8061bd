/*
 * A Flow that collects a FlowCollectWrapper into a ResultCastCollector wrapping the downstream
 * collector. kind picks the mode number given to ResultCastCollector. A kind of 0 gives mode 0.
 * Any other value falls to the default branch and gives mode 1, so a kind of 7 behaves exactly
 * like a kind of 1.
 */
package app.content;

import app.flow.FlowCollectWrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CreditsFlowCollector implements Flow {
    public final int kind;
    public final FlowCollectWrapper source;

    public CreditsFlowCollector(FlowCollectWrapper flowCollectWrapper, int kind) {
        this.kind = kind;
        this.source = flowCollectWrapper;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        Object obj;
        switch (this.kind) {
            case 0:
                ResultCastCollector collector = new ResultCastCollector(downstream, 0);
                Object collect = this.source.collect(collector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect;
                }
                // The step above has already turned any non-suspended result into Unit, so this
                // test only forwards COROUTINE_SUSPENDED. Otherwise collection has finished and
                // Unit is returned.
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return Unit.INSTANCE;
            default:
                ResultCastCollector collector2 = new ResultCastCollector(downstream, 1);
                Object collect2 = this.source.collect(collector2, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect2;
                }
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return Unit.INSTANCE;
        }
    }
}
