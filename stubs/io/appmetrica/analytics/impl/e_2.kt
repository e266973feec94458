// Stand-in for AppMetrica's e_2.
package io.appmetrica.analytics.impl

class e_2 {
    fun a() {}
}
