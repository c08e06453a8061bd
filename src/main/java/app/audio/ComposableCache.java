/*
 * Holds one ComposableLambda, built once at class load, that wraps the shared
 * SnackbarContentLambda instance with a fixed integer and a false flag.
 */
package app.audio;

import app.ui.lambda.ComposableLambda;

public abstract class ComposableCache {
    public static final ComposableLambda cachedLambda;

    static {
        SnackbarContentLambda content = SnackbarContentLambda.INSTANCE;
        cachedLambda = new ComposableLambda(-1150128100, content, false);
    }
}
