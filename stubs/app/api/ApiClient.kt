// Stand-in name for AndroidX DataStore<Preferences> (the app's preferences store) as app.api names it.
package app.api

typealias ApiClient = datastore.FilePreferences
