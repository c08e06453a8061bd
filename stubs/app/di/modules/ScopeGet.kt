// Koin's Scope.get in the argument order the factories call it (parameters, qualifier, class).
package app.di.modules

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun <T : Any> Scope.get(parameters: ParametersDefinition?, qualifier: Qualifier?, clazz: KClass<T>): T =
    get(clazz, qualifier, parameters)
