/*
 * Resume state for ListSizeChecker.isSizeAtLeast. I$0 keeps one int across a suspension, and
 * resuming calls isSizeAtLeast again with this object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSizeCheckContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final ListSizeChecker this$0;

    public ListSizeCheckContinuation(ListSizeChecker checker, Continuation continuation) {
        super(continuation);
        this.this$0 = checker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isSizeAtLeast(this);
    }
}
