package b0

import app.content.AudioMarkPlayed
import app.content.ReminderScheduler
import app.data2.PlayerController
import app.di.modules.CoreDefinitions
import app.player2.SongListRefresher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import usecase.LocalPlaylist
import usecase.PlaylistRepository

/**
 * Declares a module of the app's start list (SwitchingFunction kind 3) into the module given: kind
 * 8 is the music player (its state scope, the controller, the song list it plays from).
 */
class a_2(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single(named("MusicStateDispatcher")) { CoreDefinitions(0)(this, it) as CoroutineScope }
        module.single { CoreDefinitions(1)(this, it) as PlayerController }
        module.factory { SongListRefresher(get(), get(), get()) }
        module.factory { AudioMarkPlayed(get()) }
        module.factory { LocalPlaylist(get(), get()) } binds arrayOf(ReminderScheduler::class, PlaylistRepository::class, usecase.Fetcher::class)
    }
}
