// Stand-in for Okio's File.toOkioPath() (renamed paths.PathFactory.fromFile).
package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathFactory {
    fun fromFile(file: File): Path = file.toOkioPath()
}
