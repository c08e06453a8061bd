// Stand-in for AndroidX Core's FileProvider: getUriForFile gives the content URI of a file under the
// provider's root path (as a <root-path name="root" path="/"/> configuration would).
package androidx.core.content

import android.content.Context
import android.net.Uri
import java.io.File

object FileProvider {
    @JvmStatic
    fun getUriForFile(context: Context, authority: String, file: File): Uri =
        Uri.Builder().scheme("content").authority(authority).path("root" + file.canonicalPath).build()
}
