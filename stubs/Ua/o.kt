// Stand-in for Guava's ListenableFuture (obfuscated Ua.o): a Future that runs listeners on completion.
package Ua

import java.util.concurrent.Executor
import java.util.concurrent.Future

interface o<V> : Future<V> {
    fun addListener(listener: Runnable, executor: Executor)
}
