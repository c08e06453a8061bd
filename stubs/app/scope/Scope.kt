// Koin's Scope under the name CoreDefinitions and FactoryDefinitions use.
package app.scope

typealias Scope = org.koin.core.scope.Scope
