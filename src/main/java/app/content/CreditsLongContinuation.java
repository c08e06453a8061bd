/*
 * Resume state for ShowRateCheck.shouldShow. An untyped L$0, a boxed Long in L$1 and an int in I$0
 * are kept across the suspension before shouldShow is called again with this object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsLongContinuation extends ContinuationImpl {
    public Object L$0;
    public Long L$1;
    public int I$0;
    public Object result;
    public int label;
    public final ShowRateCheck this$0;

    public CreditsLongContinuation(ShowRateCheck check, Continuation continuation) {
        super(continuation);
        this.this$0 = check;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldShow(null, this);
    }
}
