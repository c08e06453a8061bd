package app.preference

import app.flow.IntToStringFunction
import app.flow.LongToStringFunction
import app.flow.ToIntReference
import app.flow.ToLongFunction
import datastore.FilePreferences
import storage.PreferenceStore

/** Int values of the preferences store, read with String.toInt and written with Int.toString. */
fun Preference(
    preferences: FilePreferences,
    read: ToIntReference.Companion,
    write: IntToStringFunction.Companion,
): PreferenceStore<Int> = PreferenceStore(preferences, IntToStringFunction.INSTANCE, ToIntReference.INSTANCE)

/** Long values of the preferences store, read with String.toLong and written with Long.toString. */
fun Preference(
    preferences: FilePreferences,
    read: ToLongFunction.Companion,
    write: LongToStringFunction.Companion,
): PreferenceStore<Long> = PreferenceStore(preferences, LongToStringFunction.INSTANCE, ToLongFunction.INSTANCE)
