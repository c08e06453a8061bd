/*
 * Turns a flow of converter objects into a flow of their results. Each emitted value is cast to
 * the kind chosen by variant, run with the stored charset, typeInfo and channel, and its result is
 * sent to next.
 */
package content.codec

import io.ktor.utils.io.t_2
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class ContentCollector(
    private val next: FlowCollector<Any?>,
    private val charset: Charset,
    private val typeInfo: Ge.a_2,
    private val channel: t_2,
    private val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(v: Any?) {

        // The variant tells which kind of converter the emitted values are.
        when (variant) {
            0 -> {
                val decoder = v as ze.j_2
               val content = decoder.a(charset, typeInfo, channel)
                next.emit(content)
            }

            else -> {
                    // Every variant other than 0 lands here, so an emitted value that is not an
                    // Ae.j_2 fails this cast with a ClassCastException.
                    val converter = v as Ae.j_2
                    val content = converter.b(charset, typeInfo, channel)
                    next.emit(content)
            }
        }
    }
}
