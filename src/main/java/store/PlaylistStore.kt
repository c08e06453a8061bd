package store

/** The songs whose generation is still open, under the name PlaylistViewModel gives them. */
typealias PlaylistStore = app.ads.ProgressTracker
