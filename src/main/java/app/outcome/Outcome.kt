package app.outcome

/** The app's Outcome types (a value or an error) under the names the config loaders use. */
typealias Outcome<V, E> = outcome.Outcome<V, E>
typealias Success<V> = outcome.Success<V>
typealias Failure<E> = outcome.Failure<E>
