package app.prompt

import app.music.state.ChangeStyle
import app.navigation.destinations.SubscriptionScreenDestination
import saaz.models.Style

/**
 * A tap on a style chip: the keyboard goes away; a premium style without full access opens the paywall
 * (source genre_premium), any other style becomes the selected one.
 */
class StyleSelectHandler(
    private val hasAccess: Boolean,
    private val keyboard: app.ui.keyboard.KeyboardControl,
    private val navigator: bd.a_2?,
    private val onAction: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val style = value as Style
        keyboard.hide()
        if (style.premium && !hasAccess && navigator != null) {
            vg.d_2.q(navigator, SubscriptionScreenDestination.directionFor("genre_premium"))
        } else {
            onAction(ChangeStyle(style))
        }
    }
}
