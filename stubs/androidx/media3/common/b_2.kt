// Stand-in for Media3's Format (obfuscated androidx.media3.common.b_2), built from a FormatBuilder.
package androidx.media3.common

import media.FormatBuilder

class b_2(builder: FormatBuilder) {
    @JvmField val sampleMimeType = builder.sampleMimeType
    @JvmField val language = builder.language
    @JvmField val accessibilityChannel = builder.accessibilityChannel
    @JvmField val initializationData: List<ByteArray> = builder.initializationData ?: emptyList()
}
