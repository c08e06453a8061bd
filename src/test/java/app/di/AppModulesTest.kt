/*
 * Uses the Koin context that is already running and asks it for every registered definition. It
 * checks that each listed view model is among those definitions and that each definition builds. A
 * failure is reported as the type's simple name with the innermost cause, so all failures appear
 * in one assertion. Koin is stopped after the test.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import com.adjust.sdk.Adjust
import com.adjust.sdk.LogLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Koin as the app starts it: every definition of the app's own modules builds. */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    @After
    fun tearDown() = stopKoin()

    /** The view models of DefinitionFactory's kinds whose classes are built. */
    private val viewModels = listOf(
        app.audio.AudioPlayerViewModel::class, selection.ListViewModel::class, app.player4.SongPlayerViewModel::class,
        app.onboarding.iap.OnboardingIapViewModel::class, app.audio.ui.AudioViewModel::class,
        app.audio.ui.VideoPlayerViewModel::class, app.player5.PlayerViewModel::class, app.dranonix.ui.PromptViewModel::class, app.browse.PlaylistViewModel::class, app.ui3.UpdateViewModel::class, app.core.MainViewModel::class, app.plan.ManagePlanViewModel::class,
        app.upgrade.UpgradeViewModel::class, app.subscription.SubscriptionViewModel::class,
    )

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheAppsModulesBuilds() {
        // Adjust is started with the app, before anything asks for it.
        assertEquals(LogLevel.VERBOSE, Adjust.config.logLevel)
        val koin = GlobalContext.get()
        // A definition bound to several types is registered under several keys, so distinct keeps
        // one entry per definition.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // An empty difference means each listed view model class is the primary type of some
        // definition.
        assertEquals(emptyList<Any>(), viewModels - definitions.map { it.primaryType }.toSet())
        val failed = definitions.mapNotNull { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(SavedStateHandle(mapOf("mood" to "Happy", "style" to "Pop", "source" to "home"))) } }
                .exceptionOrNull()?.let { "${definition.primaryType.simpleName}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
