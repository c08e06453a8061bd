/*
 * Maps a type code, fixed at construction, to a value that is built fresh on each invoke(). Codes
 * 0 to 13 have their own branches, and any other code, including negatives, falls into the
 * AudioType branch. Codes 3, 10, 11 and 12 give identical results.
 */
package app.util5

import a5.e_2
import androidx.lifecycle.W_2
import app.audio.ui.OnboardingScreens
import app.koin.modules.ModuleLambda
import version.info.Version
import entities.AudioType
import entities.Status
import ig.a0_2
import ig.d_2
import ig.o0_2
import models.ItemSerializer
import viewmodel.AppViewModel

// Produces a different value for each type code.
class ValueProvider(val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> JsonArraySerializer.descriptor
        1 -> JsonObjectSerializer.descriptor
        2 -> d_2(ItemSerializer, 0)
        3 -> d_2(o0_2.a, 0)
        // Codes 4 and 5 each return a new empty list, so no two callers share one.
        4 -> ArrayList<Any>()
        5 -> ArrayList<Any>()
        6 -> OnboardingScreens.pages.size
        7 -> W_2()
        8 -> {
            val builder = e_2()
            builder.a(AppViewModel::class, ModuleLambda(13))
            builder.b()
        }
        9 -> {
            // Splits "java.version" into version and build number.
            val osVersion = System.getProperty("java.version")
            // Anything thrown here, such as a build token that is not a number, gives
            // Version.CURRENT.
            try {
                // For "1.8.0_392" this makes two tokens, giving Version("1.8.0", 392). For
                // "17.0.2" it makes one token, and for "1.8.0_392-b08" it makes three, so both of
                // those keep the whole string with build -1.
                val tokens = osVersion.split('-', '_')
                if (tokens.size == 2)
                    Version(tokens[0], tokens[1].toInt())
                else
                    Version(
                        version = osVersion,
                        build = -1
                    )
            } catch (e: Throwable) {
                Version.CURRENT
            }
        }

        10 -> d_2(o0_2.a, 0)
        11 -> d_2(o0_2.a, 0)
        12 -> d_2(o0_2.a, 0)
        13 -> a0_2.e("ai.prinolix.saaz.core.entities.Status", Status.values())
        else -> a0_2.e("ai.prinolix.saaz.core.entities.AudioType", AudioType.values())
    }
}
