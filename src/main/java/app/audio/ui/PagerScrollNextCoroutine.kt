/*
 * Calls g on the e_2 with one more than j() returns; for example, 2 gives 3.
 */
package app.audio.ui

import A2.e_2
import A2.g

suspend fun PagerScrollNextCoroutine(state: e_2,)  {
    state.g(state.j() + 1)
}
