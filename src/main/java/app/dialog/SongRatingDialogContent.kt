/*
 * Renders one of two dialog bodies, chosen by an integer variant. Variant 0 draws a rating card
 * with a close icon, a picture for the current rating, a rating selector and a submit button. Any
 * other variant draws a selection screen that follows a ListViewModel's state. The four
 * constructor values are stored untyped and cast to what the chosen body needs only when Content
 * runs, so the caller must pair the values with the variant.
 */
package app.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider
import ai.prinolix.musicly.R
import selection.ListViewModel
import selection.SelectionScreen
import selection.SelectionBackground
import app.selection.SelectionState
import kotlinx.coroutines.flow.asStateFlow

/**
 * With variant 0, first is the close callback, second the rating state, third the enabled flag and
 * fourth the submit callback. Otherwise first is a ListViewModel, second a Context, and third and
 * fourth go untyped to SelectionScreen.
 */
class SongRatingDialogContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val variant: Int
) {

    // The meaning of the captured values depends on which body is rendered.
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        // Only 0 picks the rating body. Every other value, negatives included, picks the selection
        // body.
        when (variant) {
            0 -> ratingContent(
                first as () -> Unit,
                second as MutableIntState,
                third as State<Boolean>,
                fourth as (Int) -> Unit
            )
            else -> selectionContent()
        }
    }

    @Composable
    private fun ratingContent(
        onClose: () -> Unit,
        rating: MutableIntState,
        submitEnabled: State<Boolean>,
        onSubmit: (Int) -> Unit
    ) {
        // This is the same cast-and-dim step as the DialogDim classes, done inline. It needs the
        // parent to be a DialogWindowProvider.
        val parent = LocalView.current.parent

        // The Unit key runs the dimming once per entry into composition.
        LaunchedEffect(Unit) {
            (parent as DialogWindowProvider).window.setDimAmount(0.8f)
        }

        // The card takes 75% of the available width. The padding is applied after clip and
        // background, so it insets the content inside the coloured shape.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.colorScheme.inverseSurface)
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
        ) {
            Column {
                // Align.End puts the 12dp close icon at the column's trailing edge, above the rest
                // of the content.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "close dialog",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.End)
                        .clickable { onClose() },
                    tint = MaterialTheme.colorScheme.surfaceVariant
                )

                // The rating is treated as 1-based. For example, rating 3 shows the icon at index
                // 2 of Analytics.ratingItems(). A value of 0, or one above the item count, makes
                // the index fall outside the list.
                Image(
                    painter = painterResource(id = Analytics.ratingItems()[rating.intValue - 1].icon),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(50.dp)
                )

                // The question is built from a literal prefix, a string resource and a literal
                // question mark.
                Text(
                    text = "Enjoying " + stringResource(id = R.string.rating_question) + "?",
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp)
                )

                // The font is loaded from a raw resource id. The copy keeps labelLarge and
                // overrides only its size, family and line height.
                Text(
                    text = "Your feedback helps us make the songs even better",
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(2131296257)),
                        lineHeight = 20.sp
                    ),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.CenterHorizontally)
                )

                // The selector gets the current value and a setter that writes back into the
                // shared MutableIntState. Because the state is read during composition, a change
                // recomposes the image above and the selector.
                Analytics.RatingSelector(
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 24.dp),
                    rating.intValue,
                    { rating.intValue = it }
                )

                // Submit passes the rating held at tap time. submitEnabled is read as state, so
                // toggling it recomposes the button, and its container stays the surface colour
                // while disabled.
                Button(
                    onClick = { onSubmit(rating.intValue) },
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth(),
                    enabled = submitEnabled.value,
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        disabledContainerColor = MaterialTheme.colorScheme.surface
                    )
                ) {
                    Text(text = "Rate")
                }
            }
        }
    }

    @Composable
    private fun selectionContent() {
        val viewModel = first as ListViewModel
        // collectAsState turns the view model's state flow into Compose state, so each new value
        // recomposes and re-enters this when. A state that is neither Loading nor Loaded renders
        // nothing here.
        when (val state = viewModel.uiState.asStateFlow().collectAsState().value) {
            SelectionState.Loading -> {
                // While loading, a spinner is centred in the full available space.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
            is SelectionState.Loaded -> {
                // second is cast to Context only once the state is Loaded, so it is not touched
                // while loading.
                val context = second as Context
                // The gradient runs top to bottom: the given colour at 40% alpha, then black at
                // 80%, then opaque black.
                SelectionBackground(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFF330A5E).copy(alpha = 0.4f),
                            Color.Black.copy(alpha = 0.8f),
                            Color.Black
                        )
                    )
                ) {
                    // The loaded state and the context go in with the view model, and third and
                    // fourth are passed on without a cast.
                    SelectionScreen(state, context, third, viewModel, fourth)
                }
            }
        }
    }
}
