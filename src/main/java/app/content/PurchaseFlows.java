/*
 * Holds one R2.y_2, built at class load from R2.Q_2.f and a DefaultProvider made with 11.
 */
package app.content;

import app.internal.DefaultProvider;

public abstract class PurchaseFlows {
    public static final R2.y_2 purchaseFlow;

    static {
        DefaultProvider provider = new DefaultProvider(11);
        R2.Q_2 policy = R2.Q_2.f;
        purchaseFlow = new R2.y_2(policy, provider);
    }
}
