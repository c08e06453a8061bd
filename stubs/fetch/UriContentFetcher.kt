// Stand-in for an image loader's local URI fetcher (renamed): a content URI read through `resolver`.
package fetch

import android.content.ContentResolver
import android.net.Uri

class UriContentFetcher(@JvmField val kind: Int, @JvmField val uri: Uri, @JvmField val resolver: ContentResolver) : StreamFetcher
