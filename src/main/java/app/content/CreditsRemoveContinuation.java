/*
 * Resume state for UploadTask.uploadIfAllowed. The field named filename keeps a StoredItem across
 * the suspension, and resuming calls uploadIfAllowed again with this object.
 */
package app.content;

import entities.StoredItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsRemoveContinuation extends ContinuationImpl {
    public StoredItem filename;
    public Object result;
    public int label;
    public final UploadTask this$0;

    public CreditsRemoveContinuation(UploadTask task, Continuation continuation) {
        super(continuation);
        this.this$0 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadIfAllowed(null, this);
    }
}
