// Stand-in for a Ktor content converter (obfuscated), second kind: reads a body of the given type from a channel.
package Ae

import io.ktor.utils.io.t_2
import java.nio.charset.Charset

interface j_2 {
    suspend fun b(charset: Charset, typeInfo: Ge.a_2, content: t_2): Any?
}
