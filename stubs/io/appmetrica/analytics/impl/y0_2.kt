// Stand-in for AppMetrica's y0_2.
package io.appmetrica.analytics.impl

class y0_2 {
    fun o() {}
}
