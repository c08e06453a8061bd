/*
 * Gives access to BannedWordsSerializer.INSTANCE through an instance method, returning that same
 * object on every call.
 */
package app.content;

import kotlinx.serialization.KSerializer;

public final class BannedWordsSerializerHolder {
    public final KSerializer serializer() {
        return BannedWordsSerializer.INSTANCE;
    }
}
