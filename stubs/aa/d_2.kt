// Stand-in for the Android backend's queued graphics work: kind 9 is the pause handshake.
package aa

class d_2(val kind: Int, val graphics: r3.f) : Runnable {
    override fun run() {
        if (kind == 9) graphics.pauseFrame()
    }
}
