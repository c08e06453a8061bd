// Koin's ParametersHolder under the name DefinitionFactory uses.
package app.di.params

typealias DefinitionParams = org.koin.core.parameter.ParametersHolder
