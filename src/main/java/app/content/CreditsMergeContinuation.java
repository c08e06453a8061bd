/*
 * Resume state for UploadTask.performUpload. It takes its parent as a ContinuationImpl and, when
 * resumed, calls performUpload again with itself.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsMergeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UploadTask this$0;

    public CreditsMergeContinuation(UploadTask task, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performUpload(null, this);
    }
}
