package tracking

/** The analytics sink under the name the song-list code gives it. */
typealias Analytics = analytics.Analytics
