/*
 * Holds one R2.y_2, built at class load from R2.Q_2.f and the SelectionLocalFactory instance.
 */
package app.selection;

public abstract class SelectionModifiers {
    public static final R2.y_2 handleModifier;

    static {
        SelectionLocalFactory factory = SelectionLocalFactory.INSTANCE;
        R2.Q_2 policy = R2.Q_2.f;
        handleModifier = new R2.y_2(policy, factory);
    }
}
