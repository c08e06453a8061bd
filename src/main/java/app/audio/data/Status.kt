package app.audio.data

/** The song's status under the names of this package: the same as entities.Status. */
typealias Status = entities.Status

/** The status a write sets. */
typealias AudioPayload = entities.Status

/** What a song is made from: lyrics or a prompt. */
typealias AudioRequest = melnorix.GenerateType.TextToAudio
