/*
 * serializer() returns GenerationDataSerializer.INSTANCE on every call.
 */
package app.player2;

import serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return GenerationDataSerializer.INSTANCE;
    }
}
