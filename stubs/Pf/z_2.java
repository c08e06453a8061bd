// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (obfuscated).
package Pf;

public interface z_2 {
    void handleException(of.j_2 context, Throwable exception);
}
