package melnorix

/** What a created song was generated from (Prompt or Lyrics). */
typealias SongType = GenerateType.TextToAudio
