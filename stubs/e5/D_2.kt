// Media3's MediaItem under its obfuscated name.
package e5

typealias D_2 = androidx.media3.common.MediaItem
