// Stand-in for kotlinx.coroutines' ChannelResult.getOrThrow (renamed).
package results

import kotlinx.coroutines.channels.ChannelResult

object Outcomes {
    @JvmStatic
    fun check(result: ChannelResult<*>) {
        result.getOrThrow()
    }
}
