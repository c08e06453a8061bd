package w0

import kotlinx.serialization.json.Json
import org.koin.dsl.module

/** A module of the app's start list (SwitchingFunction kind 3): the app's Json. */
object f_2 {
    /** The Json the loaders decode with, with the settings of ModuleLambda 25. */
    @JvmField
    val a = module {
        single {
            Json {
                ignoreUnknownKeys = true
                explicitNulls = false
                isLenient = true
            }
        }
    }
}
