// Stand-in name for AndroidX DataStore<Preferences> (the app's preferences store) as app.data names it.
package app.data

typealias ApiClient = datastore.FilePreferences
