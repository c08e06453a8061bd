// Stand-in for kotlinx.coroutines' CoroutineDispatcher under the renamed name the code uses.
package app.util5

typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
