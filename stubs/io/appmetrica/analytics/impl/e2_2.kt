// Stand-in for AppMetrica's e2_2.
package io.appmetrica.analytics.impl

class e2_2 {
    companion object {
        fun a(owner: e2_2) {}
    }
}
