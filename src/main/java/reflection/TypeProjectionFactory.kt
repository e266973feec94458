/*
 * Builds a result from a class and its type arguments: fa.l_2.J resolves the argument list against
 * an empty serializers module, and fa.l_2.C combines the class, those results and a
 * DescriptorSupplier of the same kind. The two shared companion instances cover kind 0 and kind 1.
 */
package reflection

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule

class TypeProjectionFactory : (KClass<*>, List<KType>) -> Any? {

    companion object {

        val SIMPLE_TYPE_FACTORY = TypeProjectionFactory(0)

        val NULLABLE_TYPE_FACTORY = TypeProjectionFactory(1)

    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 0 returns the built type as is; any other kind gives a non-null result in its
     * nullable form, and null stays null.
     */
    final override fun invoke(clazz: KClass<*>, types: List<KType>): Any? = when (kind) {
        0 -> {
            // The !! throws NullPointerException if J returns null, so C is never reached with
            // missing arguments.
            val arguments = fa.l_2.J(
                EmptySerializersModule(),
                types,
                true,
            )!!

            fa.l_2.C(
                clazz,
                arguments,
                DescriptorSupplier(0, types),
            )
        }

        else -> {
            val arguments = fa.l_2.J(
                EmptySerializersModule(),
                types,
                true,
            )!!

            val type = fa.l_2.C(
                clazz,
                arguments,
                DescriptorSupplier(1, types),
            )

            if (type != null) (type as KSerializer<Any>).nullable else null
        }
    }

    private val kind: Int

}
