/*
 * Continuation for TracksCollector.collectTracks. It keeps an untyped resolver value across
 * suspension, and invokeSuspend stores the resumed value, flags label's top bit and calls
 * collectTracks with itself.
 */
package app.browse;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class LoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TracksCollector instance;
    public Object resolver;

    public LoaderContinuation(TracksCollector instance, Continuation continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return instance.collectTracks(this);
    }
}
