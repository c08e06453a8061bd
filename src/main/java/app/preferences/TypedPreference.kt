package app.preferences

/** A value kind of the preferences store, written by its encoder and read by its decoder. */
typealias TypedPreference = storage.PreferenceStore<Any?>
