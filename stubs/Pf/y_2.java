// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.Key (obfuscated).
package Pf;

public final class y_2 {
    public static final y_2 a = new y_2();
}
