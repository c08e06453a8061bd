// Stand-in for kotlinx.coroutines' CancellableContinuation (obfuscated Pf.l): resumed through resumeWith.
package Pf;

public interface l<T> extends kotlin.coroutines.Continuation<T> {
}
