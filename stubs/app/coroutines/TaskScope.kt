// Stand-in for kotlinx.coroutines' CoroutineScope under the renamed name app.coroutines.TaskScope.
package app.coroutines

typealias TaskScope = kotlinx.coroutines.CoroutineScope
