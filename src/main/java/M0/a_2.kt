package M0

import app.di.modules.CoreDefinitions
import app.network.AddMediaItemsAction
import app.network.ConnectAction
import app.network.CycleRepeatModeAction
import app.network.GetPlayerAction
import app.network.PauseAction
import app.network.PlayAction
import app.network.ReadFutureAction
import app.network.ReleaseAction
import app.network.RemoveMediaItemAction
import app.network.SeekAction
import app.network.SeekToDefaultAction
import app.network.SeekToNextAction
import app.network.SeekToPreviousAction
import app.network.SelectTrackAction
import app.network.StopAction
import app.network.ToggleShuffleAction
import org.koin.dsl.module

/** A module of the app's start list (SwitchingFunction kind 3): the player's actions, each a new one per lookup. */
object a_2 {
    @JvmField
    val a = module {
        factory { CoreDefinitions(7)(this, it) as ConnectAction }
        factory { CoreDefinitions(8)(this, it) as SeekToDefaultAction }
        factory { CoreDefinitions(9)(this, it) as PauseAction }
        factory { CoreDefinitions(10)(this, it) as PlayAction }
        // The actions FactoryDefinitions builds (that file is out of the build), as it builds them.
        factory { CycleRepeatModeAction(get()) }
        factory { SeekAction(get()) }
        factory { GetPlayerAction(get()) }
        factory { SeekToNextAction(get()) }
        factory { SeekToPreviousAction(get()) }
        factory { StopAction(get()) }
        factory { SelectTrackAction(get(), get()) }
        factory { AddMediaItemsAction(get()) }
        factory { RemoveMediaItemAction(get()) }
        factory { ReleaseAction(get()) }
        factory { ReadFutureAction(get()) }
        // Built by no factory of the tree.
        factory { ToggleShuffleAction(get()) }
    }
}
