/*
 * Resume state for FlowSwitchCollector.emit. It holds an Iterator, two Collections, an Audio, a
 * String key and the downstream collector across a suspension, so emit resumes with all of them
 * intact. invokeSuspend hands control back to emit with this object.
 */
package app.content;

import melnorix.Audio;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CreditsMapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public Collection L$1;
    public Iterator L$0;
    public Audio L$3;
    public Collection L$2;
    public String key;
    public final FlowSwitchCollector this$0;

    public CreditsMapContinuation(FlowSwitchCollector flowSwitchCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
