/*
 * Wraps file preferences in a text-preferences handle, as preferencesOf does.
 */
package app.defaults

import app.prefs.PreferencesHandle
import app.prefs.TextPreferences
import datastore.FilePreferences

fun FilePreferences.toPreferences() = PreferencesHandle(TextPreferences(this))
