/*
 * Renders a status string in one of six styles picked by the integer kind fixed at construction,
 * so one instance always draws the same layout. Each invoke reads MaterialTheme colors during
 * composition, so the text follows the current theme. Kind 1 hands the text to
 * CacheReader.ShowText, and any kind outside 0 to 4 falls to a fixed-width card.
 */
package app.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.parcel.CacheReader

/**
 * Both fields are read only in invoke. Kind values above 4, and negative ones, take the else
 * branch.
 */
class StatusTextComposable(
    private val text: String,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 is a full-width row with the wand icon left of small inverse-on-surface text
            // and 14dp of vertical padding.
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    val color = MaterialTheme.colorScheme

                    // A null content description marks the icon as decorative, and
                    // Color.Unspecified keeps the drawable's own colors instead of tinting them.
                    Icon(painterResource(R.drawable.wand), null, tint = Color.Unspecified)
                    Text(
                        text = text,
                        color = color.inverseOnSurface,
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            1 -> CacheReader.ShowText(text)

            // Kind 2 is kind 0's text without the icon or row, so it takes only its own size.
            2 -> {
                val color = MaterialTheme.colorScheme

                Text(
                    text = text,
                    color = color.inverseOnSurface,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Kind 3 uses onSurface instead of inverseOnSurface and sets no font size, so
            // bodyMedium's size applies.
            3 -> {
                val color = MaterialTheme.colorScheme

                Text(
                    text = text,
                    color = color.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            4 -> {
                val color = MaterialTheme.colorScheme

                // The clip comes before the background, so the rectangle fill is cut to the 8dp
                // rounded corners.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(color.inverseSurface, RectangleShape)
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Unlike kind 0, this icon has a content description, a fixed 20dp size
                        // and a fixed orange tint.
                        Icon(
                            painterResource(R.drawable.cursor_rounded),
                            "ready",
                            Modifier.size(20.dp),
                            tint = Color(0xFFEE9A1B)
                        )
                        Text(
                            text = text,
                            color = color.inverseOnSurface,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }

            else -> {
                val color = MaterialTheme.colorScheme

                // Padding comes after the background and the 248dp width, so the 16dp and 12dp
                // insets sit inside the colored card instead of outside it.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(color.surfaceContainerHighest, RectangleShape)
                        .width(248.dp)
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(
                        text = text,
                        color = color.onSurface,
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
        }
    }
}
