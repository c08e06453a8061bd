package app.request

import melnorix.Lyrics

/** A song from a prompt: prompt, instrumental, genre, style id and reference link. */
typealias SimpleSongRequest = melnorix.Prompt

/** A song from lyrics, built from the prompt screen's fields in the order it passes them. */
fun CustomSongRequest(styleId: Long, lyrics: String, genre: String, referenceLink: String) =
    Lyrics(lyrics, genre, referenceLink, styleId)
