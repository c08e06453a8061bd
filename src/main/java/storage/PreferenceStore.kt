package storage

import app.flow.BooleanToStringFunction
import app.flow.ToBooleanFunction
import datastore.FilePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One kind of value kept as text in the preferences store: [encode] writes it, [decode] reads it back. */
class PreferenceStore<T>(
    val preferences: FilePreferences,
    val encode: (Any?) -> Any?,
    val decode: (Any?) -> Any?,
) {
    /** The value stored under [key], or null while none is. */
    @Suppress("UNCHECKED_CAST")
    fun read(key: String): Flow<T?> = preferences.data.map { values -> values[key]?.let { decode(it) as T } }

    suspend fun write(key: String, value: T) {
        preferences.edit { it[key] = encode(value) as String }.join()
    }
}

/** A store of Boolean values, written with Boolean.toString and read with String.toBoolean. */
fun PreferenceStore(
    preferences: FilePreferences,
    encode: BooleanToStringFunction.Companion,
    decode: ToBooleanFunction.Companion,
): PreferenceStore<Boolean> = PreferenceStore(preferences, BooleanToStringFunction.INSTANCE, ToBooleanFunction.INSTANCE)
