package app.media.ui

import saaz.models.Track

// The names the player helpers read a track under: its name, its second line and its thumbnail.
internal val Track.title: String get() = name
internal val Track.artist: String get() = secondaryName
internal val Track.coverUrl: String? get() = thumb
