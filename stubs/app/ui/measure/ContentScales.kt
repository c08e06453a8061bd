// Stand-in for Compose UI's ContentScale under the renamed name app.ui.measure.ContentScales: plain values.
package app.ui.measure

object ContentScales {
    @JvmField val crop: Any = "Crop"
}
