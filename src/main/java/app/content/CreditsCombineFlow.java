/*
 * A Flow with two modes, fixed by whichever constructor is used. Mode 0 collects source through a
 * FlowSwitchCollector built from the FlowTransform and the ImmutableCollection. Mode 1 hands
 * source, the second flow and the Function3 combiner, wrapped in Sf.Z, to Tf.c_2.a. In both modes
 * collect returns COROUTINE_SUSPENDED when collection suspends and Unit once it has finished.
 */
package app.content;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CreditsCombineFlow implements Flow {
    /**
     * Set only by the constructors: 0 for the transform form and 1 for the two-flow form. It
     * decides how transform and extra are cast in collect, so the casts fail if the fields do not
     * match the kind.
     */
    public final int kind;
    public final Flow source;
    public final Object transform;
    public final Object extra;

    public CreditsCombineFlow(Flow source, FlowTransform transform, kotlinx.collections.immutable.ImmutableCollection extra) {
        this.kind = 0;
        this.source = source;
        this.transform = transform;
        this.extra = extra;
    }

    public CreditsCombineFlow(Flow source, Flow other, Function3 combiner) {
        this.kind = 1;
        this.source = source;
        this.transform = other;
        this.extra = combiner;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object extra = this.extra;
        Object transform = this.transform;
        Flow source = this.source;
        switch (this.kind) {
            case 0:
                {
                    Object collect = source.collect(new FlowSwitchCollector(collector, (FlowTransform) transform, (kotlinx.collections.immutable.ImmutableCollection) extra, 0), continuation);
                    return collect == suspended ? collect : unit;
                }
            default:
                {
                    Flow[] flows = {source, (Flow) transform};
                    Object collect = Tf.c_2.a(collector, continuation, new Sf.Z((Function3) extra, null), flows);
                    return collect == suspended ? collect : unit;
                }
        }
    }
}
