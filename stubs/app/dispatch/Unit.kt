// kotlinx.coroutines' main dispatcher under the name CoreDefinitions uses.
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Unit {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
}
