/*
 * Resume state for ProfanityListLoader.invoke. details keeps a Json value across the suspension,
 * and invokeSuspend sends control back to invoke with this object so that value is reused.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfanityListContinuation extends ContinuationImpl {
    public kotlinx.serialization.json.Json details;
    public Object result;
    public int label;
    public final ProfanityListLoader this$0;

    public ProfanityListContinuation(ProfanityListLoader loader, Continuation continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
