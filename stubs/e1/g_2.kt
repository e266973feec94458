// Stand-in for the media player library's DRM session manager.
package e1

import android.os.Looper

interface g_2 {
    fun a(format: q0.p_2): Int
    fun e(dispatcher: d_2, format: q0.p_2): l4.p_2?
    fun w(dispatcher: d_2, format: q0.p_2): f
    fun t(looper: Looper, playerId: a1.t_2)
    fun prepare()
    fun release()
}
