package app.audio4

import kotlinx.coroutines.CoroutineScope

/** One step of the repository, run in the scope of its caller. */
interface Action<out T> {
    suspend operator fun invoke(parent: CoroutineScope): T
}
