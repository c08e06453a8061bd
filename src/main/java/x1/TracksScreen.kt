package x1

/** The tracks screen's state: its tabs [e], the selected tab [a], the tab's tracks [d], the selected
 *  track [c] and the playing one [b]. The kinds below add what the screen shows over the list. */
interface u_2 {
    fun a(): e_2
    fun b(): z0.l?
    fun c(): z0.l?
    fun d(): List<*>
    fun e(): List<*>
}

/** A tab of the tracks screen: its track count [a], title [b], background [c] and audio type [d]. */
data class e_2(@JvmField val a: Int, @JvmField val b: String, @JvmField val c: Int, @JvmField val d: Any?)

/** States that the player bar reads ([z_2], [x_2]) or shows as active ([v_2]). */
interface z_2 : u_2

interface x_2 : u_2

interface v_2 : u_2

/** Asks the user to confirm: a dialog with confirm and dismiss. */
interface w : u_2

/** Shows a notice title once; the screen answers with [n.a]. */
interface F_2 : u_2

/** No network: a retry bar shows while disconnected. */
interface D_2 : u_2

/** The tracks ViewModel's state as its flow gives it. */
interface G_2

/** The event the screen sends once it has shown the notice of [F_2]. */
class n private constructor() {
    companion object {
        @JvmField
        val a = n()
    }
}
