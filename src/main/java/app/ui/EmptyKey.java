/*
 * Key whose instances all equal each other and nothing else, with a fixed hash of 1.
 */
package app.ui;

public final class EmptyKey {
    public final boolean equals(Object obj) {
        if (obj instanceof EmptyKey) {
            ((EmptyKey) obj).getClass();
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
