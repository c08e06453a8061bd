package app.glue

import android.content.res.AssetManager
import android.net.Uri
import fetch.StreamFetcher
import java.nio.channels.FileChannel

/** Opens the local sources that the loaders read: assets, content URIs and file descriptors. */
interface ScopeProvider {
    fun openAsset(manager: AssetManager, fileName: String): StreamFetcher

    fun createUriSource(uri: Uri): StreamFetcher

    fun openChannel(): FileChannel
}
