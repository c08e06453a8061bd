// Stand-in for the support library's MediaDescriptionCompat API 21 helpers (obfuscated as android.support.v4.media.a_2).
package android.support.v4.media

import android.media.MediaDescription

/**
 * Each function returns one framework MediaDescription getter unchanged.
 */
object a_2 {
    @JvmStatic fun c(description: MediaDescription) = description.description
    @JvmStatic fun d(description: MediaDescription) = description.extras
    @JvmStatic fun e(description: MediaDescription) = description.iconBitmap
    @JvmStatic fun f(description: MediaDescription) = description.iconUri
    @JvmStatic fun g(description: MediaDescription) = description.mediaId
    @JvmStatic fun h(description: MediaDescription) = description.subtitle
    @JvmStatic fun i(description: MediaDescription) = description.title
}
