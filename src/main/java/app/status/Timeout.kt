package app.status

import kotlin.time.Duration.Companion.seconds

/** How long DelayDefaultCallback and DelayDefaultDispatch wait before they call back. */
val timeout = 3.seconds
