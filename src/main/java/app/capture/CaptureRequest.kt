package app.capture

/** A song generation request as the generation step takes it. */
typealias CaptureRequest = model.AudioItem
