/*
 * Runs one of many small functions, chosen by the integer fixed when the object is built, behind a
 * single (Any?) -> Any? signature. Several entries take a Koin Module and register definitions in
 * it for the database, network, playback actions, billing, dispatchers, remote config and view
 * models, each built by an indexed definition class. The other entries map SQLDelight cursor rows
 * to audio entities, report the AudioEntity table to a callback, compute lengths, find a parent
 * destination, set fields, or write a length-prefixed packet. Each branch casts the argument
 * itself, so the caller must pass the type that branch expects. Calls share no state; the only
 * input besides the argument is entryIndex.
 */
package app.koin.modules

import app.network.AddMediaItemsAction
import app.network.CallbackAction
import app.network.ConnectAction
import app.network.CycleRepeatModeAction
import app.network.GetPlayerAction
import app.network.PauseAction
import app.network.PlayAction
import actions.PrepareAction
import app.network.ProviderAction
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
import ads.AdsInitializer
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import api.SongApi
import app.cash.sqldelight.db.SqlCursor
import app.di.modules.CoreDefinitions
import app.di.modules.DefinitionFactory
import app.di.modules.FactoryDefinitions
import audio.AudioRepository
import billing.BillingManager
import bindings.BindingDefinitions
import config.RemoteConfigManager
import create.CreateSongViewModel
import database.AudioEntityMapper
import database.LocalAudioRepository
import domain.CheckSubscriptionUseCase
import equalizer.EqualizerManager
import favorites.FavoritesViewModel
import generation.GenerationResultViewModel
import generation.GenerationViewModel
import history.HistoryViewModel
import library.LibraryViewModel
import lyrics.LyricsViewModel
import main.MainDefinitions
import main.MainViewModel
import media.MediaSessionManager
import moods.MoodsViewModel
import music.MusicStateHolder
import network.SongApiClient
import onboarding.OnboardingViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import paywall.LoadProductsUseCase
import paywall.ObserveProductsUseCase
import paywall.PurchaseProductUseCase
import paywall.RestoreProductsUseCase
import app.player2.GenerationDataFetcher
import playback.PlaybackStateReader
import app.player2.PlaybackStateWriter
import app.player2.TrackDurationUpdater
import player.PlayerViewModel
import app.browse.PlaylistViewModel
import premium.PremiumViewModel
import search.SearchViewModel
import service.AudioFocusController
import service.NotificationController
import service.PlaybackController
import settings.SettingsViewModel
import storage.AppDatabase
import styles.StylesViewModel
import app.subscription.SubscriptionViewModel

/**
 * Koin module declarations and related callbacks, selected by [entryIndex].
 */
@Suppress("UNCHECKED_CAST")
class ModuleLambda(@JvmField val entryIndex: Int) : (Any?) -> Any? {

    /**
     * The argument is cast separately in each branch, so a wrong type throws ClassCastException
     * there. Registration branches return Unit, and the other branches return the value they
     * compute.
     */
    override fun invoke(p: Any?): Any? = when (entryIndex) {
        0 -> {
            // Writes the same value, 200_000L, into fields a and b. Zd.Q_2.a is called with that
            // value before each write, so if that call throws, the field after it is left
            // unchanged.
            val timeout = p as Zd.Q_2
            val millis: Long? = 200_000L
            Zd.Q_2.a(millis)
            timeout.a = millis
            Zd.Q_2.a(millis)
            timeout.b = millis
            Unit
        }
        1 -> (p as m6.k_2).f
        // The first element must be a non-null String, or the cast throws. For Pair("abc", 1) the
        // result is 3.
        2 -> ((p as Pair<*, *>).first as String).length
        3 -> {
            val cursor = p as SqlCursor
            // Values are read by position: columns 0, 2 and 3 must hold non-null strings and
            // columns 1 and 4 non-null longs, or the !! throws. Columns 5 and 6 may be null and
            // are passed on as null.
            AudioEntityMapper.map(
                cursor.getString(0)!!,
                cursor.getLong(1)!!,
                cursor.getString(2)!!,
                cursor.getString(3)!!,
                cursor.getLong(4)!!,
                cursor.getString(5),
                cursor.getString(6),
            )
        }
        // Entries 4, 5, 7 and 9 all give the table name AudioEntity to the callback, which is how
        // SQLDelight reports which table a statement changed so listeners on queries over it are
        // notified.
        4 -> {
            (p as (String) -> Any?).invoke("AudioEntity")
            Unit
        }
        5 -> {
            (p as (String) -> Any?).invoke("AudioEntity")
            Unit
        }
        // A null in column 0 throws at the !! instead of returning null.
        6 -> (p as SqlCursor).getLong(0)!!
        7 -> {
            (p as (String) -> Any?).invoke("AudioEntity")
            Unit
        }
        8 -> {
            // Same mapping as entry 3, so the query's column order must match these positions
            // exactly.
            val cursor = p as SqlCursor
            AudioEntityMapper.map(
                cursor.getString(0)!!,
                cursor.getLong(1)!!,
                cursor.getString(2)!!,
                cursor.getString(3)!!,
                cursor.getLong(4)!!,
                cursor.getString(5),
                cursor.getString(6),
            )
        }
        9 -> {
            (p as (String) -> Any?).invoke("AudioEntity")
            Unit
        }
        10 -> (p as CharSequence).length
        11 -> (p as me.v_2).a.length
        12 -> {
            // The driver and the database are lazy singletons. LocalAudioRepository is a factory
            // bound to AudioRepository, so each request for either type builds a new repository.
            val module = p as Module
            module.single(definition = MainDefinitions(26) as Definition<driver.StatementDriver>)
            module.single(definition = MainDefinitions(27) as Definition<AppDatabase>)
            module.factory(definition = BindingDefinitions(21) as Definition<LocalAudioRepository>) bind AudioRepository::class
            Unit
        }
        // createSavedStateHandle reads the owner keys from the extras and throws if they are
        // missing, so this entry needs extras supplied by a ViewModel owner.
        13 -> p6.b_2((p as CreationExtras).createSavedStateHandle())
        14 -> {
            // The parent graph when this destination is its start destination, else null.
            val destination = p as m6.w
            val parent = destination.c
            // If destination.b.a is 5 and the parent's g.a is 5, the parent is returned. If the
            // parent's g.a is 7, or there is no parent, the result is null.
            if (parent == null || parent.g.a != destination.b.a) null else parent
        }
        15 -> {
            // Same check as entry 14, so both indexes give the same result for the same
            // destination.
            val destination = p as m6.w
            val parent = destination.c
            if (parent == null || parent.g.a != destination.b.a) null else parent
        }
        16 -> {
            (p as m6.F_2).c = true
            Unit
        }
        // Returns the value that entries 14 and 15 compare against the parent's g.a.
        17 -> (p as m6.w).b.a
        18 -> {
            val module = p as Module
            // Ag.p_2 is a single shared instance, while SongApiClient is a factory that is also
            // registered under SongApi, so either lookup builds a new client.
            module.single(definition = MainDefinitions(28) as Definition<Ag.p_2>)
            module.factory(definition = BindingDefinitions(22) as Definition<SongApiClient>) bind SongApi::class
            Unit
        }
        19 -> {
            val packet = p as bg.a_2
            val body = bg.a_2()
            // The Long measure of the body is narrowed to Int. Ie.a_2.i is called only after the
            // prefix is written, so the three prefix bytes come before the body.
            val size = Ie.a_2.c(body).toInt()
            // 24-bit length prefix: high byte, then the low 16 bits.
            packet.v((size ushr 16 and 0xff).toByte())
            packet.y((size and 0xffff).toShort())
            Ie.a_2.i(packet, body)
            Unit
        }
        // Does nothing and accepts any argument, including null, because no cast is made.
        20 -> Unit
        21 -> {
            val module = p as Module
            // A lazy singleton, built on its first request.
            module.single(definition = CoreDefinitions(21) as Definition<jg.d_2>)
            Unit
        }
        23 -> {
            val module = p as Module
            // Every action, fetcher, writer and reader in this block is a factory, so each lookup
            // gets a new instance and Koin keeps none of them between uses.
            module.factory(definition = FactoryDefinitions(7) as Definition<PlayAction>)
            module.factory(definition = CoreDefinitions(6) as Definition<PauseAction>)
            module.factory(definition = CoreDefinitions(11) as Definition<StopAction>)
            module.factory(definition = CoreDefinitions(12) as Definition<SeekAction>)
            module.factory(definition = CoreDefinitions(13) as Definition<SeekAction>)
            module.factory(definition = CoreDefinitions(14) as Definition<SeekToNextAction>)
            module.factory(definition = CoreDefinitions(15) as Definition<SeekToPreviousAction>)
            module.factory(definition = CoreDefinitions(16) as Definition<SeekToDefaultAction>)
            module.factory(definition = CoreDefinitions(17) as Definition<ToggleShuffleAction>)
            module.factory(definition = CoreDefinitions(18) as Definition<CycleRepeatModeAction>)
            module.factory(definition = FactoryDefinitions(8) as Definition<AddMediaItemsAction>)
            module.factory(definition = FactoryDefinitions(9) as Definition<RemoveMediaItemAction>)
            module.factory(definition = FactoryDefinitions(10) as Definition<SelectTrackAction>)
            module.factory(definition = MainDefinitions(29) as Definition<ConnectAction>)
            module.factory(definition = CoreDefinitions(0) as Definition<ReleaseAction>)
            module.factory(definition = CoreDefinitions(1) as Definition<GetPlayerAction>)
            module.factory(definition = CoreDefinitions(2) as Definition<ReadFutureAction>)
            module.factory(definition = CoreDefinitions(3) as Definition<CallbackAction>)
            module.factory(definition = CoreDefinitions(4) as Definition<ProviderAction>)
            module.factory(definition = CoreDefinitions(5) as Definition<PrepareAction>)
            module.factory(definition = CoreDefinitions(7) as Definition<GenerationDataFetcher>)
            module.factory(definition = CoreDefinitions(8) as Definition<PlaybackStateWriter>)
            module.factory(definition = CoreDefinitions(9) as Definition<TrackDurationUpdater>)
            module.factory(definition = CoreDefinitions(10) as Definition<PlaybackStateReader>)
            Unit
        }
        24 -> {
            val module = p as Module
            module.single(definition = CoreDefinitions(22) as Definition<BillingManager>)
            // createdAtStart makes Koin build AdsInitializer as soon as the module is loaded.
            // BillingManager is still built on its first request.
            module.single(createdAtStart = true, definition = CoreDefinitions(23) as Definition<AdsInitializer>)
            // The use cases are factories, so each request gets a new object, while BillingManager
            // stays one shared instance.
            module.factory(definition = CoreDefinitions(24) as Definition<LoadProductsUseCase>)
            module.factory(definition = CoreDefinitions(25) as Definition<PurchaseProductUseCase>)
            module.factory(definition = CoreDefinitions(26) as Definition<RestoreProductsUseCase>)
            module.factory(definition = CoreDefinitions(27) as Definition<CheckSubscriptionUseCase>)
            module.factory(definition = CoreDefinitions(28) as Definition<ObserveProductsUseCase>)
            Unit
        }
        25 -> {
            val builder = p as jg.i
            builder.c = true
            builder.b = false
            builder.d = true
            Unit
        }
        26 -> {
            val module = p as Module
            // Both dispatchers have the type CoroutineScope, and only the qualifiers keep them apart.
            // Callers must ask with the same name, because an unqualified lookup matches neither.
            module.single(named("AppDispatcher"), definition = CoreDefinitions(29) as Definition<kotlinx.coroutines.CoroutineScope>)
            module.single(named("MusicStateDispatcher"), definition = FactoryDefinitions(0) as Definition<kotlinx.coroutines.CoroutineScope>)
            // These six are singletons, so every component that resolves one of them within the
            // same Koin container gets the same instance.
            module.single(definition = FactoryDefinitions(1) as Definition<MusicStateHolder>)
            module.single(definition = FactoryDefinitions(2) as Definition<MediaSessionManager>)
            module.single(definition = FactoryDefinitions(3) as Definition<PlaybackController>)
            module.single(definition = FactoryDefinitions(4) as Definition<NotificationController>)
            module.single(definition = FactoryDefinitions(5) as Definition<AudioFocusController>)
            module.single(definition = FactoryDefinitions(6) as Definition<EqualizerManager>)
            Unit
        }
        27 -> {
            val module = p as Module
            // Built lazily on the first request, because createdAtStart is not set.
            module.single(definition = CoreDefinitions(20) as Definition<RemoteConfigManager>)
            Unit
        }
        else -> {
            // Entry 22 and every index outside 0 to 27 also reach this branch, since no other
            // branch matches them.
            val module = p as Module
            // View models are factories, so each request builds a new instance. DefinitionFactory
            // indexes 9 to 25 each appear exactly once in this block.
            module.factory(definition = DefinitionFactory(17) as Definition<MainViewModel>)
            module.factory(definition = DefinitionFactory(18) as Definition<LibraryViewModel>)
            module.factory(definition = DefinitionFactory(19) as Definition<CreateSongViewModel>)
            module.factory(definition = DefinitionFactory(20) as Definition<LyricsViewModel>)
            module.factory(definition = DefinitionFactory(21) as Definition<StylesViewModel>)
            module.factory(definition = DefinitionFactory(22) as Definition<MoodsViewModel>)
            module.factory(definition = DefinitionFactory(23) as Definition<PlaylistViewModel>)
            module.factory(definition = DefinitionFactory(24) as Definition<FavoritesViewModel>)
            module.factory(definition = DefinitionFactory(25) as Definition<PlayerViewModel>)
            module.factory(definition = DefinitionFactory(9) as Definition<OnboardingViewModel>)
            module.factory(definition = DefinitionFactory(10) as Definition<SettingsViewModel>)
            module.factory(definition = DefinitionFactory(11) as Definition<SearchViewModel>)
            module.factory(definition = DefinitionFactory(12) as Definition<HistoryViewModel>)
            module.factory(definition = DefinitionFactory(13) as Definition<SubscriptionViewModel>)
            module.factory(definition = DefinitionFactory(14) as Definition<PremiumViewModel>)
            module.factory(definition = DefinitionFactory(15) as Definition<GenerationViewModel>)
            module.factory(definition = DefinitionFactory(16) as Definition<GenerationResultViewModel>)
            Unit
        }
    }
}
