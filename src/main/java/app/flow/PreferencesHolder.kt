/*
 * Presents a given ApiClient as a LocationSource and returns the shared ValueConverters reader and
 * writer rather than functions of its own.
 */
package app.flow

import app.convert.ValueConverters
import app.prefs.ApiClient

class PreferencesHolder(@JvmField val preferences: ApiClient, kind: Int) : LocationSource {
    override fun getPreferences(): ApiClient = preferences

    override fun getReader(): Function1<Any?, Any?> = ValueConverters.reader

    override fun getWriter(): Function1<Any?, Any?> = ValueConverters.writer
}
