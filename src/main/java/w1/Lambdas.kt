/*
 * Supplies Compose callbacks for the track list: a_2 fills the list scope with one TrackItem per
 * track, where each tap first updates the selection and then reports the click. b_2 and c_2 call
 * TrackList and PlayableTrackRow again with their captured arguments, passing the changed flags
 * with the lowest bit set.
 */
package w1

import com.facebook.appevents.o

/** The track list's items: one ready TrackItem a track; a tap selects the track and plays it. */
class a_2(
    val list: List<*>, val selected: z0.l?, val onAudioClicked: yf.c_2, val updateSelectedTrack: yf.c_2,
    val discardGeneration: yf.a_2, val onMenuClicked: yf.c_2,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        for (item in list) {
            // Each element must be a z0.l; any other element throws ClassCastException here.
            val track = item as z0.l
            (scope as Cg.b_2.ListScope).item { composer, _ ->
                val onClick = {
                    updateSelectedTrack.invoke(track)
                    onAudioClicked.invoke(track)
                }
                // Selection is by reference identity, so a track that is equal to selected but a
                // different object is not highlighted; every item gets READY state.
                o.TrackItem(track, track === selected, j0.o.READY, onClick, discardGeneration, onMenuClicked, composer, 0)
            }
        }
        return Unit
    }
}

/** Runs TrackList again with the same arguments. */
class b_2(
    val list: List<*>, val selected: z0.l?, val onAudioClicked: yf.c_2, val updateSelectedTrack: yf.c_2,
    val discardGeneration: yf.a_2, val onMenuClicked: yf.c_2, val changed: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = o.TrackList(
        list, selected, onAudioClicked, updateSelectedTrack, discardGeneration, onMenuClicked, composer, changed or 1
    )
}

/** Runs PlayableTrackRow again with the same arguments. */
class c_2(
    val modifier: d3.r, val track: z0.l, val imageUrl: String, val title: String, val subtitle: String, val details: String,
    val isPlaying: Boolean, val isSelected: Boolean, val onMenuClicked: yf.c_2, val changed: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, flags: Int) = o.PlayableTrackRow(
        modifier, track, imageUrl, title, subtitle, details, isPlaying, isSelected, onMenuClicked, composer, changed or 1
    )
}
