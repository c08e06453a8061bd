package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ai.prinolix.musicly.R
import app.status.Delay4sCallback
import app.status.OnlineBannerContent

/** The offline notice: no internet, check the connection; a tap hides it. */
@Composable
fun ResetButton(onClick: () -> Any) = Column(modifier = Modifier.clickable { onClick() }) {
    Text(stringResource(R.string.no_internet))
    Text(stringResource(R.string.no_internet_msg))
}

/** The back-online banner; it hides itself after four seconds. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun StatusNotice(modifier: Modifier?, onDismiss: () -> Any) {
    LaunchedEffect(Unit) { Delay4sCallback { onDismiss() }() }
    OnlineBannerContent()
}
