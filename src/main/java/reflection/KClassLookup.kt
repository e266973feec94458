package reflection

class KClassLookup : (c9.c_2) -> Any? {

    companion object {

        val NON_NULL_LOOKUP = KClassLookup(0)

        val NULLABLE_LOOKUP = KClassLookup(1)

    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Tries t9.d1_2.d(c) first, then the t9.k1_2.a map; kind 1 passes non-null results through
     * a.a_2.R.
     */
    final override fun invoke(c: c9.c_2): Any? = when (kind) {
        0 -> t9.d1_2.d(c) ?: (t9.k1_2.a as Map<*, *>)[c] as p9.a_2?
        else -> (t9.d1_2.d(c) ?: (t9.k1_2.a as Map<*, *>)[c] as p9.a_2?)?.let { a.a_2.R(it) }
    }

    private val kind: Int

}
