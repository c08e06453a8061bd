/*
 * Holds a second reference to the same audio function, with the same seven-parameter signature.
 */
package app.audio.data

import melnorix.Audio

val AudioAdapterTwo: (String, Long, String, String, Long?, String?, String?) -> Audio = ::audio
