// Stand-in for Compose UI's Density under a renamed name.
package units

interface DisplayDensity {
    val density: Float
    val fontScale: Float
}
