// Stand-ins for the engine's managed shaders and frame buffers by application: none here.
package e4

class l_2 {
    companion object {
        val s = Managed()
    }

    class Managed {
        private val byApp = HashMap<Any?, Any?>()
        fun j(app: Any?) = byApp.remove(app)
    }
}

class d_2 { companion object { val a = HashMap<Any?, Any?>() } }
