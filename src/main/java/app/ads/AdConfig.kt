package app.ads

/** A flow of values read from the song database. */
typealias AdConfig<T> = ResultProvider<T>
