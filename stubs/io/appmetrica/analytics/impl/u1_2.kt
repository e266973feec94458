// Stand-in for AppMetrica's u1_2.
package io.appmetrica.analytics.impl

class u1_2 {
    fun e() {}

    companion object {
        fun a(values: Array<Any?>) {}
    }
}
