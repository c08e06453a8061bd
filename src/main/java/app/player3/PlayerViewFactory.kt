/*
 * Builds a player view through the holder: any nonzero kind asks for fill resizing, zero keeps the
 * view's default resize mode.
 */
package app.player3

import android.content.Context

class PlayerViewFactory(
    val holder: PlayerHolder,
    val kind: Int,
) : kotlin.jvm.functions.Function1<Context, l6.B_2> {
    override operator fun invoke(context: Context): l6.B_2 {
        if (kind != 0) {
            return holder.createPlayerView(context, true)
        } else {
            return holder.createPlayerView(context, false)
        }
    }
}
