// Stand-in for Media3's ParsableByteArray (renamed): reads bytes from a position.
package bytes

import java.nio.charset.Charset

class ByteReader(private val data: ByteArray) {
    @JvmField
    var position = 0

    /**
     * This stub has no limit apart from the array: bytes left and positions run to the array's
     * end, unlike Media3's ParsableByteArray, whose limit can be set lower.
     */
    fun bytesLeft(): Int = data.size - position

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    fun readString(length: Int, charset: Charset): String {
        val text = String(data, position, length, charset)
        position += length
        return text
    }

    fun skipBytes(count: Int) {
        setPosition(position + count)
    }

    fun setPosition(position: Int) {
        require(position in 0..data.size)
        this.position = position
    }
}
