// Stand-in for protobuf's ByteString in DataStore (obfuscated name j_2): size and byte at.
package androidx.datastore.preferences.protobuf

class j_2(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun c(index: Int): Byte = bytes[index]
}
