/*
 * Turns UI events into either a route shown on snackbarHost or a value passed to onResult. The
 * primary constructor is private, so only the two public constructors can set kind and state, and
 * they always set them together: kind 0 with UserCredits for style picks, and kind 1 with
 * PlayerState for player actions. That pairing is why the casts on state inside invoke match what
 * was given. invoke does not check the type of value, so a value of the wrong type throws on its
 * cast.
 */
package app.prompt

import app.data.TokenStore
import app.music.state.ChangeStyle
import app.navigation.destinations.ShareScreenDestination
import app.navigation.destinations.SubscriptionScreenDestination
import app.navigation.routes.routeFor
import app.navigation.show
import app.player.PlayerAction
import app.player.PlayerState
import app.player.TrackAction
import app.player.ValueHolderAction
import app.content.UserCredits
import app.ui.dispatch.MutableStateHolder
import layout.ItemView
import saaz.models.Style
import java.util.Base64

/**
 * Handles style selection (kind 0) and player actions (kind 1). Premium styles and downloads
 * open the subscription route when [hasAccess] is false; sharing opens the share route.
 */
class ActionHandler private constructor(
    private val kind: Int,
    private val hasAccess: Boolean,
    private val state: Any?,
    private val snackbarHost: MutableStateHolder,
    private val onResult: (Any?) -> Unit
) : (Any?) -> Unit {

    constructor(
        hasAccess: Boolean,
        credits: UserCredits,
        snackbarHost: MutableStateHolder,
        onResult: (Any?) -> Unit
    ) : this(0, hasAccess, credits, snackbarHost, onResult)

    constructor(
        hasAccess: Boolean,
        snackbarHost: MutableStateHolder,
        onResult: (Any?) -> Unit,
        playerState: PlayerState
    ) : this(1, hasAccess, playerState, snackbarHost, onResult)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val selectedStyle = value as Style
                // The subscription route opens only when all three conditions hold: the style is
                // premium, there is no access, and the credits total is above zero. For example, a
                // premium style with no access and a total of 0 takes the else branch and is
                // passed on as ChangeStyle.
                if (selectedStyle.premium && !hasAccess && (state as UserCredits).total > 0) {
                    snackbarHost.show(SubscriptionScreenDestination.routeFor("genre_premium"))
                } else {
                    onResult(ChangeStyle(selectedStyle))
                }
            }
            else -> {
                val action = value as PlayerAction
                if (action is ValueHolderAction) {
                    if (!hasAccess) {
                        snackbarHost.show(SubscriptionScreenDestination.routeFor("download_now"))
                    } else {
                        onResult(action)
                    }
                } else if (action is TrackAction) {
                    val track: ItemView? = (state as PlayerState).track
                    // With no current track nothing happens: no route is shown and onResult is not
                    // called.
                    if (track != null) {
                        // The track is serialized and passed URL-safe Base64 encoded in the route
                        val byteArray = TokenStore.codec.encode(track)
                        // The URL-safe alphabet keeps '+' and '/' out of the route, but the
                        // encoder still pads the output with '='.
                        val encoded = Base64.getUrlEncoder().encodeToString(byteArray)
                        snackbarHost.show(
                            ShareScreenDestination.routeFor(
                                "share_screen/" + android.support.v4.media.session.b_2.n(encoded)
                            )
                        )
                    }
                } else {
                    onResult(action)
                }
            }
        }
    }
}
