package M0

import org.koin.dsl.module

/** A module of the app's start list (SwitchingFunction kind 3). */
object a_2 {
    @JvmField
    val a = module { }
}
