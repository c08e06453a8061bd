package app.collections

/** An immutable list whose element type the caller knows (the prompt panel's profane words and styles). */
typealias PersistentItems = kotlinx.collections.immutable.ImmutableList<Nothing>
