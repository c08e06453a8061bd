// Stand-in for AndroidX DataStore (preferences): keeps its values in a file and emits changes.
package datastore

import android.content.Context
import java.io.File
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object DataStores {
    /** The store kept in filesDir/prefs.preferences_pb, written on scope. */
    fun create(context: Context, scope: CoroutineScope): FilePreferences =
        FilePreferences(File(context.filesDir, "prefs.preferences_pb"), scope)
}

class FilePreferences(private val file: File, private val scope: CoroutineScope) {
    private val state = MutableStateFlow(read())

    val data: StateFlow<Map<String, String>> = state

    /** Applies transform, emits the new values at once and saves them on the scope. */
    fun edit(transform: (MutableMap<String, String>) -> Unit): Job {
        state.value = state.value.toMutableMap().also(transform)
        return scope.launch { synchronized(file) { write(state.value) } }
    }

    private fun read(): Map<String, String> {
        val props = Properties()
        if (file.exists()) file.inputStream().use(props::load)
        return props.stringPropertyNames().associateWith(props::getProperty)
    }

    private fun write(values: Map<String, String>) {
        val props = Properties()
        props.putAll(values)
        file.outputStream().use { props.store(it, null) }
    }
}
