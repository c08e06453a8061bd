// Stand-in for kotlinx.serialization's AbstractPolymorphicSerializer (obfuscated name ig.b_2: a finds the
// subclass serializer for a class name, b for a value, c is the base class) and its
// throwSubtypeNotRegistered (ig.a0_2.l).
package ig

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

abstract class b_2 {
    abstract fun a(decoder: hg.a_2, className: String?): eg.b_2?

    abstract fun b(encoder: hg.d_2, value: Any): eg.b_2?

    abstract fun c(): KClass<*>
}

object a0_2 {
    @JvmStatic
    fun l(subClassName: String?, baseClass: KClass<*>): Nothing {
        val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
        throw SerializationException(
            if (subClassName == null) "Class discriminator was missing and no default serializers were registered $scope."
            else "Serializer for subclass '$subClassName' is not found $scope."
        )
    }
}
