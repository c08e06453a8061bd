// Stand-in for Compose UI's Alignment.Companion (obfuscated name d3.c_2): plain values; alignment does nothing here.
package d3

object c_2 {
    @JvmField val a: Any = "TopStart"
    @JvmField val b: Any = "TopCenter"
    @JvmField val d: Any = "CenterStart"
    @JvmField val e: Any = "Center"
    @JvmField val h: Any = "BottomCenter"
    @JvmField val j: Any = "Top"
    @JvmField val k: Any = "CenterVertically"
    @JvmField val l: Any = "Bottom"
    @JvmField val m: Any = "Start"
    @JvmField val n: Any = "CenterHorizontally"
}
