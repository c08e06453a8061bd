// Stand-in name for kotlin's ContinuationImpl (the frame of a suspend function) under the renamed name the code uses.
package coroutineimpl;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
