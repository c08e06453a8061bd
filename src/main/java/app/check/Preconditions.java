/*
 * Helpers that throw IllegalArgumentException, IndexOutOfBoundsException or IllegalStateException
 * with the given message; none of them returns normally.
 */
package app.check;

public abstract class Preconditions {
    /**
     * The Void return type lets a caller place this call where a value is expected.
     */
    public static final Void throwIllegalArgumentVoid(String value) {
        throw new IllegalArgumentException(value);
    }

    public static final void throwIllegalArgument(String value) {
        throw new IllegalArgumentException(value);
    }

    public static final void throwIndexOutOfBounds(String value) {
        throw new IndexOutOfBoundsException(value);
    }

    public static final void throwIllegalState(String value) {
        throw new IllegalStateException(value);
    }
}
