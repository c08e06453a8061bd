/*
 * Callback whose behaviour, and the runtime types it expects in first and second, depend on kind.
 * For kind 0, second must be a PromptViewModel and first a bd.a_2; for any other kind, first must
 * be a W_2 and second a yf.a_2, or the casts throw.
 */
package app.dranonix.ui;

import R2.W_2;
import app.navigation.destinations.SubscriptionScreenDestination;
import kf.B_2;
import app.navigation.NavDirection;
import state.DismissDialog;

public final class ToggleAction implements yf.a_2 {
    public final int kind;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    /**
     * The parameters come as enabled, second, first, kind, which differs from the field order, so
     * callers have to match this order.
     */
    public ToggleAction(boolean enabled, Object second, Object first, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When enabled, it dispatches DismissDialog; otherwise it sends the subscription
                // route tagged "instrumental" through vg.d_2.q.
                if (this.enabled) {
                    DismissDialog dismissDialog = DismissDialog.INSTANCE;
                    PromptViewModel promptViewModel = (PromptViewModel) this.second;
                    promptViewModel.dispatch(dismissDialog);
                } else {
                    NavDirection route = SubscriptionScreenDestination.INSTANCE.routeFor("instrumental");
                    vg.d_2.q((bd.a_2) this.first, route);
                }
                return B_2.a;
            default:
                // The value is set to TRUE before second is invoked; when disabled, nothing
                // happens.
                if (this.enabled) {
                    Boolean bool = Boolean.TRUE;
                    ((W_2) this.first).setValue(bool);
                    ((yf.a_2) this.second).invoke();
                }
                return B_2.a;
        }
    }
}
