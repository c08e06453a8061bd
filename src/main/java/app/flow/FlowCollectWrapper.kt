/*
 * Wraps an upstream flow so that each collect passes upstream values through a CollectorWrapper
 * built around the downstream collector. kind picks the type value is cast to and the mode number
 * given to CollectorWrapper: 0 to 0, 1 to 1, 2 to 4, 3 to 8, 4 to 10, 5 to 11, and any other kind
 * to 13.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import k6.G_2
import N0.m
import P2.F_2
import ic.J_2
import K4.r

class FlowCollectWrapper(
    val upstream: Flow<Any?>,
    val value: Any?,
    val kind: Int,
) : Flow<Any?> {
    /**
     * value is cast on each collect call, not at construction, so a mismatched value fails only
     * once collection starts; kind 5 passes value unchecked, null included.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val wrapped = CollectorWrapper(collector, value as G_2, 0)
                upstream.collect(wrapped)
            }
            1 -> {
                val wrapped = CollectorWrapper(collector, value as String, 1)
                upstream.collect(wrapped)
            }
            2 -> {
                val wrapped = CollectorWrapper(collector, value as m, 4)
                upstream.collect(wrapped)
            }
            3 -> {
                val wrapped = CollectorWrapper(collector, value as F_2, 8)
                upstream.collect(wrapped)
            }
            4 -> {
                val id = value as r
                val wrapped = CollectorWrapper(id, collector, 10)
                try {
                    upstream.collect(wrapped)
                } catch (exception: AbortFlowException) {
                    // Only an abort raised by this collector ends the collection quietly.
                    if (exception.owner !== wrapped) throw exception
                    // After an abort is swallowed, a cancelled coroutine still throws here instead
                    // of returning normally.
                    coroutineContext.ensureActive()
                }
            }
            5 -> {
                val wrapped = CollectorWrapper(collector, value, 11)
                upstream.collect(wrapped)
            }
            else -> {
                val wrapped = CollectorWrapper(collector, value as J_2, 13)
                upstream.collect(wrapped)
            }
        }
    }
}
