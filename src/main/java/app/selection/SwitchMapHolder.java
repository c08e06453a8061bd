/*
 * Table indexed by E2.V_2 ordinal: ordinals 0, 1 and 2 map to 1, 2 and 3, and any later ordinal
 * stays 0.
 */
package app.selection;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$E2$V_2;

    static {
        int[] values = new int[E2.V_2.values().length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$E2$V_2 = values;
    }
}
