/*
 * Saving forwards key and value unchanged to the store's write.
 */
package persistence

import storage.PreferenceStore

suspend fun <T> PreferenceStore<T>.save(key: String, value: T) = write(key, value)
