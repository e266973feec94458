// Stand-in for the media player library's DRM session error: cause and error code a.
package e1

class b_2(cause: Throwable, @JvmField val a: Int) : java.io.IOException(cause)
