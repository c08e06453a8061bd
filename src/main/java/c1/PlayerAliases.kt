package c1

import kotlinx.coroutines.CoroutineScope

/** The player controls' names for app.player3's holder and its helpers. */
typealias e_2 = app.player3.PlayerHolder

/** The holder's view mode. */
fun e_2.a(): Int = currentViewMode()

typealias g_2 = app.player3.AlphaLayerLambda

typealias h_2 = app.player3.PlayerViewFactory

@Suppress("UNUSED_PARAMETER")
fun i(animate: Boolean, visible: R2.W_2, unused: Any?) = app.player3.DelayedFlagCoroutine(animate, visible)

/** Hands a new media item to the holder, which plays it from the start. */
@Suppress("UNUSED_PARAMETER")
fun j_2(holder: e_2, media: androidx.media3.common.MediaItem?, unused: Any?): suspend CoroutineScope.() -> Unit = {
    if (media != null) holder.loadMedia(media)
}
