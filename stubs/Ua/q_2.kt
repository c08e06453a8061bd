// Stand-in for Guava's direct executor (obfuscated Ua.q_2): runs each task at once on the calling thread.
package Ua

import java.util.concurrent.Executor

object q_2 : Executor {
    override fun execute(command: Runnable) = command.run()
}
