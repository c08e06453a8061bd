// Stand-in name for AndroidX DataStore<Preferences> (the app's preferences store) as app.token names it.
package app.token

typealias ApiClient = datastore.FilePreferences
