package app.content

import app.purchase.TierFeatures
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** [StatusCallback] is a suspend function compiled to a Function1 over its continuation: this calls it from Kotlin. */
@Suppress("UNCHECKED_CAST")
suspend operator fun StatusCallback.invoke(): TierFeatures =
    suspendCoroutineUninterceptedOrReturn<Any?> { invoke(it) } as TierFeatures
