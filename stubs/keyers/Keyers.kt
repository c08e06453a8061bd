// Stand-in for an image loader's memory-cache keyers (renamed keyers.*): the key of a Uri or a File.
package keyers

import java.io.File

interface Keyer {
    fun key(data: Any): String
}

class UriKeyer : Keyer {
    override fun key(data: Any) = data.toString()
}

/** With addLastModified the key changes when the file does. */
class FileKeyer(private val addLastModified: Boolean) : Keyer {
    override fun key(data: Any) = (data as File).let { if (addLastModified) "${it.path}:${it.lastModified()}" else it.path }
}
