package b0

import org.koin.core.module.Module

/** Declares a module of the app's start list (SwitchingFunction kind 3) into the module given. */
class a_2(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
    }
}
