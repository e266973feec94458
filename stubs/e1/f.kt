// Stand-in for the media player library's DRM session reference; a is the empty one.
package e1

class f {
    companion object {
        @JvmField val a = f()
    }
}
