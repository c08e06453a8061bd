// Stand-in for a Ktor content converter (obfuscated): reads a body of the given type from a channel.
package ze

import io.ktor.utils.io.t_2
import java.nio.charset.Charset

interface j_2 {
    suspend fun a(charset: Charset, typeInfo: Ge.a_2, content: t_2): Any?
}
