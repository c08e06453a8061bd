/*
 * Resume state for RemoteConfigDataSource.fetchBannedWords. L$0 keeps a RemoteConfigDataSource
 * reference across the suspension, separate from the owner held in this$0. Resuming calls
 * fetchBannedWords with this object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsFilterContinuation extends ContinuationImpl {
    public RemoteConfigDataSource L$0;
    public Object result;
    public int label;
    public final RemoteConfigDataSource this$0;

    public CreditsFilterContinuation(RemoteConfigDataSource dataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBannedWords(null, this);
    }
}
