package reflection

class TypeProjectionFactory : (c9.c_2, List<c9.i_2>) -> Any? {

    companion object {

        val SIMPLE_TYPE_FACTORY = TypeProjectionFactory(0)

        val NULLABLE_TYPE_FACTORY = TypeProjectionFactory(1)

    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 0 returns the built type as is; any other kind passes a non-null result through
     * a.a_2.R, and null stays null.
     */
    final override fun invoke(clazz: c9.c_2, types: List<c9.i_2>): Any? = when (kind) {
        0 -> {
            // The !! throws NullPointerException if J returns null for these types.
            val arguments = fa.l_2.J(
                w9.a_2.a,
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
                w9.a_2.a,
                types,
                true,
            )!!

            val type = fa.l_2.C(
                clazz,
                arguments,
                DescriptorSupplier(1, types),
            )

            if (type != null) a.a_2.R(type) else null
        }
    }

    private val kind: Int

}
