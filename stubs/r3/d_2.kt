// Stand-in for the Android backend's configuration: accelerometer a, compass b, keep screen on c, strategies d and f, immersive e.
package r3

class d_2 {
    var a = false
    var b = false
    var c = false
    var d: app.media.s_2? = null
    var e = false
    var f: app.media.s_2? = null
}
