/*
 * Implements one function object whose single invoke picks its behaviour from the integer kind, so
 * each kind value acts as a separate lambda. The behaviours are flag setters on builder objects,
 * animation specs, conversions of map entries and strings, and Koin module registrations. The
 * input is cast to whatever type the chosen branch expects, so the wrong type throws
 * ClassCastException, and branches that only have side effects return Unit. Kinds 3 to 6 each
 * create a fresh ConfigBlock(7) internally, and any kind not listed falls to the last branch.
 */
package app.internal

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.auth.authNetworkModule
import app.billing.EntitlementsSerializer
import app.billing.EntitlementsSerializerContract
import app.billing.FilterStore
import app.billing.FilterStoreContract
import app.billing.LayoutStore
import app.billing.MediaRepository
import app.billing.MediaRepositoryContract
import app.billing.ProductCatalogLoader
import app.billing.ProductCatalogLoaderContract
import app.billing.PurchaseFlow
import app.billing.PurchaseFlowContract
import app.billing.PurchaseLauncher
import app.billing.PurchaseLauncherContract
import app.billing.PurchaseStateSpec
import app.billing.PurchaseStateSpecContract
import app.environment.AppEnvironment
import app.features.appFeaturesModule
import app.playback.playbackModule
import app.player.MediaPlaybackController
import app.player.MediaPlaybackControllerContract
import app.player.PlayerConfig
import app.player.PlayerConfigContract
import app.player.PlayerSettings
import app.purchase2.purchase2FeatureModule
import app.purchase2.purchase2Module
import app.state.AppStateHolder
import app.subscription.state.subscriptionStateModule
import app.token.TokenFetcher
import app.viewer.ViewClient
import app.viewer.contract.ViewClientContract
import auth.network.ApiClient
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.ext.getFullName

/**
 * Shared function object whose behaviour is selected by [kind].
 */
class ConfigBlock(@JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * kind is fixed at construction, so an instance always takes the same branch; a new behaviour
     * needs a new kind value and a matching branch here.
     */
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 2 mutate the passed object in place and return Unit; kinds 1 and 2 set
            // the same flag, so they behave identically.
            0 -> {
                (it as m6.K_2).a = true
                Unit
            }
            1 -> {
                (it as m6.K_2).b = true
                Unit
            }
            2 -> {
                (it as m6.K_2).b = true
                Unit
            }
            // Kinds 3 and 6 build identical values, as do kinds 4 and 5; the first pair uses a
            // spring with damping ratio 1.0, which does not overshoot, while the second uses 0.75,
            // which does, both at stiffness 200.
            3 -> o2.F_2(o2.O_2(null, o2.M_2(O2.Y_2(5, ConfigBlock(7)), spring(1.0f, 200.0f)), null, null, false, null, 61))
            4 -> o2.E_2(o2.O_2(null, o2.M_2(O2.Y_2(3, ConfigBlock(7)), spring(0.75f, 200.0f)), null, null, false, null, 61))
            5 -> o2.E_2(o2.O_2(null, o2.M_2(O2.Y_2(3, ConfigBlock(7)), spring(0.75f, 200.0f)), null, null, false, null, 61))
            6 -> o2.F_2(o2.O_2(null, o2.M_2(O2.Y_2(5, ConfigBlock(7)), spring(1.0f, 200.0f)), null, null, false, null, 61))
            // Returns its input unchanged after a cast, and is the lambda that kinds 3 to 6 pass
            // along; a non-Int input throws.
            7 -> (it as Int)
            // Sets four flags to true and two to false on the builder; each is a plain assignment,
            // so their order does not matter.
            8 -> {
                val builder = it as jg.i
                builder.a = true
                builder.d = true
                builder.n = true
                builder.o = true
                builder.e = false
                builder.p = false
                Unit
            }
            9 -> {
                // Kinds 9 and 10 convert a map entry's key the same way kinds 11 and 12 convert a
                // bare key, then pass it with the unchanged entry value to Be.o.
                val entry = it as Map.Entry<*, *>
                Be.o((entry.key as Be.h_2).a, entry.value, 0)
            }
            10 -> {
                val entry = it as Map.Entry<*, *>
                Be.o(Og.c_2.p(entry.key as String), entry.value, 0)
            }
            11 -> (it as Be.h_2).a
            12 -> Og.c_2.p(it as String)
            13 -> a.a_2.D(it as String, "app_open")
            // Returns a Boolean that is true only for a null input.
            14 -> (it == null)
            // Wraps a nested module so the AppEnvironment singleton and the listed feature modules
            // load together whenever this module is loaded; the three get() calls are resolved
            // from the container when AppEnvironment is first requested.
            15 -> {
                (it as Module).apply {
                    includes(
                        module {
                            single {
                                AppEnvironment(get(), get(), get())
                            }
                            includes(
                                authNetworkModule,
                                purchase2Module,
                                purchase2FeatureModule,
                                subscriptionStateModule,
                                appFeaturesModule,
                                playbackModule,
                            )
                        }
                    )
                }
                Unit
            }
            16 -> {
                (it as Module).single<ApiClient> {
                    ApiClient()
                }
                Unit
            }
            17 -> {
                (it as Module).single<TokenFetcher> {
                    // get() resolves the constructor argument by type from the same container, so
                    // a definition of that type must be loaded before TokenFetcher is first
                    // requested.
                    TokenFetcher(get())
                }
                Unit
            }
            // Uses Koin's getFullName to turn the class into its qualified name string.
            18 -> (it as KClass<*>).getFullName()
            19 -> {
                (it as Module).apply {
                    // bind also registers each factory under its contract interface, so callers
                    // can request either the concrete type or the contract.
                    factory<PlayerConfig> {
                        PlayerConfig(PlayerSettings(get(), get(), get()))
                    } bind PlayerConfigContract::class
                    factory<MediaPlaybackController> {
                        MediaPlaybackController(get())
                    } bind MediaPlaybackControllerContract::class
                }
                Unit
            }
            20 -> {
                (it as Module).apply {
                    single<AppStateHolder> { AppStateHolder() }
                }
                Unit
            }
            21 -> {
                (it as Module).apply {
                    // LayoutStore has no bind, so it can be looked up only by its own type, unlike
                    // the other entries in this block.
                    factory<ProductCatalogLoader> { ProductCatalogLoader(get()) } bind ProductCatalogLoaderContract::class
                    factory<PurchaseLauncher> { PurchaseLauncher(get()) } bind PurchaseLauncherContract::class
                    factory<LayoutStore> {
                        LayoutStore(get())
                    }
                    factory<FilterStore> { FilterStore(get()) } bind FilterStoreContract::class
                    factory<PurchaseFlow> { PurchaseFlow(get()) } bind PurchaseFlowContract::class
                    factory<EntitlementsSerializer> { EntitlementsSerializer(get()) } bind EntitlementsSerializerContract::class
                    factory<MediaRepository> { MediaRepository(get()) } bind MediaRepositoryContract::class
                    factory<PurchaseStateSpec> { PurchaseStateSpec(get()) } bind PurchaseStateSpecContract::class
                }
                Unit
            }
            // Ignores the input and returns Unit.
            22 -> Unit
            // Safe cast that returns null instead of throwing when the input is not a Pf.x_2.
            23 -> it as? Pf.x_2
            24 -> o2.E_2.b
            25 -> o2.F_2.b
            // Crossfade: the fade-in and the fade-out each run for 300 ms at the same time.
            26 -> fadeIn(tween(300)) togetherWith fadeOut(tween(300))
            // Returns the same Long whatever the input.
            27 -> 1000L
            28 -> {
                (it as Module).apply {
                    factory<ViewClient> { ViewClient(get()) } bind ViewClientContract::class
                }
                Unit
            }
            else -> {
                (it as m6.j_2).a(Zc.a_2.f)
                // Reached by every kind not matched above, including negative ones; the cast and
                // call just before this line are its only effect.
                Unit
            }
        }
    }

}
