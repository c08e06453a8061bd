package z0

/** A song in the library as the track rows show it: title [c], subtitle [e], details [f], cover [g]. */
class l(
    @JvmField val c: String,
    @JvmField val e: String,
    @JvmField val f: Any?,
    @JvmField val g: String?,
    @JvmField val h: Boolean,
)
