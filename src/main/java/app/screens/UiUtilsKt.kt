package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import app.billing.SubscriptionPlan
import ai.prinolix.musicly.R
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.analytics.LocalAnalytics
import app.dialog.showDismissableDialog
import app.dialog.showMessageDialog
import app.dialog.showTryAgainDialog
import app.player.state.*
import app.util2.AppUtils
import com.facebook.appevents.o
import entities.Status
import saaz.models.Track
import app.ui.dispatch.Composer

/** The tracks and settings (manage plan) screens' contents. */
object UiUtilsKt {
    /**
     * The tracks as the tree's rows (`o.TrackItem`): a tap on a ready one plays the list from it
     * (PlaySong), its menu button selects it and opens the menu (Download and Regenerate, Retry for
     * a failed one), and a long press on one still being made asks to discard it (the discard
     * dialog, then Discard). The view model's dialogs show over the list.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TracksContent(state: PlaylistLoaded, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val context = LocalContext.current
            val discarding = remember { mutableStateOf<Track?>(null) }
            Column {
                for (track in state.tracks) {
                    val row = z0.l(track.name, track.secondaryName, track.audioType, track.thumb.orEmpty(), track == state.selectedTrack)
                    val status = when (track.status) {
                        Status.Success -> j0.o.READY
                        Status.Failed -> j0.o.FAILED
                        Status.Pending -> j0.o.QUEUED
                        Status.Processing -> j0.o.PROCESSING
                    }
                    o.TrackItem(row, track == state.activeTrack, status, { onAction(PlaySong(track)) }, { discarding.value = track },
                        { _: Any? -> onAction(SelectTrack(track)); onAction(ToggleMenu) }, currentComposer as R2.n, 0)
                }
                val selected = state.selectedTrack
                if (state is MenuOpen && selected != null) {
                    if (selected.status == Status.Failed) {
                        Button(onClick = { onAction(ToggleMenu); onAction(Retry(selected)) }) { Text("Retry") }
                    } else {
                        val analytics = LocalAnalytics.current
                        Button(onClick = { onAction(DownloadTrack(context, analytics)) }) { Text(stringResource(R.string.player_download)) }
                        Button(onClick = { onAction(ToggleMenu); onAction(RegenerateSong(context, selected)) }) { Text("Regenerate") }
                    }
                }
            }
            discarding.value?.let { track ->
                AppUtils.DismissDialog({ discarding.value = null }) { discarding.value = null; onAction(Discard(context, track)) }
            }
            val dismiss = { onAction(DismissDialog) }
            when (state) {
                is Downloading -> showMessageDialog(null, stringResource(R.string.player_downloaded), null, { onAction(FinishDownload); onAction(CloseDialog) }, {})
                is TrackMessage -> showMessageDialog(null, state.message, null, dismiss, {})
                is UpgradeRequired -> showDismissableDialog(dismiss)
                is GenerationLimit -> showMessageDialog(stringResource(R.string.out_credit), stringResource(R.string.out_credit_msg), null, dismiss, {})
                is RegenerateOptions -> showTryAgainDialog(dismiss)
                else -> {}
            }
        }
        asBlock(body)(composer, 0)
    }

    /** The credits left today, the plan's title and details, the plan's button (the paywall on a free plan, else the
     *  upgrade screen) and the language button. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SettingsContent(credits: Int, title: String, details: String, plan: SubscriptionPlan, onPlan: () -> Unit, onLanguage: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                Text(credits.toString())
                Text(title)
                Text(details)
                Button(onClick = onPlan) { Text(plan.name) }
                Button(onClick = onLanguage) { Text("Language") }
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
