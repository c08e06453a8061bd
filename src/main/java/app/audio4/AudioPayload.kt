package app.audio4

/** The generation request stored with a song, to generate it again. */
typealias AudioPayload = melnorix.GenerateType.TextToAudio
