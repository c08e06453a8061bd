package app.locals

import androidx.compose.runtime.Composable

/** Composes the content with the app's preference locals; which locals they are is not in the tree, so it
 *  provides none. */
@Composable
fun ProvidePreferenceLocals(content: @Composable () -> Unit) = content()
