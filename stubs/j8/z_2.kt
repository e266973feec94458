// Short names over the Kotlin library: z_2.j0 a map of pairs, b0_2.X a set of the given items.
package j8

object z_2 {
    @JvmStatic
    fun j0(vararg pairs: i8.g_2<*, *>): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}

object b0_2 {
    @JvmStatic
    fun <T> X(items: Array<out T>): Set<T> = items.toSet()
}
