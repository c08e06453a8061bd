// Stand-in name for kotlin's ContinuationImpl (the frame of a suspend function) under the obfuscated name the code uses.
package qf;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
