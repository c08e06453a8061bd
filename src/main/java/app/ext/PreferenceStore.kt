/*
 * Wraps FilePreferences in TextPreferences, then a PreferencesHandle, per call.
 */
package app.ext

import app.prefs.PreferencesHandle
import app.prefs.TextPreferences
import datastore.FilePreferences

fun FilePreferences.preferenceStore() = PreferencesHandle(TextPreferences(this))
