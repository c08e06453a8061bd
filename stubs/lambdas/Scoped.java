// Calls a compiled @Composable lambda that takes a scope before the composer. Java's cast is used
// because Kotlin's cast to a function type takes the first FunctionN a class implements as its
// arity, and SourceLambda implements several.
package lambdas;

import kotlin.jvm.functions.Function3;

public final class Scoped {
    private Scoped() {
    }

    @SuppressWarnings("unchecked")
    public static Object invoke(Object content, Object scope, Object composer) {
        return ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
    }
}
