package app.ads

/** A flow of the songs read from the song database. */
typealias AdConfig = ResultProvider<List<app.audio.data.AudioEntity>>
