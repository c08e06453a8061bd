/*
 * Collector whose emit ignores both the emitted value and the continuation. When instrumental is
 * false, it builds the subscription direction tagged "create_button" and passes it, together with
 * sink, to vg.d_2.q. When it is true, it does nothing, and in both cases it returns B_2.a.
 */
package app.dranonix.ui;

import app.navigation.destinations.SubscriptionScreenDestination;
import kf.B_2;
import app.navigation.NavDirection;

public final class CreateButtonCollector implements Sf.i {
    public final boolean instrumental;
    public final bd.a_2 sink;

    public CreateButtonCollector(boolean instrumental, bd.a_2 sink) {
        this.instrumental = instrumental;
        this.sink = sink;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuationWrapper) {
        NavDirection route;
        if (!this.instrumental) {
            route = SubscriptionScreenDestination.INSTANCE.directionFor("create_button");
            vg.d_2.q(this.sink, route);
        }
        return B_2.a;
    }
}
