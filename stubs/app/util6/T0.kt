// Stand-in for Kotlin's Iterable.reversed() under its R8 name (CollectionsKt.t0).
package app.util6

fun <T> Iterable<T>.t0(): List<T> = reversed()
