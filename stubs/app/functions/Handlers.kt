// Stand-in for Kotlin's function types under the renamed names app.functions.ActionHandler (Function1) and
// SuspendBlock (a suspend lambda as its compiled Function2).
package app.functions

typealias ActionHandler = (Any?) -> Unit

typealias SuspendBlock = Function2<Any?, Any?, Any?>
