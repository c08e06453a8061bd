// Guava's ImmutableList role, as a Kotlin read-only list under a renamed name.
package immutable

typealias FrozenList = List<*>
