// Stand-in name for AndroidX DataStore<Preferences> (the app's preferences store) as client names it.
package client

typealias ApiClient = datastore.FilePreferences
