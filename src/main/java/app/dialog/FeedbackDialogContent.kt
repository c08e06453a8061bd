/*
 * Draws a dialog card with rounded corners on the inverse surface colour. It can hold a top-end
 * icon, an optional image, a title, a TextComposable line, a filled button and an optional
 * transparent button. On first composition it dims the hosting dialog window through
 * DialogDimEffectAlt. The filled button calls onDismiss. The top-end icon and the transparent
 * button both call onIconClick, so the caller handles those two taps in one place.
 */
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.ui2.TextComposable

@Composable
fun FeedbackDialogContent(
    showIcon: Boolean,
    onIconClick: () -> Unit,
    iconRes: Int?,
    titleRes: Int,
    imageAsset: Any?,
    bodyRes: Int,
    bodyStyle: Int?,
    onDismiss: () -> Unit,
    actionRes: Int?
) {
    // This parent must implement DialogWindowProvider, as it does when the content sits inside a
    // Compose Dialog, because DialogDimEffectAlt casts it to that type when invoked.
    val dialogParent = LocalView.current.parent

    // Keyed on the parent, so the wrapper is built again only when the parent view changes, not on
    // every recomposition.
    val dimEffect = remember(dialogParent) { DialogDimEffectAlt(dialogParent) }
    // A Unit key starts the effect once, when the content enters composition, and recomposition
    // does not start it again.
    LaunchedEffect(Unit) {
        dimEffect()
    }

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(28.dp))
            .background(MaterialTheme.colorScheme.inverseSurface)
    ) {
        // The icon and the Column are both children of this Box, so zIndex(1f) draws the icon
        // above the column where they overlap at the top-end corner.
        if (showIcon) {
            // The drawable comes from a raw resource id instead of a generated R constant. An
            // empty contentDescription gives accessibility services no label for it.
            Icon(
                painter = painterResource(id = 2131231122),
                contentDescription = "",
                modifier = Modifier
                    .padding(4.dp)
                    .zIndex(1f)
                    .align(Alignment.TopEnd)
                    .clickable { onIconClick() },
                tint = MaterialTheme.colorScheme.inverseOnSurface
            )
        }

        // Top padding grows from 24dp to 64dp when the top-end icon is shown, so the column
        // content starts below it. The 10dp spacedBy gap is added around every child, including
        // Spacers.
        Column(
            modifier = Modifier.padding(
                start = 24.dp,
                top = if (showIcon) 64.dp else 24.dp,
                end = 24.dp,
                bottom = 24.dp
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no iconRes there is no image and no extra spacer, so the title becomes the
            // first child.
            if (iconRes != null) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp)
                )
                // Together with the two 10dp spacedBy gaps around it, this 8dp Spacer puts 28dp
                // between the image and the title.
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Explicit fontSize and lineHeight override headlineSmall's values. The null
            // fontWeight leaves the style's weight in place.
            Text(
                text = stringResource(id = titleRes),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 22.sp,
                fontWeight = null,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp,
                style = MaterialTheme.typography.headlineSmall
            )

            // imageAsset is passed through unchanged as the first positional argument. The text is
            // centred and inset 12dp on each side.
            TextComposable(
                imageAsset,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 12.dp),
                MaterialTheme.typography.labelLarge,
                MaterialTheme.colorScheme.inverseOnSurface,
                TextAlign.Center
            )

            // With the spacedBy gaps on both sides, this leaves 30dp between the text line and the
            // first button.
            Spacer(modifier = Modifier.height(10.dp))

            // bodyRes supplies this button's label and the nullable bodyStyle is passed as its
            // icon. It uses surface colours, in contrast to the inverse-surface card.
            DialogButton(
                text = stringResource(id = bodyRes),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                icon = bodyStyle,
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onSurface,
                onClick = { onDismiss() }
            )

            // This second button appears only when actionRes is non-null. It reuses onIconClick,
            // so it does the same as tapping the top-end icon, and it has a transparent zero-width
            // border.
            if (actionRes != null) {
                DialogButton(
                    text = stringResource(id = actionRes),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    containerColor = Color.Transparent,
                    contentColor = MaterialTheme.colorScheme.inverseOnSurface,
                    border = buttonBorder(Color.Transparent, 0),
                    onClick = { onIconClick() }
                )
            }
        }
    }

}
