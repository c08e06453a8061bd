// Stand-in for kotlin's Function0 under the renamed name the code uses.
package functions

typealias Producer<R> = () -> R
