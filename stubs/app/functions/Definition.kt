// Koin's Definition (a Scope and its parameters to an instance) as an untyped two-argument function.
package app.functions

typealias Definition = (Any?, Any?) -> Any
