// Stand-in for kotlinx.coroutines' SharingStarted companion under its R8 name: a() is Eagerly.
package Sf

import kotlinx.coroutines.flow.SharingStarted

object l0_2 {
    fun a(): SharingStarted = SharingStarted.Eagerly
}
