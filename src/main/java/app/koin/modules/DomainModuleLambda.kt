/*
 * Registers the domain layer's definitions into a Koin module that arrives as an untyped argument.
 * Each line pairs a builder object, picked by a numeric index on CoreDefinitions,
 * DefinitionFactory, ModuleFactory or BindingDefinitions, with a concrete class, and most lines
 * add the matching interface as a lookup key. The managers, the generation queue, the preferences
 * store, the event tracker and the app state store are singles; the use cases, the repositories
 * and the generation service are factories. Registering builds no instance: Koin calls each
 * builder only when its type is requested.
 */
package app.koin.modules

import app.di.modules.CoreDefinitions
import app.di.modules.DefinitionFactory
import app.di.modules.ModuleFactory
import bindings.BindingDefinitions
import domain.AddToPlaylistUseCase
import domain.AddToPlaylistUseCaseImpl
import domain.CheckPremiumUseCase
import domain.CheckPremiumUseCaseImpl
import domain.ClearHistoryUseCase
import domain.ClearHistoryUseCaseImpl
import domain.CreatePlaylistUseCase
import domain.CreatePlaylistUseCaseImpl
import domain.CreditsManager
import domain.CreditsManagerImpl
import domain.DeleteSongUseCase
import domain.DeleteSongUseCaseImpl
import domain.DownloadManager
import domain.DownloadManagerImpl
import domain.EventTracker
import domain.EventTrackerImpl
import domain.GenerateSongUseCase
import domain.GenerateSongUseCaseImpl
import domain.GenerationQueue
import domain.GenerationQueueImpl
import domain.GetCoversUseCase
import domain.GetCoversUseCaseImpl
import domain.GetFavoritesUseCase
import domain.GetFavoritesUseCaseImpl
import domain.GetGenresUseCase
import domain.GetGenresUseCaseImpl
import domain.GetHistoryUseCase
import domain.GetHistoryUseCaseImpl
import domain.GetInstrumentsUseCase
import domain.GetInstrumentsUseCaseImpl
import domain.GetLyricsUseCase
import domain.GetLyricsUseCaseImpl
import domain.GetMoodsUseCase
import domain.GetMoodsUseCaseImpl
import domain.GetPlaylistsUseCase
import domain.GetPlaylistsUseCaseImpl
import domain.GetRecentPromptsUseCase
import domain.GetRecentPromptsUseCaseImpl
import domain.GetSongStatusUseCase
import domain.GetSongStatusUseCaseImpl
import domain.GetSongsUseCase
import domain.GetSongsUseCaseImpl
import domain.GetStylesUseCase
import domain.GetStylesUseCaseImpl
import domain.GetVoicesUseCase
import domain.GetVoicesUseCaseImpl
import domain.HistoryManager
import domain.HistoryManagerImpl
import domain.OnboardingStateManager
import domain.OnboardingStateManagerImpl
import domain.PlaybackStateManager
import domain.PlaybackStateManagerImpl
import domain.PlaylistManager
import domain.PlaylistManagerImpl
import domain.RatingManager
import domain.RatingManagerImpl
import domain.RenameSongUseCase
import domain.RenameSongUseCaseImpl
import domain.ReportSongUseCase
import domain.ReportSongUseCaseImpl
import domain.RestorePurchasesUseCase
import domain.RestorePurchasesUseCaseImpl
import domain.RetryGenerationUseCase
import domain.RetryGenerationUseCaseImpl
import domain.SaveSongUseCase
import domain.SaveSongUseCaseImpl
import domain.SearchSongsUseCase
import domain.SearchSongsUseCaseImpl
import domain.ShareSongUseCase
import domain.ShareSongUseCaseImpl
import domain.SubscriptionStatusManager
import domain.SubscriptionStatusManagerImpl
import domain.ToggleFavoriteUseCase
import domain.ToggleFavoriteUseCaseImpl
import domain.UpdateSongUseCase
import domain.UpdateSongUseCaseImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind
import preferences.PreferencesStore
import preferences.PreferencesStoreImpl
import remote.GenerationService
import remote.GenerationServiceImpl
import repository.CoversRepository
import repository.CoversRepositoryImpl
import repository.LyricsRepository
import repository.LyricsRepositoryImpl
import repository.MoodsRepository
import repository.MoodsRepositoryImpl
import repository.PromptsRepository
import repository.PromptsRepositoryImpl
import repository.SongRepository
import repository.SongRepositoryImpl
import repository.StylesRepository
import repository.StylesRepositoryImpl
import state.AppStateStore

/**
 * ModuleLambda kind 22: another version's domain module (its use cases, managers and repositories
 * are declared by no file of the tree), kept out of the build.
 */
/*
 * single definitions yield one shared instance per Koin container, while factory definitions
 * build a new one on every lookup. Each bind adds the interface as a second lookup key for the
 * same definition. Koin resolves lazily at get time, so the order of these lines does not
 * decide which dependencies are available.
 */
@Suppress("UNCHECKED_CAST")
fun declareDomainModule(p: Any?): Any {
    // Throws ClassCastException when p is not a Koin Module, before any definition is added.
    val module = p as Module
    // Declared without bind, so AppStateStore can only be resolved by its own class and not
    // through any interface.
    module.single(definition = CoreDefinitions(19) as Definition<AppStateStore>)
    // Because this is a single, everything that asks for PlaybackStateManager receives this
    // one instance and sees the same state.
    module.single(definition = DefinitionFactory(0) as Definition<PlaybackStateManagerImpl>) bind PlaybackStateManager::class
    // The cast to Definition<GetSongsUseCaseImpl> checks only that the object is a Definition,
    // because the type argument is erased; a builder that returns some other class is not caught
    // here and fails only when this definition is resolved or its result is used. The same holds
    // for every cast in this function.
    module.factory(definition = ModuleFactory(3) as Definition<GetSongsUseCaseImpl>) bind GetSongsUseCase::class
    module.factory(definition = ModuleFactory(14) as Definition<GetLyricsUseCaseImpl>) bind GetLyricsUseCase::class
    module.factory(definition = ModuleFactory(21) as Definition<GetStylesUseCaseImpl>) bind GetStylesUseCase::class
    module.factory(definition = ModuleFactory(22) as Definition<GetMoodsUseCaseImpl>) bind GetMoodsUseCase::class
    // As a factory, each injection gets its own GenerateSongUseCaseImpl, so any state it holds
    // lives only as long as its holder; state that every caller must see has to sit in a single,
    // such as GenerationQueueImpl below.
    module.factory(definition = ModuleFactory(23) as Definition<GenerateSongUseCaseImpl>) bind GenerateSongUseCase::class
    module.factory(definition = ModuleFactory(24) as Definition<DeleteSongUseCaseImpl>) bind DeleteSongUseCase::class
    module.factory(definition = ModuleFactory(25) as Definition<RenameSongUseCaseImpl>) bind RenameSongUseCase::class
    module.factory(definition = ModuleFactory(26) as Definition<ShareSongUseCaseImpl>) bind ShareSongUseCase::class
    module.factory(definition = ModuleFactory(27) as Definition<SaveSongUseCaseImpl>) bind SaveSongUseCase::class
    // BindingDefinitions indices 23 to 29 are each used once in this function, spread over three
    // groups of lines.
    module.factory(definition = BindingDefinitions(23) as Definition<SearchSongsUseCaseImpl>) bind SearchSongsUseCase::class
    module.factory(definition = BindingDefinitions(24) as Definition<GetFavoritesUseCaseImpl>) bind GetFavoritesUseCase::class
    module.factory(definition = BindingDefinitions(25) as Definition<ToggleFavoriteUseCaseImpl>) bind ToggleFavoriteUseCase::class
    // Declaring a single among factories changes nothing about its scope; only the single call
    // makes PlaylistManager one shared instance.
    module.single(definition = DefinitionFactory(1) as Definition<PlaylistManagerImpl>) bind PlaylistManager::class
    module.factory(definition = BindingDefinitions(26) as Definition<GetPlaylistsUseCaseImpl>) bind GetPlaylistsUseCase::class
    module.factory(definition = BindingDefinitions(27) as Definition<CreatePlaylistUseCaseImpl>) bind CreatePlaylistUseCase::class
    module.factory(definition = BindingDefinitions(28) as Definition<AddToPlaylistUseCaseImpl>) bind AddToPlaylistUseCase::class
    // No createdAtStart flag is passed, so Koin builds each of these singles on its first lookup,
    // not when the module loads; a builder that throws therefore fails at that first get rather
    // than at startup.
    module.single(definition = DefinitionFactory(2) as Definition<DownloadManagerImpl>) bind DownloadManager::class
    module.single(definition = DefinitionFactory(3) as Definition<SubscriptionStatusManagerImpl>) bind SubscriptionStatusManager::class
    module.single(definition = DefinitionFactory(4) as Definition<CreditsManagerImpl>) bind CreditsManager::class
    module.single(definition = DefinitionFactory(5) as Definition<GenerationQueueImpl>) bind GenerationQueue::class
    module.single(definition = DefinitionFactory(6) as Definition<OnboardingStateManagerImpl>) bind OnboardingStateManager::class
    module.single(definition = DefinitionFactory(7) as Definition<PreferencesStoreImpl>) bind PreferencesStore::class
    module.single(definition = DefinitionFactory(8) as Definition<HistoryManagerImpl>) bind HistoryManager::class
    // These two singles take their builders from ModuleFactory rather than DefinitionFactory; the
    // scope comes only from single versus factory, not from which helper supplies the builder.
    module.single(definition = ModuleFactory(28) as Definition<EventTrackerImpl>) bind EventTracker::class
    module.single(definition = ModuleFactory(29) as Definition<RatingManagerImpl>) bind RatingManager::class
    // Every ModuleFactory index from 0 to 29 is used exactly once in this function, out of numeric
    // order; a new definition that reuses an index passes the same argument as the line already
    // using it.
    module.factory(definition = BindingDefinitions(29) as Definition<GetHistoryUseCaseImpl>) bind GetHistoryUseCase::class
    module.factory(definition = ModuleFactory(0) as Definition<ClearHistoryUseCaseImpl>) bind ClearHistoryUseCase::class
    module.factory(definition = ModuleFactory(1) as Definition<GetRecentPromptsUseCaseImpl>) bind GetRecentPromptsUseCase::class
    module.factory(definition = ModuleFactory(2) as Definition<GetCoversUseCaseImpl>) bind GetCoversUseCase::class
    module.factory(definition = ModuleFactory(4) as Definition<GetGenresUseCaseImpl>) bind GetGenresUseCase::class
    module.factory(definition = ModuleFactory(5) as Definition<GetVoicesUseCaseImpl>) bind GetVoicesUseCase::class
    module.factory(definition = ModuleFactory(6) as Definition<GetInstrumentsUseCaseImpl>) bind GetInstrumentsUseCase::class
    module.factory(definition = ModuleFactory(7) as Definition<CheckPremiumUseCaseImpl>) bind CheckPremiumUseCase::class
    module.factory(definition = ModuleFactory(8) as Definition<RestorePurchasesUseCaseImpl>) bind RestorePurchasesUseCase::class
    // Repositories are factories here, so each use case that depends on one gets its own
    // instance. Any state they keep is not shared between callers.
    module.factory(definition = ModuleFactory(9) as Definition<SongRepositoryImpl>) bind SongRepository::class
    module.factory(definition = ModuleFactory(10) as Definition<LyricsRepositoryImpl>) bind LyricsRepository::class
    module.factory(definition = ModuleFactory(11) as Definition<StylesRepositoryImpl>) bind StylesRepository::class
    module.factory(definition = ModuleFactory(12) as Definition<MoodsRepositoryImpl>) bind MoodsRepository::class
    module.factory(definition = ModuleFactory(13) as Definition<PromptsRepositoryImpl>) bind PromptsRepository::class
    module.factory(definition = ModuleFactory(15) as Definition<CoversRepositoryImpl>) bind CoversRepository::class
    // From here on the definitions are use cases and a service again rather than repositories,
    // still factories, so each lookup builds a new instance.
    module.factory(definition = ModuleFactory(16) as Definition<UpdateSongUseCaseImpl>) bind UpdateSongUseCase::class
    // Two consumers never receive the same GenerationServiceImpl from Koin, because this is a
    // factory and not a single.
    module.factory(definition = ModuleFactory(17) as Definition<GenerationServiceImpl>) bind GenerationService::class
    module.factory(definition = ModuleFactory(18) as Definition<GetSongStatusUseCaseImpl>) bind GetSongStatusUseCase::class
    module.factory(definition = ModuleFactory(19) as Definition<RetryGenerationUseCaseImpl>) bind RetryGenerationUseCase::class
    // Each concrete class and each bound interface appears once in this function, so every lookup
    // by them has exactly one candidate here.
    module.factory(definition = ModuleFactory(20) as Definition<ReportSongUseCaseImpl>) bind ReportSongUseCase::class
    // The module is filled in place; the Unit result carries no information for the caller.
    return Unit
}

