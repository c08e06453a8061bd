// Media3's Player, its Listener and Events under their obfuscated names (U_2, S_2, Q_2) and the name
// the video player's listeners use.
package e5

typealias U_2 = androidx.media3.common.Player
typealias S_2 = androidx.media3.common.Player.Listener
typealias PlayerListener = androidx.media3.common.Player.Listener
typealias Q_2 = androidx.media3.common.Player.Events
