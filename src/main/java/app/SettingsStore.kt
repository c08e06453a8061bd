package app

import androidx.lifecycle.ViewModel

/** The launcher activity's ViewModel; it lives as long as the activity's ViewModel store. */
class SettingsStore : ViewModel() {
    /** Runs on every resume of the activity, in this store's scope. */
    suspend fun resume() {
    }
}
