// Stand-in for a media player library holder of kind a and value b (kind 18: a DRM session in error b).
package l4

class p_2(@JvmField val a: Int, @JvmField val b: Any?)
