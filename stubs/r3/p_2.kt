// Stand-in for the Android backend's queued touch event: time a, type b, x c, y d, button g, pointer h.
package r3

class p_2 {
    @JvmField var a: Long = 0
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    @JvmField var g: Int = 0
    @JvmField var h: Int = 0
}
