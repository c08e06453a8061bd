// Stand-in for kotlinx.coroutines' SharingStarted under its R8 name: a() starts sharing at once (SharingStarted.Eagerly).
package Sf

import kotlinx.coroutines.flow.SharingStarted

object l0_2 {
    @JvmStatic
    fun a(): SharingStarted = SharingStarted.Eagerly
}
