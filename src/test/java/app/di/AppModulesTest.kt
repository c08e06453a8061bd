package app.di

import org.junit.After
import org.koin.core.annotation.KoinInternalApi
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Koin as the app starts it: every definition of the app's own modules builds. */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheAppsModulesBuilds() {
        val koin = GlobalContext.get()
        val failed = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().mapNotNull { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }.exceptionOrNull()?.let { "${definition.primaryType.simpleName}: $it ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        check(failed.isEmpty()) { failed.joinToString("\n") }
    }
}
