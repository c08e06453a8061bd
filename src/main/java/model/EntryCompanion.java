package model;

import eg.b_2;

public final class EntryCompanion {
    /**
     * Returns the serializer held statically on Entry, not a new one.
     */
    public final b_2 serializer() {
        return Entry.serializer;
    }
}
