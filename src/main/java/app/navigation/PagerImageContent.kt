/*
 * Draws one onboarding pager page: the song's thumbnail cropped to fill a rounded card, with a
 * bottom bar holding the title and a looping Lottie indicator. The page's distance from the pager
 * position drives both its scale and its alpha. The indicator animates only while playback is
 * active and this page is the pager's current one.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.math.abs

@Composable
internal fun PagerScope.PagerImageContent(
    page: Int,
    pagerState: PagerState,
    playbackState: PlaybackState,
    modifier: Modifier,
    songs: List<OnboardingSong>,
) {
    val pageOffset = (pagerState.currentPage - page).toFloat()
    // offset is this page's signed distance from the pager position in pages, so the scale below
    // is 1 at offset 0, 0.9 at 0.5 and 0.8 at 1, and keeps dropping past one page, reaching 0.6 at
    // offset 2.
    val offset = pagerState.currentPageOffsetFraction + pageOffset
    // Pages shrink towards 0.8 as they move away from the centre.
    val scale = 0.8f + (1f - 0.8f) * (1f - abs(offset))
    // The composition is remembered across recompositions of this page.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131886081))

    // Compares against currentPage, so during a swipe the indicator keeps playing on whichever
    // page the pager still reports as current.
    val isCurrentPagePlaying = playbackState.isPlaying
            && pagerState.currentPage == page

    // Loops without end while isCurrentPagePlaying is true and stops advancing when it turns
    // false.
    val progressState = animateLottieCompositionAsState(
        composition,
        isPlaying = isCurrentPagePlaying,
        iterations = LottieConstants.IterateForever,
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer {
                // The same scale also sets alpha below, clamped to 0..1; only the lower bound can
                // apply, once scale turns negative more than five pages away.
                scaleX = scale
                scaleY = scale
            }
            .alpha(scale.coerceIn(0f, 1f))
            .clip(RoundedCornerShape(24))
            .background(Color.DarkGray),
    ) {
        // songs must hold an entry at index page, or this lookup and the title lookup below throw.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .scale(Scale.FILL)
                .crossfade(100)
                .data(songs[page].thumb)
                .build(),
            contentDescription = "Image",
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The row sits at the bottom of the card over a vertical gradient from transparent to dark
        // gray that darkens the image under the title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0f),
                            Color(0xFF1D1D1D).copy(alpha = 0.76f),
                        )
                    )
                )
                .padding(16.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = displayTitle(songs[page].title),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
                    .basicMarquee(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                style = MaterialTheme.typography.labelMedium,
            )
            // Progress is passed as a lambda, so the state is read inside LottieAnimation instead
            // of here.
            LottieAnimation(
                composition,
                { progressState.progress },
                Modifier.size(40.dp),
            )
        }
    }
}
