// Stand-in for Compose animation's easing curves (obfuscated name p2.z_2): plain values; nothing animates here.
package p2

object z_2 {
    @JvmField val a: Any = "FastOutSlowIn"
    @JvmField val d: Any = "Linear"
}
