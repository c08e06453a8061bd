// Stand-in for Media3's Player.Listener: the events the app's listeners take.
package e5

interface PlayerListener {
    fun onIsPlayingChanged(isPlaying: Boolean) {}

    fun onPlaybackStateChanged(state: Int) {}
}
