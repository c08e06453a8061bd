/*
 * Resume state for IapDismissedReader.invoke with no saved locals. invokeSuspend stores the
 * resumed value in result, flags label and calls invoke on the reader again.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IapDismissedReader this$0;

    public CreditsResultContinuation(IapDismissedReader iapDismissedReader, Continuation continuation) {
        super(continuation);
        this.this$0 = iapDismissedReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
