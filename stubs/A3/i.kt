// Stand-in for Compose UI's ContentScale values (obfuscated name A3.i): names only; nothing is scaled.
package A3

object i {
    /** Crop */
    @JvmField val c: Any = "Crop"
}
