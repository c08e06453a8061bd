// Stand-ins for AndroidX SavedState under renamed names: SavedStateRegistryOwner (SavedStateOwner),
// SavedStateRegistry.SavedStateProvider (StateProvider) and the registry over an implementation
// (LegacySavedStateProvider).
package app.util

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.statestore.StateRegistryImpl

interface SavedStateOwner : LifecycleOwner

interface StateProvider {
    fun saveState(): Bundle
}

class LegacySavedStateProvider(@JvmField val registry: StateRegistryImpl)
