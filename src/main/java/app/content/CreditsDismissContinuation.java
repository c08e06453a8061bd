/*
 * Resume state for RateStatusRepository.getRateStatus. invokeSuspend stores the resumed value and
 * calls getRateStatus again with this object, which keeps a Json.Default in L$0 across the pause.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsDismissContinuation extends ContinuationImpl {
    public kotlinx.serialization.json.Json.Default L$0;
    public Object result;
    public int label;
    public final RateStatusRepository this$0;

    public CreditsDismissContinuation(RateStatusRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getRateStatus(this);
    }
}
