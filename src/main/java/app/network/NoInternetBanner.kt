/*
 * Draws the no-internet title and message as two texts in one column; the whole column is
 * clickable, and a tap calls onRetry.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ai.prinolix.musicly.R

/** The no-internet bar; a tap on it retries. */
@Composable
fun NoInternetBanner(modifier: Modifier?, onRetry: () -> Unit) {
    // A null modifier falls back to the plain Modifier before the click is added.
    Column(modifier = (modifier ?: Modifier).clickable { onRetry() }) {
        Text(text = stringResource(R.string.no_internet))
        Text(text = stringResource(R.string.no_internet_msg))
    }
}
