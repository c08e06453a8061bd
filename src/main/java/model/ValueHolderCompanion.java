package model;

import eg.b_2;

public final class ValueHolderCompanion {
    /**
     * Returns the serializer held statically on ValueHolder, not a new one.
     */
    public final b_2 serializer() {
        return ValueHolder.serializer;
    }
}
