package u1

import playerui.PageState
import saaz.models.Track

/** The main player's screen state under its R8 name, as the mini player reads it. */
typealias o = PageState

/** The track playing. */
val o.c: Track? get() = track

/** The position and the duration, in ms. */
val o.d: Long get() = currentPosition
val o.e: Long get() = duration

/** A track's name, second name, type and artwork under their R8 names. */
val Track.c: String get() = name
val Track.e: String get() = secondaryName
val Track.f: Any get() = audioType
val Track.g: String? get() = thumb
