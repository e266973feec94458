// Stand-in for the media player library's format: q its DRM data.
package q0

class p_2 {
    @JvmField var q: Any? = null
}
