// Stand-in for Okio's FileSystem.SYSTEM (renamed storage.FileSystemProvider.system).
package storage

import okio.FileSystem

object FileSystemProvider {
    val system: FileSystem = FileSystem.SYSTEM
}
