package com.facebook.appevents

/** TrackList under its R8 name. */
@Suppress("UNCHECKED_CAST")
fun o.Companion.e(
    list: List<*>, selectedTrack: Any?, onAudioClicked: (Any?) -> Unit, updateSelectedTrack: (Any?) -> Unit,
    discardGeneration: () -> Unit, onMenuClicked: (Any?) -> Unit, composer: R2.n, changed: Int,
) = o.TrackList(
    list, selectedTrack as z0.l?, onAudioClicked as yf.c_2, updateSelectedTrack as yf.c_2, discardGeneration as yf.a_2,
    onMenuClicked as yf.c_2, composer, changed,
)
