/*
 * Draws the snackbar's message through SongItem, reading the primary value from LocalColors, and
 * skips recomposition when allowed.
 */
package app.audio

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import share.menu.SongItem

// Snackbar content: shows the snackbar's message in the theme's primary color.
object SnackbarContentLambda : Function3<SnackbarData, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(snackbarData: SnackbarData, composer: Composer, flags: Int) {
        var dirty = flags
        // Flag bits 6 unset means the argument's state is unknown, so the composer is asked: 4
        // marks it changed, 2 unchanged.
        if ((flags and 6) == 0) {
            dirty = flags or (if (composer.changed(snackbarData)) 4 else 2)
        }
        // Skips only when the masked flags equal 18 and the composer is skipping.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        SongItem(
            text = snackbarData.visuals.message,
            sizeToken = composer.consume(LocalColors).primary,
            composer = composer,
            rigidItem = 0
        )
    }
}
