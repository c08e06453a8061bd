package app.navigation.destinations

import analytics.events.SongScreens
import android.os.Bundle
import app.navigation.ScreenEntries as b_2
import app.util6.EmptyCollections
import app.util6.UiUtilsScreens as UiUtilsKt
import app.navigation.ScreenEntries as MediaUiHelpers
import app.navigation.ComposableDestinationBuilder
import navigation.DirectionNavDestination
import navigation.NavDestination
import app.navigation.NavDirection
import app.navigation.ScreenEntries as OnboardingScreens
import player.PlayerComposables
import app.navigation.ContentRestart as ComposeSwitchLambda
import results.UnitResult
import app.ui.dispatch.Composer2
import scope.DestinationScope
import app.navigation.ScreenEntries as AppUtils
import songlist.SongsDestinationBuilder
import app.ui.util.MediaUiUtils

/**
 * One class covers nine screens. The ordinal picks the branch in every member: 0 to 7 explicitly,
 * and any other value as the welcome screen. The companion holds one instance for each ordinal.
 */
class ScreenDestination(@JvmField val ordinal: Int) : NavDestination(), DirectionNavDestination {

    /**
     * No screen here takes arguments, so the bundle is never read. Every ordinal, and a null
     * bundle, yields the same UnitResult.instance.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        return when (ordinal) {
            0 -> UnitResult.instance
            1 -> UnitResult.instance
            2 -> UnitResult.instance
            3 -> UnitResult.instance
            4 -> UnitResult.instance
            5 -> UnitResult.instance
            6 -> UnitResult.instance
            7 -> UnitResult.instance
            else -> UnitResult.instance
        }
    }

    /**
     * Route and baseRoute are equal for every ordinal because no argument placeholders are
     * appended. Keep this table in the same ordinal order as baseRoute, toString and the
     * companion.
     */
    override val route: String
        get() = when (ordinal) {
            0 -> "a_i_songs_screen"
            1 -> "language_screen"
            2 -> "onboarding_screen"
            3 -> "onboarding_screen_v2"
            4 -> "player_screen"
            5 -> "selection_screen"
            6 -> "splash_screen"
            7 -> "tracks_screen"
            else -> "welcome_screen"
        }

    override val baseRoute: String
        get() = when (ordinal) {
            0 -> "a_i_songs_screen"
            1 -> "language_screen"
            2 -> "onboarding_screen"
            3 -> "onboarding_screen_v2"
            4 -> "player_screen"
            5 -> "selection_screen"
            6 -> "splash_screen"
            7 -> "tracks_screen"
            else -> "welcome_screen"
        }

    override val arguments: List<*>
        get() = when (ordinal) {
            0 -> EmptyCollections.empty
            1 -> EmptyCollections.empty
            2 -> EmptyCollections.empty
            3 -> EmptyCollections.empty
            4 -> EmptyCollections.empty
            5 -> EmptyCollections.empty
            6 -> EmptyCollections.empty
            7 -> EmptyCollections.empty
            else -> EmptyCollections.empty
        }

    override val deepLinks: List<*>
        get() = when (ordinal) {
            0 -> EmptyCollections.empty
            1 -> EmptyCollections.empty
            2 -> EmptyCollections.empty
            3 -> EmptyCollections.empty
            4 -> EmptyCollections.empty
            5 -> EmptyCollections.empty
            6 -> EmptyCollections.empty
            7 -> EmptyCollections.empty
            else -> EmptyCollections.empty
        }

    /**
     * Ordinals 0 and 7 build through SongsDestinationBuilder. All others, including the fallback,
     * build through ComposableDestinationBuilder.
     */
    override val type: MediaUiUtils
        get() = when (ordinal) {
            0 -> SongsDestinationBuilder.instance
            1 -> ComposableDestinationBuilder.instance
            2 -> ComposableDestinationBuilder.instance
            3 -> ComposableDestinationBuilder.instance
            4 -> ComposableDestinationBuilder.instance
            5 -> ComposableDestinationBuilder.instance
            6 -> ComposableDestinationBuilder.instance
            7 -> SongsDestinationBuilder.instance
            else -> ComposableDestinationBuilder.instance
        }

    /**
     * Throws NullPointerException when composer is null. Each branch opens a restart group with
     * its own key and closes it with endRestartGroup on both the skip path and the render path.
     */
    override fun Content(destinationScope: DestinationScope, composer: Composer2?, i: Int) {
        val localComposer = composer!!
        when (ordinal) {
            0 -> {
                localComposer.startRestartGroup(-1104383417)
                // Skip when the scope is unchanged and the composer may skip
                val flags = if ((i and 6) == 0) (if (localComposer.changed(destinationScope)) 4 else 2) or i else i
                // Example: with i = 0 and an unchanged scope, flags = 2 and 2 and 3 = 2, so the
                // body may be skipped. A changed scope gives flags = 4 and 4 and 3 = 0, so it
                // renders. When i already has a bit of mask 6 set, i is used unchanged.
                if ((flags and 3) == 2 && localComposer.skipping) {
                    localComposer.skipToGroupEnd()
                } else {
                    SongScreens.DranoNixScreen(destinationScope.navigator, null, localComposer, 0)
                }
                val scope = localComposer.endRestartGroup()
                // The lambda keeps this instance, the scope and the original i rather than flags.
                // A rerun therefore repeats the skip check from the same inputs.
                if (scope != null) {
                    // Re-runs this content on recomposition
                    scope.block = ComposeSwitchLambda(this, destinationScope, i, 7)
                }
            }

            1 -> {
                localComposer.startRestartGroup(1084840655)
                val flags = if ((i and 6) == 0) (if (localComposer.changed(destinationScope)) 4 else 2) or i else i
                if ((flags and 3) == 2 && localComposer.skipping) {
                    localComposer.skipToGroupEnd()
                } else {
                    MediaUiHelpers.ViewModelScreen(null, destinationScope.navigator, localComposer, 0)
                }
                val scope = localComposer.endRestartGroup()
                if (scope != null) {
                    scope.block = ComposeSwitchLambda(this, destinationScope, i, 9)
                }
            }

            2 -> {
                localComposer.startRestartGroup(526351663)
                val flags = if ((i and 6) == 0) (if (localComposer.changed(destinationScope)) 4 else 2) or i else i
                if ((flags and 3) == 2 && localComposer.skipping) {
                    localComposer.skipToGroupEnd()
                } else {
                    OnboardingScreens.OnboardingScreen(destinationScope.navigator, null, localComposer, 0)
                }
                val scope = localComposer.endRestartGroup()
                if (scope != null) {
                    scope.block = ComposeSwitchLambda(this, destinationScope, i, 11)
                }
            }

            3 -> {
                localComposer.startRestartGroup(-1951511057)
                val flags = if ((i and 6) == 0) (if (localComposer.changed(destinationScope)) 4 else 2) or i else i
                if ((flags and 3) == 2 && localComposer.skipping) {
                    localComposer.skipToGroupEnd()
                } else {
                    OnboardingScreens.OnboardingScreenV2(destinationScope.navigator, null, localComposer, 0)
                }
                val scope = localComposer.endRestartGroup()
                if (scope != null) {
                    scope.block = ComposeSwitchLambda(this, destinationScope, i, 12)
                }
            }

            4 -> {
                localComposer.startRestartGroup(-1741582481)
                val flags = if ((i and 6) == 0) (if (localComposer.changed(destinationScope)) 4 else 2) or i else i
                if ((flags and 3) == 2 && localComposer.skipping) {
                    localComposer.skipToGroupEnd()
                } else {
                    PlayerComposables.PlayerScreen(null, destinationScope.navigator, localComposer, 0)
                }
                val scope = localComposer.endRestartGroup()
                if (scope != null) {
                    scope.block = ComposeSwitchLambda(this, destinationScope, i, 13)
                }
            }

            5 -> {
                localComposer.startRestartGroup(1098753459)
                val flags = if ((i and 6) == 0) (if (localComposer.changed(destinationScope)) 4 else 2) or i else i
                if ((flags and 3) == 2 && localComposer.skipping) {
                    localComposer.skipToGroupEnd()
                } else {
                    AppUtils.ViewModelHost(destinationScope.navigator, null, localComposer, 0)
                }
                val scope = localComposer.endRestartGroup()
                if (scope != null) {
                    scope.block = ComposeSwitchLambda(this, destinationScope, i, 14)
                }
            }

            6 -> {
                localComposer.startRestartGroup(-1220132305)
                val flags = if ((i and 6) == 0) (if (localComposer.changed(destinationScope)) 4 else 2) or i else i
                if ((flags and 3) == 2 && localComposer.skipping) {
                    localComposer.skipToGroupEnd()
                } else {
                    b_2.g(destinationScope.navigator, null, localComposer, 0)
                }
                val scope = localComposer.endRestartGroup()
                if (scope != null) {
                    scope.block = ComposeSwitchLambda(this, destinationScope, i, 17)
                }
            }

            7 -> {
                localComposer.startRestartGroup(-1124634289)
                val flags = if ((i and 6) == 0) (if (localComposer.changed(destinationScope)) 4 else 2) or i else i
                if ((flags and 3) == 2 && localComposer.skipping) {
                    localComposer.skipToGroupEnd()
                } else {
                    UiUtilsKt.TracksScreen(destinationScope.navigator, null, localComposer, 0)
                }
                val scope = localComposer.endRestartGroup()
                if (scope != null) {
                    scope.block = ComposeSwitchLambda(this, destinationScope, i, 19)
                }
            }

            else -> {
                // Any ordinal other than 0 to 7 lands here and shows the welcome screen.
                localComposer.startRestartGroup(1111197791)
                val flags = if ((i and 6) == 0) (if (localComposer.changed(destinationScope)) 4 else 2) or i else i
                if ((flags and 3) == 2 && localComposer.skipping) {
                    localComposer.skipToGroupEnd()
                } else {
                    UiUtilsKt.WelcomeScreen(destinationScope.navigator, null, localComposer, 0)
                }
                val scope = localComposer.endRestartGroup()
                if (scope != null) {
                    scope.block = ComposeSwitchLambda(this, destinationScope, i, 21)
                }
            }
        }
    }

    /**
     * Accepts only a UnitResult or null; any other argument throws ClassCastException. Returns
     * this same instance, since these routes carry no arguments.
     */
    override fun invoke(p1: Any?): NavDirection {
        p1 as UnitResult?
        return this
    }

    override fun toString(): String {
        return when (ordinal) {
            0 -> "DranoNixScreenDestination"
            1 -> "LanguageScreenDestination"
            2 -> "OnboardingScreenDestination"
            3 -> "OnboardingScreenV2Destination"
            4 -> "PlayerScreenDestination"
            5 -> "SelectionScreenDestination"
            6 -> "SplashScreenDestination"
            7 -> "TracksScreenDestination"
            else -> "WelcomeScreenDestination"
        }
    }

    /**
     * Ordinal 8 has no explicit branch and relies on the else arms. A new screen needs a branch in
     * every when, or it behaves as the welcome screen.
     */
    companion object {
        @JvmField
        val dranoNixScreen = ScreenDestination(0)

        @JvmField
        val languageScreen = ScreenDestination(1)

        @JvmField
        val onboardingScreen = ScreenDestination(2)

        @JvmField
        val onboardingScreenV2 = ScreenDestination(3)

        @JvmField
        val playerScreen = ScreenDestination(4)

        @JvmField
        val selectionScreen = ScreenDestination(5)

        @JvmField
        val splashScreen = ScreenDestination(6)

        @JvmField
        val tracksScreen = ScreenDestination(7)

        @JvmField
        val welcomeScreen = ScreenDestination(8)
    }
}
