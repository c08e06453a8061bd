// Koin's definition types under the names the app's factories use (app/di/modules). A definition
// is a plain two-argument function here (Koin's is the same function with the Scope as receiver).
package app.di

typealias Scope = org.koin.core.scope.Scope
typealias Definition<T> = (Scope, DefinitionParameters) -> T
typealias DefinitionParameters = org.koin.core.parameter.ParametersHolder
