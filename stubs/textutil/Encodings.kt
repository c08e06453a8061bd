// Stand-in for a library's default text encoding under a renamed name.
package textutil

import java.nio.charset.Charset

object Encodings {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
