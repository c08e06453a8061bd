package app.player.state

/** The tracks screen's state when the generation queue is full: its limit [f] and the generations
 *  running [g] (a dialog shows them). */
interface E_2 : x1.u_2 {
    val f: Int
    val g: Int
}

/** The tracks screen's state with a message [f] to show once. */
interface A_2 : x1.u_2 {
    val f: String
}
