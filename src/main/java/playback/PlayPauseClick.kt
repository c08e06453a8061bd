package playback

/** The play/pause tap: the same tap class as the banner's. */
typealias PlayPauseClick = callbacks.BannerClick
