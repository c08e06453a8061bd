/*
 * Draws two onboarding flows in Compose, each fed by a view model's state flow. OnboardingRoute
 * watches PlayerViewModel and, once a ResultProvider arrives, shows a header with a mute toggle, a
 * bundled video and a title with three dots and a Continue button; all clicks go back to the view
 * model as PlayerAction values. MuteRoute watches AudioViewModel and shows WelcomeContent, a
 * three-step pager built from the top-level pages list that opens a review dialog after the last
 * step. The pager's current page is the only place that flow keeps its position.
 */
package app.audio.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.MediaItem
import kotlinx.coroutines.launch
import locals.LocalActivityController
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import app.ui.dispatch.EmptyValue
import playerstate.rememberEmptyValue
import review.ReviewDialog
import theme.AccentColor
import theme.InactiveColor
import theme.TextColor
import video.VideoPlayer
import androidx.compose.material.Text as MaterialText

/* ---------------- PAGE DATA ---------------- */

val pages = listOf(
    OnboardingPage(
        "Welcome to Saaz",
        "Create songs with AI in just a few taps!",
        R.drawable.on_logo
    ),
    OnboardingPage(
        "Create AI Music",
        "Describe the type of music you want and let AI generate for you!",
        R.drawable.rv_logo
    ),
    OnboardingPage(
        "Help Us Grow",
        "Show your love by writing a review for us on PlayStore",
        R.drawable.sz_logo
    )
)

/* ---------------- COMMON UI ---------------- */

@Composable
fun PageIndicator(index: Int, modifier: Modifier) {
    // Lays out one dot per value of i from 1 to 3. For example, index 2 lights only the middle
    // dot, while index 0 or 4 lights none.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Dots are numbered from 1, so index is 1-based here
        for (i in 1 until 4) {
            // Only one dot can match, because each i is compared to the same index.
            val selected = i == index
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(
                        if (selected) AccentColor else InactiveColor,
                        RoundedCornerShape(50)
                    )
            )
        }
    }
}

/**
 * Stacks the title, the dots and a full-width button. The caller's onContinueClicked goes to the
 * button unchanged, so this composable keeps no state of its own.
 */
@Composable
fun PageContent(
    titleText: String,
    index: Int,
    onContinueClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
    ) {
        // fillMaxWidth(0.8f) limits the title to 80% of the column width, so long titles wrap
        // before they reach the right edge.
        MaterialText(
            text = titleText,
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .padding(start = 10.dp),
            color = TextColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineLarge
        )

        Spacer(Modifier.height(24.dp))

        PageIndicator(
            index = index,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = 10.dp)
        )

        Spacer(Modifier.height(32.dp))

        Button(
            onClick = onContinueClicked,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
        ) {
            Text("Continue")
        }
    }
}

/**
 * Passes the navigator into each view model call, so the view model can leave the screen in
 * response to an action.
 */
@Composable
fun OnboardingRoute(
    onBack: Navigator,
    viewModel: PlayerViewModel = koinViewModel()
) {
    // collectAsState recomposes this function on each new state; .value reads the current state
    // once per composition.
    val state = viewModel.state.collectAsState().value
    when (state) {
        // Shows a spinner until the view model emits a ResultProvider. PlayerEmpty draws nothing.
        PlayerLoading -> CircularProgressIndicator()
        is ResultProvider -> OnboardingContent(
            state = state,
            onAction = { viewModel.onAction(it, onBack) }
        )
        PlayerEmpty -> {}
    }
}

@Composable
fun OnboardingContent(
    state: ResultProvider,
    onAction: (PlayerAction) -> Unit
) {
    // The remembered value outlives recompositions. The same instance goes to the video player and
    // into ContinueClicked, so both work on one player state.
    val videoState = rememberEmptyValue()
    // Read here because composition locals can only be read during composition. The value is then
    // captured into the click lambda.
    val activityController = LocalActivityController.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .systemBarsPadding()
            .navigationBarsPadding()
    ) {

        // Sends the opposite of the current flag. The icon only changes after the view model emits
        // a state with the new isVideoMuted.
        MusicIconHeader(
            muted = state.isVideoMuted,
            muteClick = { onAction(PlayerAction.MuteClicked(!state.isVideoMuted)) }
        )

        // weight(1f) gives this box whatever height is left after the header and PageContent are
        // measured, so the video shrinks on short screens.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            AnimationSection(
                state = videoState,
                isVideoMute = state.isVideoMuted,
                pages = state.pages,
                onAction = onAction
            )
        }

        // The title is resolved from a resource id on every composition. pageIndex must be 1 to 3
        // for a dot to light.
        PageContent(
            titleText = stringResource(state.titleRes),
            index = state.pageIndex,
            onContinueClicked = { onAction(PlayerAction.ContinueClicked(videoState, activityController)) }
        )
    }
}

/**
 * Follows the same loading, content and empty pattern as OnboardingRoute. The fields of
 * AudioContent are not read, and actions are forwarded without a navigator.
 */
@Composable
fun MuteRoute(
    onBack: Navigator,
    viewModel: AudioViewModel = koinViewModel()
) {
    val state = viewModel.state.collectAsState().value
    when (state) {
        AudioLoading -> CircularProgressIndicator()
        is AudioContent -> WelcomeContent { viewModel.onAction(it) }
        AudioEmpty -> {}
    }
}

@Composable
fun WelcomeContent(onAction: (AudioAction) -> Unit) {
    val context = LocalContext.current
    // pageCount is a lambda over pages.size, so the pager has three pages and currentPage stays in
    // 0..2.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    val colorScheme = MaterialTheme.colorScheme
    // Needed because animateScrollToPage suspends, and the click lambda cannot suspend.
    val scope = rememberCoroutineScope()
    // Set to true only by Continue on the last page. Each dialog callback sets it back to false
    // before forwarding its action.
    var showDialog by remember { mutableStateOf(false) }

    // Moves to the next page, or asks for a review on the last one
    val onContinueClicked: () -> Unit = {
        if (pagerState.currentPage < pages.lastIndex) {
            // For example, on page 0, with lastIndex 2, this scrolls to page 1. On page 2 the
            // check fails and the dialog opens instead.
            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
        } else {
            showDialog = true
        }
    }

    if (showDialog) {
        // Dismissing sends Finish, while rating sends Rate with the context and the chosen rating.
        // Either way the dialog is hidden first, so it does not recompose while the action runs.
        ReviewDialog(
            onDismiss = {
                showDialog = false
                onAction(AudioAction.Finish)
            },
            onRate = { rating ->
                showDialog = false
                onAction(AudioAction.Rate(context, rating))
            }
        )
    }

    Column(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // userScrollEnabled = false blocks swipes, so only onContinueClicked changes the page.
        // This keeps the text below in step with the image.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false
        ) { page ->
            Image(
                painter = painterResource(pages[page].logo),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .navigationBarsPadding(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column {
                // Read during composition, so the logo, title and description recompose whenever
                // the pager's current page changes.
                val currentPage = pagerState.currentPage
                // The app logo and its spacer appear only on the first page, which pushes the text
                // up there.
                if (currentPage == 0) {
                    Image(
                        painter = painterResource(R.drawable.app_logo),
                        contentDescription = null,
                        modifier = Modifier.size(59.dp)
                    )
                    Spacer(Modifier.height(24.dp))
                }

                // Indexing pages by currentPage cannot go out of range, because the pager is sized
                // from the same list.
                Text(
                    text = pages[currentPage].title,
                    modifier = Modifier,
                    color = colorScheme.onSurface,
                    fontSize = 32.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.headlineLarge
                )

                Spacer(Modifier.height(8.dp))

                Text(
                    text = pages[currentPage].description,
                    modifier = Modifier,
                    color = colorScheme.onSurfaceVariant,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.labelMedium
                )

                Spacer(Modifier.height(32.dp))

                // Receives the same handler as above, so this button either moves the pager
                // forward or opens the review dialog.
                com.facebook.appevents.c(
                    text = "Continue",
                    shape = RoundedCornerShape(12.dp),
                    onClick = onContinueClicked
                )
            }
        }
    }
}

/**
 * Uses one Box so the mute button overlays the right end of the centred icon-and-title row instead
 * of taking space in it.
 */
@Composable
fun MusicIconHeader(
    muted: Boolean,
    muteClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        // The 48 dp side padding is wider than the 40 dp button, which keeps centred text from
        // running under the button.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                painter = painterResource(R.drawable.sc_music),
                contentDescription = "Music Icon",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(28.dp)
                    .clip(RoundedCornerShape(6.dp))
            )

            Spacer(modifier = Modifier.width(8.dp))

            // One line with an ellipsis, so a long welcome string cannot make the header taller.
            MaterialText(
                text = stringResource(R.string.welcome),
                color = TextColor,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
        }

        IconButton(
            onClick = { muteClick() },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(40.dp)
        ) {
            // Shows the muted icon when muted is true. The icon has no content description, so
            // screen readers get no label for it.
            Icon(
                imageVector = if (muted) Icons.AutoMirrored.Filled.VolumeOff else Icons.AutoMirrored.Filled.VolumeUp,
                contentDescription = null
            )
        }
    }
}

/**
 * Declared on BoxScope so it can align the player to the top centre of the box that
 * OnboardingContent sizes with weight(1f).
 */
@Composable
fun BoxScope.AnimationSection(
    state: EmptyValue,
    isVideoMute: Boolean,
    pages: List<*>,
    onAction: (PlayerAction) -> Unit
) {
    val context = LocalContext.current
    // The onboarding video is bundled as a raw resource of the app
    val uri = Uri.Builder()
        .scheme("android.resource")
        .authority(context.packageName)
        .appendPath(R.raw.on_anime1.toString())
        .build()

    // The arguments are passed by position in this order: media item, shared state, modifier, mute
    // flag, pages, then the action callback.
    VideoPlayer(
        MediaItem.fromUri(uri),
        state,
        Modifier.align(Alignment.TopCenter),
        isVideoMute,
        pages,
        onAction
    )
}
