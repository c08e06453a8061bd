// Stand-in name for AndroidX DataStore<Preferences> (the app's preferences store) as api names it.
package api

typealias ApiClient = datastore.FilePreferences
