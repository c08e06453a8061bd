/*
 * Exposes the top-level audio function as a seven-argument value that returns an Audio.
 */
package app.audio.data

import melnorix.Audio

val AudioAdapterOne: (String, Long, String, String, Long?, String?, String?) -> Audio = ::audio
