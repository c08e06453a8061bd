package app.content

import android.content.Context
import app.errors.WrappedError
import app.prefs.LookupCallback
import entities.AppConfigs
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import analytics.events.Failure
import analytics.events.Outcome
import analytics.events.Success

class AppConfigsLoader(
    private val dataStore: LookupCallback,
    private val context: Context,
    private val json: Json
) : AppConfigsSource {
    override suspend fun invoke(): List<AppConfigs> {
        val request = lookupRequest(dataStore)
        // Any failure to read stored configs, or to decode them, falls back to the bundled asset.
        val configsOutcome = request.callback.resolve("app_configs_v4")
        // Stored configs are read with the injected json; the bundled asset is the fallback.
        val parsed = when (configsOutcome) {
            is Success -> {
                val opened: Outcome<List<AppConfigs>> = try {
                    Success(json.decodeFromString(ListSerializer(AppConfigs.serializer()), configsOutcome.value))
                } catch (e: Throwable) {
                    Failure(e)
                }
                // The wrapped error is never surfaced. Only its Failure branch matters below.
                val unwrapped: Outcome<List<AppConfigs>> = when (opened) {
                    is Success -> opened
                    is Failure -> Failure(WrappedError(opened.error))
                }
                when (unwrapped) {
                    is Failure -> loadFromAssets()
                    is Success -> unwrapped.value
                }
            }
            is Failure -> loadFromAssets()
        }
        return parsed.toConfigList()
    }

    private suspend fun loadFromAssets(): List<AppConfigs> {
        // Asset errors are not caught. A missing file or bad JSON throws to the caller. The asset
        // is decoded with the injected json, like the stored configs.
        return context.assets.open("app_configs_v4" + ".json").use { stream ->
            json.decodeFromString(ListSerializer(AppConfigs.serializer()), stream.readBytes().decodeToString())
        }
    }
}
