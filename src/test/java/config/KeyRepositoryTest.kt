/*
 * Checks that KeyRepository resolves a key through AppServices.value, keeps the first value it
 * resolved, and reads the key again only after SwitchLambda reports that key as changed.
 */
package config

import app.services.AppServices
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class KeyRepositoryTest {

    private class Services(val values: MutableMap<String, String>? = null) : AppServices {
        override val scope = CoroutineScope(Dispatchers.Unconfined)
        override val remoteConfig = FirebaseRemoteConfig()
        /**
         * A value in the map wins; a key missing from the map, or a null map, falls back to the
         * interface's default value.
         */
        override fun value(key: String): Any? = values?.get(key) ?: super.value(key)
    }

    @Test
    fun keyWithoutRemoteValueResolvesToNull() = runBlocking {
        assertNull(KeyRepository(Services()).resolve("iap_variant"))
    }

    @Test
    fun valueIsCachedUntilItsKeyIsReported() = runBlocking {
        val values = mutableMapOf("iap_variant" to "v2")
        val repository = KeyRepository(Services(values))
        assertEquals("v2", repository.resolve("iap_variant"))

        values["iap_variant"] = "v3"
        assertEquals("v2", repository.resolve("iap_variant"))

        // Reporting the key drops its cached value, so the next resolve reads "v3" from the map.
        // The 13 is passed as is.
        SwitchLambda(repository, 13).invoke(setOf("iap_variant"))
        assertEquals("v3", repository.resolve("iap_variant"))
    }
}
