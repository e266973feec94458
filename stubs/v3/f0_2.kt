// Stand-in for the engine's grid bounds: left b, top c, right d, bottom e, columns f, rows g.
package v3

class f0_2(@JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float, @JvmField val f: Float, @JvmField val g: Float)
