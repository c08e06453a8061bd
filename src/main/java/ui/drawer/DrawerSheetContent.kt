/*
 * Lays out a modal drawer sheet as one column, top to bottom: the sort text item, spacing, theme
 * palettes, a divider, the roll-separately section, a second divider and share buttons.
 */
package ui.drawer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.util2.AppUtils

import theme.ThemePalettes

@Composable
fun SortDialogContent(
  index: Int,
  selectedOptionIndex: Int,
  optionCount: Int,
  themePalettes: ThemePalettes,
  onDismiss: () -> Unit,
  dividerColor: Color,
) {
  ModalDrawerSheet {
    Column(modifier = Modifier) {
        // The three index and count arguments go only to this item; nothing else in the sheet
        // reads them.
        SortedDrawerSheetTextItem(index, selectedOptionIndex, optionCount)

        Spacer(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))

        // onDismiss reaches only the palettes component; dividerColor is shared by both dividers.
        ThemePalettesComponent(themePalettes, onDismiss)

        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp), color = dividerColor)

        RollSeparatelyComponent()
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp), color = dividerColor)

        AppUtils.ShareButtons()
    }
  }
}
