/*
 * Mutable box for one nullable Float, null until set.
 */
package app.selection;

public final class FloatHolder {
    public Float value;
}
