package app.util

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.building.BundleBuilder
import app.reading.SavedStateReader
import app.statestore.StateRegistryImpl
import app.writing.SavedStateWriter

/**
 * Controls a saved state registry and its saved state.
 */
class SavedStateController(val registry: StateRegistryImpl) {

    val legacyProvider = LegacySavedStateProvider(registry)

    /**
     * Restores the saved state from a provided `Bundle`, if any. Fails when the owner's
     * `Lifecycle` has already reached [Lifecycle.State.STARTED] or the state was already
     * restored.
     *
     * @param savedState The state `Bundle` or `null` if no state exists.
     */
    fun performRestore(savedState: Bundle?) {
        // The registry is attached lazily, on the first restore.
        if (!registry.attached) {
            registry.attach()
        }
        val owner: LifecycleOwner = registry.owner as SavedStateOwner
        val lifecycle = owner.lifecycle
        // Restoring must happen before STARTED.
        check(lifecycle.currentState < Lifecycle.State.STARTED) {
            "performRestore cannot be called when owner is ${
                lifecycle.currentState
            }"
        }
        // Restoring is allowed only once.
        check(!registry.restored) { "SavedStateRegistry was already restored." }
        // Only the entry under the registry key is read. A missing bundle or missing key restores
        // null.
        registry.restoredState =
            if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                SavedStateReader.getBundle(savedState, "androidx.lifecycle.BundlableSavedStateRegistry.key")
            } else {
                null
            }
        registry.restored = true
    }

    fun performSave(outBundle: Bundle) {
        val components = arrayOf<Pair<String, Any?>>()
        val bundle = BundleBuilder.bundleOf(*components)
        val restoredState = registry.restoredState as Bundle?
        if (restoredState != null) {
            // Restored state is copied first so that entries for providers not yet registered
            // survive another save. A registered provider overwrites the entry under its own key.
            bundle.putAll(restoredState)
        }
        // The lock keeps the provider map from changing during iteration.
        synchronized(registry.lock) {
            // Adds the state of every registered provider.
            for ((key, value) in registry.providers as Map<*, *>) {
                SavedStateWriter.putBundle(bundle, key as String, (value as StateProvider).saveState())
            }
        }
        // An empty bundle writes nothing, so the next restore gets null.
        if (!bundle.isEmpty) {
            SavedStateWriter.putBundle(outBundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }
}
