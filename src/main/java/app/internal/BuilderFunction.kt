package app.internal

import org.koin.core.module.Module

/** Declares a module of the app's start list (SwitchingFunction kind 3) into the module given. */
class BuilderFunction(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
    }
}
