/*
 * Returns the KSerializer held in the static field ValueHolder.serializer.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class ValueHolderCompanion {
    public final KSerializer<?> serializer() {
        return ValueHolder.serializer;
    }
}
