// Stand-in for the Yandex ads SDK's oh0.
package yads

object oh0 {
    fun b(owner: kotlin.jvm.internal.t_2) {}
}
