// Stand-in for AndroidX Core's String.toUri.
package androidx.core.net

fun String.toUri(): android.net.Uri = android.net.Uri.parse(this)
