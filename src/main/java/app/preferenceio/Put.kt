/*
 * Adds put, which passes the key and value straight to the store's write.
 */
package app.preferenceio

import storage.PreferenceStore

suspend fun <T> PreferenceStore<T>.put(key: String, value: T) = write(key, value)
