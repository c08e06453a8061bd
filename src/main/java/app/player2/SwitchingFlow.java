/*
 * Wraps an upstream flow so that each collect goes through a new JsonDecodingCollector. That
 * collector is built from the downstream collector and transform. mode only sets the collector's
 * third argument: 0 passes 0, and any other value passes 1.
 */
package app.player2;

import coroutines.Continuation;

import flow.Flow;
import flow.FlowCollector;

import intrinsics.CoroutineSingletons;

import app.util5.c_2;

import kotlin.Unit;

public final class SwitchingFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final c_2 transform;

    public SwitchingFlow(Flow upstream, c_2 transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (mode) {
            case 0:
                {
                    JsonDecodingCollector downstream = new JsonDecodingCollector(flowCollector, transform, 0);
                    Object result = upstream.collect(downstream, continuation);
                    // A suspended upstream collect is returned as is so the caller suspends too;
                    // any other result is replaced by Unit.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
            default:
                {
                    JsonDecodingCollector downstream = new JsonDecodingCollector(flowCollector, transform, 1);
                    Object result = upstream.collect(downstream, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
        }
    }
}
