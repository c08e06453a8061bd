/*
 * Builds a storage object on demand, picked by kind. Kind 0 gives a path for prefs.preferences_pb
 * under filesDir, kind 1 uses the secondary scope, and other kinds use the primary scope.
 */
package app.prefs

import android.content.Context
import datastore.DataStores
import files.LocationSource
import scopes.ScopeProvider
import storage.PreferenceFiles

class PreferencesStoreFactory(
    private val context: Context,
    private val kind: Int,
) : () -> Any {
    /**
     * Callers cast the Any result to match their kind.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val c = context
                PreferenceFiles.pathOf(
                    LocationSource.resolve(c.filesDir, "prefs.preferences_pb")
                )
            }
            1 -> DataStores.create(context, ScopeProvider.secondary)
            else -> DataStores.create(context, ScopeProvider.primary)
        }
}
