// Stand-in for kotlinx.coroutines' Dispatchers (obfuscated Pf.P_2): a is the IO dispatcher.
package Pf

import kotlinx.coroutines.Dispatchers

object P_2 {
    @JvmField
    val a = Dispatchers.IO
}
