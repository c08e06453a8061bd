/*
 * A zero-argument action whose kind, fixed at construction, decides what it does to the shared
 * MutableState. Kinds 0, 1, 3, 4, 9, 10 and 12 set the state to false, kinds 2, 8 and 16 flip a
 * Boolean, and kind 5 sets it to true. Kinds 6, 7, 11, 13 and 14 call the stored function. Kind 15
 * returns the back-stack entries whose navigator is "composable", and every other kind returns
 * Unit.
 */
package app.toggle

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

class ToggleStateAction(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Any {
    /**
     * Returning Any lets one class serve as a () -> Any callback for both Unit and list results.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val s = state
                s.value = false
                Unit
            }
            1 -> {
                val s = state
                s.value = false
                Unit
            }
            2 -> {
                val s = state
                // The state must hold a Boolean here. A false value becomes true, and a second
                // call restores false.
                s.value = !(s.value as Boolean)
                Unit
            }
            3 -> {
                val s = state
                s.value = false
                Unit
            }
            4 -> {
                val s = state
                s.value = false
                Unit
            }
            5 -> {
                val s = state
                s.value = true
                Unit
            }
            6 -> {
                // The state holds a callback here. The action runs it and discards what it
                // returns.
                val s = state
                (s.value as () -> Any?).invoke()
                Unit
            }
            7 -> {
                val s = state
                (s.value as () -> Any?).invoke()
                Unit
            }
            8 -> {
                val s = state
                s.value = !(s.value as Boolean)
                Unit
            }
            9 -> {
                val s = state
                s.value = false
                Unit
            }
            10 -> {
                val s = state
                s.value = false
                Unit
            }
            11 -> {
                val s = state
                (s.value as () -> Any?).invoke()
                Unit
            }
            12 -> {
                val s = state
                s.value = false
                Unit
            }
            13 -> {
                val s = state
                (s.value as () -> Any?).invoke()
                Unit
            }
            14 -> {
                val s = state
                (s.value as () -> Any?).invoke()
                Unit
            }
            15 -> {
                // This branch only reads the state, and the filtered list is the return value.
                val s = state
                (s.value as List<NavBackStackEntry>).filter { it.destination.navigatorName == "composable" }
            }
            16 -> {
                val s = state
                s.value = !(s.value as Boolean)
                Unit
            }
            else -> {
                // Negative kinds and kinds above 16 also clear the state.
                val s = state
                s.value = false
                Unit
            }
        }
}
