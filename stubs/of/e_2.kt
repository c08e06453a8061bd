// Stand-in for kotlin's Continuation under its obfuscated name (of.e_2).
package of

typealias e_2<T> = kotlin.coroutines.Continuation<T>
