// Stand-in for kotlin.ResultKt under its obfuscated name: f is throwOnFailure, e stackTraceToString.
package kf;

public final class a_2 {
    public static void f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static String e(Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable);
    }
}
