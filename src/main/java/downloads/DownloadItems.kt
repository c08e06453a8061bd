package downloads

import app.audio.data.Status
import melnorix.Audio

/** The song that a download saves: the app's song entity. */
typealias DownloadItem = Audio

typealias DownloadStatus = Status

/** The song's title: its name. */
val Audio.title: String get() = name

/**
 * The song with [status], [name] and [path]; its id, played flag, payload and creation time stay.
 * [defaults] is the mask of the fields that keep their value (113: id, isPlayed, payload, createdAt).
 */
fun Audio.Companion.copyWith(audio: Audio, status: Status, name: String, path: String, defaults: Int): Audio =
    audio.copy(status = status, name = name, path = path)
