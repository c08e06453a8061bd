package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The rating dialog's ratings, 1 to 5, and their selector. The ratings' own icons are not in the tree:
 *  each shows the framework's star. */
object Analytics {
    class RatingItem(val value: Int, val icon: Int)

    fun ratingItems(): List<RatingItem> = (1..5).map { RatingItem(it, android.R.drawable.btn_star_big_on) }

    /** A star per rating; a tap on one selects its rating. */
    @Composable
    fun RatingSelector(modifier: Modifier, rating: Int, onSelect: (Int) -> Unit) = Row(modifier = modifier) {
        for (item in ratingItems()) {
            Image(painterResource(item.icon), contentDescription = "${item.value}", modifier = Modifier.clickable { onSelect(item.value) })
        }
    }
}
