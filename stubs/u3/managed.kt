// Stand-ins for the engine's managed GL resources by application (meshes, cubemaps, texture arrays): none here.
package u3

class e_2 { companion object { val f = HashMap<Any?, Any?>() } }
class c_2 { companion object { val j = HashMap<Any?, Any?>() } }
class j_2 { companion object { val i = HashMap<Any?, Any?>() } }
