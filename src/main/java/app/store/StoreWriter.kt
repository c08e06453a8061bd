/*
 * Writes one keyed value into a preference store through its write.
 */
package app.store

import storage.PreferenceStore

object StoreWriter {
    suspend fun <T> write(preference: PreferenceStore<T>, key: String, value: T) = preference.write(key, value)
}
