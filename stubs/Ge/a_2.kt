// Stand-in for Ktor's TypeInfo (obfuscated): the class and the full type a body is converted to.
package Ge

import kotlin.reflect.KClass
import kotlin.reflect.KType

class a_2(val a: KClass<*>, val b: KType?)
