// Stand-in for Compose UI's graphics-layer defaults under a renamed name: the rectangle shape.
package layer

object LayerDefaults {
    @JvmField
    val defaultShape: Any = k3.F_2.a
}
