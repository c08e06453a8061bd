// Stand-in for Snap's Creative Kit: the share Intent to Snapchat for a video, and a sticker put on it.
package snapchat

import android.content.Context
import android.content.Intent
import android.net.Uri

fun createIntent(context: Context, clientId: String, videoUri: Uri, caption: String): Intent =
    Intent(Intent.ACTION_SEND).setPackage("com.snapchat.android").setType("video/mp4")
        .putExtra(Intent.EXTRA_STREAM, videoUri).putExtra("CLIENT_ID", clientId).putExtra("captionText", caption)
        .putExtra("attributionAppName", context.packageName).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

fun attachSticker(intent: Intent, context: Context, stickerUri: Uri) {
    context.grantUriPermission("com.snapchat.android", stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.putExtra("sticker", stickerUri)
}
