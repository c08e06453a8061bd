// Stand-in for kotlin.io's File.resolve (FilesKt), under the name the code uses.
package files

import java.io.File

object LocationSource {
    fun resolve(dir: File, name: String): File = File(dir, name)
}
