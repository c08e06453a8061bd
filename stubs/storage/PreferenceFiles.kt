// Stand-in for DataStore's file-to-path conversion (okio's File.toOkioPath).
package storage

import java.io.File

object PreferenceFiles {
    fun pathOf(file: File): String = file.absolutePath
}
