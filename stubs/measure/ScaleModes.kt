// Stand-in for Compose UI's ContentScale under a renamed name: plain values; nothing is scaled here.
package measure

object ScaleModes {
    @JvmField
    val crop: Any = "Crop"
}
