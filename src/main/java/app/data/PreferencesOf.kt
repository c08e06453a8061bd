/*
 * Wraps a file-backed preferences store in a text-preferences handle.
 */
package app.data

import app.prefs.PreferencesHandle
import app.prefs.TextPreferences
import datastore.FilePreferences

fun FilePreferences.preferencesOf() = PreferencesHandle(TextPreferences(this))
