package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import androidx.compose.ui.Modifier
import app.billing.SubscriptionPlan
import app.player.state.PlaylistLoaded
import app.player.state.PlaySong
import app.ui.dispatch.Composer

/** The tracks and settings (manage plan) screens' contents. */
object UiUtilsKt {
    /** The tracks; a tap plays the list from the tapped one (the view model's PlaySong). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TracksContent(state: PlaylistLoaded, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                for (track in state.tracks) Text(track.name, modifier = Modifier.clickable { onAction(PlaySong(track)) })
            }
        }
        asBlock(body)(composer, 0)
    }

    /** The credits, the plan's title and details, the plan's button (to the paywall when not premium) and back. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SettingsContent(credits: Int, title: String, details: String, plan: SubscriptionPlan, onPlan: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                Text(title, modifier = Modifier.clickable(onClick = onBack))
                Text(credits.toString())
                Text(details)
                Button(onClick = onPlan) { Text(plan.name) }
            }
        }
        asBlock(body)(composer, 0)
    }

    /** While the settings load: nothing to show. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SettingsPlaceholder(changed: Int, composer: Composer) {
    }
}
