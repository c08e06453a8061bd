package app.content

import app.ads.AdConfig
import app.ads.AdsProvider
import app.network.RemoveMediaItemAction
import app.prefs.LookupCallback

// Use cases that ModuleFactory builds. The tree holds only their coroutine frames (app/content,
// out of the build), not their bodies, so they hold what they are built with and nothing more.

/** Syncs pending items (ModuleFactory 4); the tree shows no body. */
class PendingItemSync(
    val adConfig: AdConfig,
    val adsProvider: AdsProvider,
    val generationAction: GenerationAction,
    val showRateFunction: ShowRateFunction,
)

/** Keeps the device id (ModuleFactory 28); the tree shows no body. */
class DeviceIdStore(val adsProvider: AdsProvider, val removeMediaItemAction: RemoveMediaItemAction)

/** Decides whether to show the survey (ModuleFactory's else branch); the tree shows no body. */
class ShowSurveyUseCase(val lookup: LookupCallback)
