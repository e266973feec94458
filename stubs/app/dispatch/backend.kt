// Stand-ins for the Android backend's native loader (x0_2.e; no natives here, n_2.a marks it done) and its
// listener array z0_2.
package app.dispatch

class n_2 { companion object { var a = false } }

class x0_2 { companion object { fun e(name: String) {} } }

class z0_2(val ordered: Boolean, capacity: Int, val kind: r1.l_2) {
    val items = ArrayList<Any?>(capacity)
    fun a(item: Any?) { items.add(item) }
}
