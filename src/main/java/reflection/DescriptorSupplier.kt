package reflection

class DescriptorSupplier(
    val kind: Int,
    val types: List<c9.i_2>,
) : () -> Any? {

    /**
     * Kinds 0 and 1 return the first type's d(), so an empty list throws; any other kind returns
     * the list itself.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> types[0].d()
        1 -> types[0].d()
        else -> types
    }

}
