// Stand-in for the UI's queued runnable: kind and target are kept; running it does nothing here.
package concurrent

class QueuedRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {}
}
