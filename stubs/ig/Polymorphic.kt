// Stand-in for kotlinx.serialization's AbstractPolymorphicSerializer (obfuscated name ig.b_2: a finds the
// subclass serializer for a class name, b for a value, c is the base class) and its
// throwSubtypeNotRegistered (ig.a0_2.l).
package ig

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

abstract class b_2 {
    abstract fun a(decoder: kotlinx.serialization.encoding.CompositeDecoder, className: String?): kotlinx.serialization.KSerializer<*>?

    abstract fun b(encoder: kotlinx.serialization.encoding.Encoder, value: Any): kotlinx.serialization.KSerializer<*>?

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
