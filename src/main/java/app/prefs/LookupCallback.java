/*
 * Declares one method that resolves a string, taking a coroutine continuation.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface LookupCallback {
    Object resolve(String s, ContinuationImpl continuation);
}
