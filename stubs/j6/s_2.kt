// Stand-in for the R8 lambda (obfuscated j6.s_2) that MediaController.Builder.buildAsync posts: kind 0 hands
// the new controller to its holder.
package j6

import session.MediaController

class s_2(private val holder: x_2, private val controller: MediaController, private val kind: Int) : Runnable {
    override fun run() = holder.setController(controller)
}
