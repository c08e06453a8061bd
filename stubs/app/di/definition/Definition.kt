// Koin's Definition under the name DefinitionFactory uses, as a plain two-argument function.
package app.di.definition

typealias Definition<T> = (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> T
