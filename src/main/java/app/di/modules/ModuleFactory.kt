/*
 * Builds one dependency chosen by the integer kind, pulling each constructor argument from a
 * Scope. invoke switches on kind, asks scope.get for every needed type by class, casts each result
 * and passes it to the chosen type's constructor. The object keeps no state beyond kind, so every
 * invoke call runs that branch's lookups again. Kinds 0 through 28 each select a named type, and
 * any other value, negative ones included, falls through to ShowSurveyUseCase.
 */
package app.di.modules

import android.content.Context
import api.ApiClient
import app.ads.AdConfig
import app.ads.AdsProvider
import app.billing.FreeStateStore
import app.content.AppConfigsLoader
import app.content.CancelDurationReader
import app.content.DefaultVoicesLoader
import app.content.DeviceIdStore
import app.content.DisplayInfoMapper
import app.content.EventBus
import app.content.Fetcher
import app.content.FreeStateChecker
import app.content.GenerationAction
import app.content.GenerationCountReset
import app.content.GenerationCountResolver
import app.content.GenerationRecorder
import app.content.GenerationSource
import app.content.IapDismissedReader
import app.content.IapVariantLoader
import app.content.ListSource
import app.content.LyricsInspirationsLoader
import app.content.OfferSource
import app.content.PendingItemSync
import app.content.ProfanityListLoader
import app.content.RateAppUseCase
import app.content.RateIntervalUseCase
import app.content.RateStatusCheck
import app.content.RemoteConfigDataSource
import app.content.RemoteConfigSource
import app.content.ScreenCaptureStep
import app.content.ShowRateCheck
import app.content.ShowRateFunction
import app.content.ShowSurveyUseCase
import app.content.SimpleInspirationsLoader
import app.content.StatsCollector
import app.content.StepRunner
import app.content.UploadTask
import app.content.UsageTracker
import app.di.Definition
import app.di.DefinitionParameters
import app.di.Scope
import app.network.RemoveMediaItemAction
import app.prefs.LookupCallback
import kotlinx.serialization.json.Json as Dispatcher
import app.billing.CacheStore
import locale.AppLocaleProvider
import onboarding.LyricsSource
import onboarding.OnboardingFlagInitializer
import onboarding.OnboardingLyricsLoader
import onboarding.OnboardingMoodsLoader
import onboarding.OnboardingShownChecker
import onboarding.OnboardingSongsLoader
import onboarding.OnboardingStylesLoader

/**
 * Dependency definitions; [kind] selects which instance is built from the [Scope].
 */
class ModuleFactory(val kind: Int) : Definition<Any> {
    /**
     * Every lookup passes null for its first two arguments and differs only in the class, so the
     * type alone decides what the scope returns. Each as cast throws ClassCastException if the
     * scope returns an object of another type, so each class's registration must yield a matching
     * instance. Example: kind 5 makes one LookupCallback lookup and hands the result to
     * CancelDurationReader.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): Any = when (kind) {
        // Kind 0 is the only branch that makes no scope.get call, so it cannot fail on a missing
        // registration.
        0 -> DisplayInfoMapper()
        // Kind 1 resolves seven dependencies, the most of any branch, and Kotlin evaluates the
        // arguments left to right, so Context is looked up first and GenerationAction last.
        1 -> RateAppUseCase(
            scope.get(null, null, Context::class) as Context,
            scope.get(null, null, RemoteConfigSource::class) as RemoteConfigSource,
            scope.get(null, null, RateStatusCheck::class) as RateStatusCheck,
            scope.get(null, null, UsageTracker::class) as UsageTracker,
            scope.get(null, null, CacheStore::class) as CacheStore,
            scope.get(null, null, Fetcher::class) as Fetcher,
            scope.get(null, null, GenerationAction::class) as GenerationAction,
        )
        // Kind 2 shares CacheStore with kinds 1 and 8, and Dispatcher with the loader branches
        // below.
        2 -> RemoteConfigDataSource(
            scope.get(null, null, CacheStore::class) as CacheStore,
            scope.get(null, null, Dispatcher::class) as Dispatcher,
        )
        3 -> AppConfigsLoader(
            scope.get(null, null, LookupCallback::class) as LookupCallback,
            scope.get(null, null, Context::class) as Context,
            scope.get(null, null, Dispatcher::class) as Dispatcher,
        )
        // Kind 4 mixes the ad types with GenerationAction, which kinds 1 and 8 also request, and
        // with ShowRateFunction, which no other branch uses.
        4 -> PendingItemSync(
            scope.get(null, null, AdConfig::class) as AdConfig,
            scope.get(null, null, AdsProvider::class) as AdsProvider,
            scope.get(null, null, GenerationAction::class) as GenerationAction,
            scope.get(null, null, ShowRateFunction::class) as ShowRateFunction,
        )
        // LookupCallback is the only argument here, as in kinds 14, 19, 20 and the fallback
        // branch.
        5 -> CancelDurationReader(scope.get(null, null, LookupCallback::class) as LookupCallback)
        6 -> ShowRateCheck(
            scope.get(null, null, Context::class) as Context,
            scope.get(null, null, AdConfig::class) as AdConfig,
            scope.get(null, null, OfferSource::class) as OfferSource,
        )
        // Kind 7 takes the same FreeStateStore and ListSource pair as kinds 16 and 25, plus
        // GenerationSource.
        7 -> StatsCollector(
            scope.get(null, null, FreeStateStore::class) as FreeStateStore,
            scope.get(null, null, ListSource::class) as ListSource,
            scope.get(null, null, GenerationSource::class) as GenerationSource,
        )
        8 -> ScreenCaptureStep(
            scope.get(null, null, CacheStore::class) as CacheStore,
            scope.get(null, null, Fetcher::class) as Fetcher,
            scope.get(null, null, GenerationAction::class) as GenerationAction,
        )
        // Dependencies are resolved in this order before construction.
        9 -> {
            // The lookups run as Dispatcher, LookupCallback, Context, but the constructor takes
            // lookup, context, then ioDispatcher. The local names carry each value to its slot.
            val ioDispatcher = scope.get(null, null, Dispatcher::class) as Dispatcher
            val lookup = scope.get(null, null, LookupCallback::class) as LookupCallback
            val context = scope.get(null, null, Context::class) as Context
            OnboardingLyricsLoader(lookup, context, ioDispatcher)
        }
        // Kind 10 repeats kind 9's lookup sequence and argument order exactly, changing only the
        // type it builds.
        10 -> {
            val ioDispatcher = scope.get(null, null, Dispatcher::class) as Dispatcher
            val lookup = scope.get(null, null, LookupCallback::class) as LookupCallback
            val context = scope.get(null, null, Context::class) as Context
            OnboardingSongsLoader(lookup, context, ioDispatcher)
        }
        // Kinds 11 and 12 each take a single LyricsSource and differ only in the type they build.
        11 -> OnboardingMoodsLoader(scope.get(null, null, LyricsSource::class) as LyricsSource)
        12 -> OnboardingStylesLoader(scope.get(null, null, LyricsSource::class) as LyricsSource)
        // Kinds 13, 15 and 22 each depend on ApiClient alone.
        13 -> OnboardingShownChecker(scope.get(null, null, ApiClient::class) as ApiClient)
        14 -> DefaultVoicesLoader(scope.get(null, null, LookupCallback::class) as LookupCallback)
        15 -> OnboardingFlagInitializer(scope.get(null, null, ApiClient::class) as ApiClient)
        16 -> FreeStateChecker(
            scope.get(null, null, FreeStateStore::class) as FreeStateStore,
            scope.get(null, null, ListSource::class) as ListSource,
        )
        // AppLocaleProvider needs only Context.
        17 -> AppLocaleProvider(scope.get(null, null, Context::class) as Context)
        18 -> ProfanityListLoader(
            scope.get(null, null, LookupCallback::class) as LookupCallback,
            scope.get(null, null, Dispatcher::class) as Dispatcher,
        )
        19 -> IapVariantLoader(scope.get(null, null, LookupCallback::class) as LookupCallback)
        20 -> IapDismissedReader(scope.get(null, null, LookupCallback::class) as LookupCallback)
        // Kind 21 resolves GenerationSource before ApiClient, following argument order.
        21 -> GenerationRecorder(
            scope.get(null, null, GenerationSource::class) as GenerationSource,
            scope.get(null, null, ApiClient::class) as ApiClient,
        )
        22 -> GenerationCountReset(scope.get(null, null, ApiClient::class) as ApiClient)
        // Kind 23 is the only branch that requests EventBus.
        23 -> GenerationCountResolver(
            scope.get(null, null, ApiClient::class) as ApiClient,
            scope.get(null, null, EventBus::class) as EventBus,
        )
        // Kind 24 shares RateStatusCheck and UsageTracker with kind 1 and is the only branch that
        // requests StepRunner.
        24 -> UploadTask(
            scope.get(null, null, Context::class) as Context,
            scope.get(null, null, RateStatusCheck::class) as RateStatusCheck,
            scope.get(null, null, UsageTracker::class) as UsageTracker,
            scope.get(null, null, StepRunner::class) as StepRunner,
        )
        // Kind 25 resolves exactly the same two dependencies, in the same order, as kind 16.
        25 -> RateIntervalUseCase(
            scope.get(null, null, FreeStateStore::class) as FreeStateStore,
            scope.get(null, null, ListSource::class) as ListSource,
        )
        26 -> {
            // Here Context is resolved first, unlike kinds 9 and 10, but the constructor order
            // stays lookup, context, ioDispatcher.
            val context = scope.get(null, null, Context::class) as Context
            val lookup = scope.get(null, null, LookupCallback::class) as LookupCallback
            val ioDispatcher = scope.get(null, null, Dispatcher::class) as Dispatcher
            LyricsInspirationsLoader(lookup, context, ioDispatcher)
        }
        27 -> {
            // Kind 27 follows kind 26's lookup order and argument order.
            val context = scope.get(null, null, Context::class) as Context
            val lookup = scope.get(null, null, LookupCallback::class) as LookupCallback
            val ioDispatcher = scope.get(null, null, Dispatcher::class) as Dispatcher
            SimpleInspirationsLoader(lookup, context, ioDispatcher)
        }
        // Kind 28 is the last explicit kind; any kind number not matched above is built as
        // ShowSurveyUseCase with a LookupCallback.
        28 -> DeviceIdStore(
            scope.get(null, null, AdsProvider::class) as AdsProvider,
            scope.get(null, null, RemoveMediaItemAction::class) as RemoveMediaItemAction,
        )
        else -> ShowSurveyUseCase(scope.get(null, null, LookupCallback::class) as LookupCallback)
    }
}
