// Stand-in for kotlinx.serialization's GeneratedSerializer, renamed, over the app's serializers.KSerializer.
package generated

import serializers.KSerializer

interface GeneratedSerializer<T> : KSerializer<T> {
    /** The serializers of the elements, by element index. */
    fun childSerializers(): Array<KSerializer<*>>
}
