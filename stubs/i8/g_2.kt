// Short names over the Kotlin library: g_2 a pair, w_2.a the Unit value.
package i8

class g_2<A, B>(val first: A, val second: B)

object w_2 {
    @JvmField val a = Unit
}
