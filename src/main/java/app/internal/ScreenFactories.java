/*
 * Singleton navigation destination that supplies its four transitions as ConfigBlock functions.
 * Entering uses variant 5 and exiting uses 3, while the pop direction uses 4 and 6. Each call
 * builds a new block.
 */
package app.internal;

import app.navigation.ComposableDestination;

import kotlin.jvm.functions.Function1;

public final class ScreenFactories extends ComposableDestination {

    public static final ScreenFactories INSTANCE = new ScreenFactories();

    @Override
    public final Function1 enterTransition() {
        return new ConfigBlock(5);
    }

    @Override
    public final Function1 exitTransition() {
        return new ConfigBlock(3);
    }

    @Override
    public final Function1 popEnterTransition() {
        return new ConfigBlock(4);
    }

    @Override
    public final Function1 popExitTransition() {
        return new ConfigBlock(6);
    }
}
