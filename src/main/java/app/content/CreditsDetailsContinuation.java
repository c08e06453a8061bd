/*
 * Resume state for IapConfigLoader.invoke. L$0 carries a Json value across the suspension so the
 * loader can use it again after resuming.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsDetailsContinuation extends ContinuationImpl {
    public kotlinx.serialization.json.Json L$0;
    public Object result;
    public int label;
    public final IapConfigLoader this$0;

    public CreditsDetailsContinuation(IapConfigLoader iapConfigLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = iapConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the loader with this object rather than a new one, so the saved field
        // survives.
        return this.this$0.invoke(this);
    }
}
