// Stand-in for Ktor's URL parameter encoding (renamed): UTF-8 percent-encoding of all but the unreserved
// characters; with spaceToPlus a space becomes '+'.
package params

object ParameterEncoding {
    @JvmStatic
    fun encode(text: String, spaceToPlus: Boolean): String {
        val out = StringBuilder()
        for (byte in text.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            when {
                c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c in "-._~" -> out.append(c)
                c == ' ' && spaceToPlus -> out.append('+')
                else -> out.append('%').append("%02X".format(c.code))
            }
        }
        return out.toString()
    }
}
