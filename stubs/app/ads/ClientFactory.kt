// Stand-in name for AndroidX DataStore<Preferences> (the app's preferences store) as app.ads names it.
package app.ads

typealias ClientFactory = datastore.FilePreferences
