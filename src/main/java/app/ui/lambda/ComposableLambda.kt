package app.ui.lambda

/** A composable lambda as the R8-merged lambdas hold it: (composer, changed flags). */
fun interface ComposableLambda : (androidx.compose.runtime.Composer, Int) -> Unit
