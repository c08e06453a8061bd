// Stand-in name for AndroidX DataStore<Preferences> (the preferences store) as the onboarding code names it.
package settings

typealias Preferences = datastore.FilePreferences
