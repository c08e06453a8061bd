package selection

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.navigation.DirectionImpl
import app.selection.SelectionState
import com.facebook.appevents.o

/** The selection screen's backdrop: the brush behind the content. */
@Composable
fun SelectionBackground(brush: Brush, content: @Composable BoxScope.() -> Unit) =
    Box(modifier = Modifier.fillMaxSize().background(brush), content = content)

/** The song screen for a mood and a style (its route arguments, in that order). */
fun songScreen(mood: String, style: String) = DirectionImpl("song_screen/" + Uri.encode(mood) + "/" + Uri.encode(style))

/** A card per mood and per style, the picked ones marked; Continue, once both are picked, opens the song
 *  screen for them. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SelectionScreen(state: SelectionState.Loaded, context: Context, analytics: Any?, viewModel: ListViewModel, navigator: Any?) {
    Column(modifier = Modifier.padding(16.dp)) {
        val composer = currentComposer as R2.n
        for (mood in state.moods) o.SelectableCard(mood, mood == state.mood, { viewModel.selectMood(mood) }, composer, 0)
        for (style in state.styles) o.SelectableCard(style, style == state.style, { viewModel.selectStyle(style) }, composer, 0)
        val mood = state.mood
        val style = state.style
        Button(
            onClick = { (navigator as bd.a_2).a(songScreen(mood!!, style!!)) { _: Any? -> } },
            enabled = mood != null && style != null,
        ) {
            Text("Continue")
        }
    }
}

/** AppUtils.ViewModelHost's name for the selection body of app.dialog.SongRatingDialogContent. */
@Composable
fun SongRatingDialogContent(viewModel: ListViewModel, context: Any?, analytics: Any?, navigator: Any?) =
    app.dialog.SongRatingDialogContent(viewModel, context, analytics, navigator, 1).Content()
