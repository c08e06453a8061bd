/*
 * Lays out the offer screen inside the scaffold padding: a song card with play controls and a
 * header on top, and a bottom area that depends on how far loading has gone. While only a song is
 * loaded, a Continue button sends LoadPlans. Once plans are loaded, a buy button sends Buy with
 * the activity and analytics. Player events and both buttons go back through viewModel.onAction.
 */
package app.onboarding.iap

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.Analytics
import playlist.SongStatus
import app.ui.components.PrimaryButton
import app.ui.song.SongContentHolder
import com.facebook.appevents.k

@Composable
internal fun OnboardingIapContent(
    paddingValues: PaddingValues,
    state: UiState,
    viewModel: OnboardingIapViewModel,
    context: Context,
    analytics: Analytics,
) {
  Box(
      modifier = Modifier.fillMaxSize().padding(paddingValues),
  ) {
    // The cast throws ClassCastException while the state is Loading or anything else that is not a
    // SubscriptionState, so this must only be shown once a song exists.
    val subscriptionState = state as SubscriptionState
    SongContentHolder(
        song = subscriptionState.song,
        isPlaying = subscriptionState.songStatus == SongStatus.PLAYING,
        onAction = viewModel::onAction,
        topContent = { OnboardingIapHeader(state, viewModel) },
        bottomContent = {
          when (subscriptionState) {
            is IapLoadedState -> {
              Column(
                  modifier = Modifier.align(Alignment.BottomCenter),
              ) {
                val buyText = stringResource(2131951893)
                // remember keeps one lambda for each context, viewModel and analytics triple, so
                // recomposition does not hand the button a new callback; the lambda casts context
                // to Activity when clicked.
                val onBuy = remember(context, viewModel, analytics) {
                  { viewModel.onAction(Buy(context as Activity, analytics)) }
                }
                PrimaryButton(text = buyText, onClick = onBuy)
                Spacer(modifier = Modifier.height(16.dp))
                k()
              }
            }
            is SongLoadedState -> {
              val modifier = Modifier.align(Alignment.BottomCenter)
              // Keyed only on viewModel, so the same callback survives recompositions.
              val onContinue = remember(viewModel) { { viewModel.onAction(LoadPlans) } }
              PrimaryButton(modifier = modifier, text = "Continue", onClick = onContinue)
            }
          }
        },
    )
  }
}
