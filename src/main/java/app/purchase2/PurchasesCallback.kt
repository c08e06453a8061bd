/*
 * Builds Int Remote Config requests by wrapping the callback in a RemoteValueRequest with a
 * ToIntFunction decoder.
 */
package app.purchase2

import app.flow.ToIntFunction
import app.prefs.LookupCallback
import app.prefs.RemoteValueRequest

/** An Int Remote Config value, read with String.toInt. */
fun PurchasesCallback(callback: LookupCallback, decode: ToIntFunction.Companion): RemoteValueRequest<Int> =
    RemoteValueRequest(callback, ToIntFunction.INSTANCE)

/**
 * Uses the decoder it is given, rather than ToIntFunction.INSTANCE.
 */
fun PurchasesCallback(callback: LookupCallback, decode: ToIntFunction): RemoteValueRequest<Int> =
    RemoteValueRequest(callback, decode)
