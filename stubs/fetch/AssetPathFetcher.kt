// Stand-in for an image loader's asset fetcher (renamed): an asset of `manager` by path.
package fetch

import android.content.res.AssetManager

class AssetPathFetcher(@JvmField val manager: AssetManager, @JvmField val path: String, @JvmField val kind: Int) : StreamFetcher
