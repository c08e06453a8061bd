/*
 * Hands out RateStatusSerializer.INSTANCE, the same object on every call, and serves as
 * RateStatus's Companion.
 */
package app.content;

import kotlinx.serialization.KSerializer;

public final class RateStatusSerializerHolder {
    public final KSerializer serializer() {
        return RateStatusSerializer.INSTANCE;
    }
}
