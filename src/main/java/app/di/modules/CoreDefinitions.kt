/*
 * Builds one dependency per definition, picking the branch by the integer kind given at
 * construction. Each time it is invoked, it casts the receiver to a Koin Scope and looks each
 * constructor argument up by class. Kind 1 builds the PlayerController from a Context, a qualified
 * CoroutineScope and a SongListRefresher. Kinds 7 to 9, and the else branch, build player actions
 * that each look up PlayerController, so the scope must be able to resolve PlayerController for
 * them to succeed.
 */
package app.di.modules

import app.content.ConfigStore
import app.network.ConnectAction
import app.network.PauseAction
import app.network.PlayAction
import app.network.SeekToDefaultAction
import app.options.AppSettings
import app.settings.MediaCreator
import app.settings.MediaHost
import app.settings.VideoRepository
import app.data.LanguageRepository
import app.data2.PlayerController
import kotlinx.serialization.json.Json as Dispatcher
import app.ads.AdConfig
import app.log.TextValue
import app.di.DefinitionParameters
import app.coroutines.CoroutineLaunchers
import app.coroutines.CoroutineScopes
import kotlinx.coroutines.CoroutineScope
import app.dispatch.Unit
import org.koin.core.scope.Scope
import app.functions.Definition
import app.player2.SongListRefresher
import android.content.Context

/**
 * kind is fixed for the instance and picks the branch in invoke; any value outside 0..9, such as
 * 10 or -1, falls to the else branch and yields a PlayAction.
 */
class CoreDefinitions(val kind: Int) : Definition {
    override fun invoke(receiver: Any?, parameters: Any?): Any {
        // A null or mistyped receiver or parameters argument makes these casts throw before any
        // branch runs.
        val scope = receiver as Scope
        val params = parameters as DefinitionParameters
        return when (kind) {
            0 -> {
                // The shared dispatcher is read but not used
                val sharedDispatcher = CoroutineScopes.dispatcher
                CoroutineLaunchers.wrap(Unit.dispatcher)
            }
            // CoroutineScope is resolved under the TextValue("MusicStateDispatcher") qualifier, so an
            // unqualified CoroutineScope binding does not satisfy it.
            1 -> PlayerController(scope.get(null, null, Context::class) as Context, scope.get(null, TextValue("MusicStateDispatcher"), CoroutineScope::class) as CoroutineScope, scope.get(null, null, SongListRefresher::class) as SongListRefresher)
            2 -> AppSettings(scope.get(null, null, AdConfig::class) as AdConfig, scope.get(null, null, ConfigStore::class) as ConfigStore)
            3 -> VideoRepository(scope.get(null, null, Context::class) as Context, scope.get(null, null, MediaCreator::class) as MediaCreator)
            4 -> MediaHost(scope.get(null, null, MediaCreator::class) as MediaCreator)
            5 -> MediaCreator()
            // Dispatcher is the kotlinx.serialization Json type under an import alias, so this
            // looks up a Json binding.
            6 -> LanguageRepository(scope.get(null, null, Context::class) as Context, scope.get(null, null, Dispatcher::class) as Dispatcher)
            7 -> ConnectAction(scope.get(null, null, PlayerController::class) as PlayerController)
            8 -> SeekToDefaultAction(scope.get(null, null, PlayerController::class) as PlayerController)
            9 -> PauseAction(scope.get(null, null, PlayerController::class) as PlayerController)
            else -> PlayAction(scope.get(null, null, PlayerController::class) as PlayerController)
        }
    }
}
