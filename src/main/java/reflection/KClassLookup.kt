package reflection

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

class KClassLookup : (KClass<*>) -> Any? {

    companion object {

        val NON_NULL_LOOKUP = KClassLookup(0)

        val NULLABLE_LOOKUP = KClassLookup(1)

    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Tries t9.d1_2.d(c) first, then the t9.k1_2.a map; kind 1 gives non-null results in their
     * nullable form.
     */
    final override fun invoke(c: KClass<*>): Any? = when (kind) {
        0 -> t9.d1_2.d(c) ?: (t9.k1_2.a as Map<*, *>)[c] as KSerializer<*>?
        else -> (t9.d1_2.d(c) ?: (t9.k1_2.a as Map<*, *>)[c] as KSerializer<*>?)?.let { (it as KSerializer<Any>).nullable }
    }

    private val kind: Int

}
