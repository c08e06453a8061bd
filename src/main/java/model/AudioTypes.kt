package model

/** The request and the status under the names the repository's signatures use. */
typealias AudioItem = melnorix.GenerateType.TextToAudio

typealias AudioSession = entities.Status
