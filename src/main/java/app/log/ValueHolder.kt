package app.log

/** A Koin qualifier: the name a definition is looked up under. */
typealias ValueHolder = org.koin.core.qualifier.Qualifier
