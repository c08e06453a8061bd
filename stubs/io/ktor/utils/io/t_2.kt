// Stand-in for Ktor's ByteReadChannel (obfuscated): the body a content converter reads.
package io.ktor.utils.io

interface t_2 {
    /** Waits until at least [min] bytes can be read; false once the channel is closed. (awaitContent) */
    suspend fun h(min: Int): Boolean
}
