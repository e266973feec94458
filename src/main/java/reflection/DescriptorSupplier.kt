package reflection

import kotlin.reflect.KType

class DescriptorSupplier(
    val kind: Int,
    val types: List<KType>,
) : () -> Any? {

    /**
     * Kinds 0 and 1 return the first type's classifier, so an empty list throws; any other kind returns
     * the list itself.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> types[0].classifier
        1 -> types[0].classifier
        else -> types
    }

}
