// Stand-in for an image loader's data mappers (renamed mappers.TypeMapper, one class for six kinds):
// they turn a request's data into what a fetcher reads.
package mappers

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer

interface Mapper {
    /** Null when this mapper does not apply to data. */
    fun map(data: Any, context: Context): Any?
}

/**
 * 2 a URL to its string, 5 a string to a Uri, 1 a file Uri (not an asset) to a File, 4 a resource
 * Uri by type and name to one by id, 3 a resource id to a resource Uri, 0 bytes to a ByteBuffer.
 */
class TypeMapper(private val kind: Int) : Mapper {
    override fun map(data: Any, context: Context): Any? = when (kind) {
        2 -> data.toString()
        5 -> Uri.parse(data as String)
        1 -> (data as Uri).takeIf { (it.scheme == null || it.scheme == ContentResolver.SCHEME_FILE) && !it.path.isNullOrEmpty() && it.pathSegments.first() != "android_asset" }
            ?.let { File(it.path!!) }
        4 -> (data as Uri).takeIf { it.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && it.pathSegments.size == 2 }?.let {
            val id = context.packageManager.getResourcesForApplication(it.authority!!).getIdentifier(it.pathSegments[1], it.pathSegments[0], it.authority)
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${it.authority}/$id")
        }
        3 -> Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$data")
        else -> ByteBuffer.wrap(data as ByteArray)
    }
}
