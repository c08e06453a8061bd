/*
 * A CompositionLocal carries a Status down the tree. StatusBadge supplies it, and StatusPanel
 * reads it to overlay a bottom-aligned control above its content whenever the status changes.
 * Ordinal 0 shows a ResetButton and ordinal 1 a StatusNotice, each wired to a ToggleStateAction
 * that hides the overlay; any other ordinal throws.
 */
package app.toggle

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.connection.ConnectionDefault as DefaultProvider
import status.Status
import widgets.ResetButton
import widgets.StatusNotice

/**
 * StatusPanel casts what it reads to Status, so outside a StatusBadge it relies on the value from
 * DefaultProvider(1) being a Status.
 */
val defaultProvider: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = DefaultProvider(1))

@Composable
fun StatusBadge(status: Status, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        defaultProvider provides status,
        content
    )
}

@Composable
fun StatusPanel(content: @Composable () -> Unit) {
    val current = defaultProvider.current as Status
    val showComposable = remember {
        mutableStateOf<Any?>(false)
    }

    val isLoading = remember {
        mutableStateOf<Any?>(false)
    }

    // Keyed on the status, so each new status shows the overlay again, even after it was
    // dismissed. isLoading becomes true only for ordinal 0.
    LaunchedEffect(current) {
        showComposable.value = true
        isLoading.value = current.ordinal == 0
    }

    Box {
        if (showComposable.value == true) {
            // Overlay anchored to the bottom, drawn above the content
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(1f)
                    .align(Alignment.BottomCenter)
                    .zIndex(Int.MAX_VALUE.toFloat())
            ) {
                when (current.ordinal) {
                    0 -> {
                        if (isLoading.value == true) {
                            // remember keeps one action instance across recompositions. Kind 0
                            // sets showComposable to false, which removes the overlay.
                            ResetButton(remember { ToggleStateAction(showComposable, 0) })
                        }
                    }

                    1 -> {
                        StatusNotice(null, remember { ToggleStateAction(showComposable, 1) })
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // The content comes after the overlay in the Box, but the overlay's zIndex keeps it drawn
        // on top.
        content()
    }
}
