/*
 * Returns the KSerializer held in the static field Entry.serializer.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class EntryCompanion {
    public final KSerializer<?> serializer() {
        return Entry.serializer;
    }
}
