package hex

private const val HEX_DIGITS = "0123456789abcdef"

/**
 * Writes bytes [startByte, endByte) of this Long, most significant byte first, as two lowercase
 * hex digits each into dst from destOffset.
 */
fun Long.appendHex(destOffset: Int, startByte: Int, endByte: Int, dst: ByteArray) {
    var at = destOffset
    for (index in startByte until endByte) {
        val byte = (this ushr ((7 - index) * 8)).toInt() and 0xFF
        dst[at++] = HEX_DIGITS[byte shr 4].code.toByte()
        dst[at++] = HEX_DIGITS[byte and 0xF].code.toByte()
    }
}
