// Stand-in for Play services' countdown of tasks awaited together: it completes at zero and fails below.
package concurrent

class PendingCompletion(@JvmField var count: Long) {
    @JvmField val lock = Any()
    @JvmField var completed = false
    @JvmField var error: Exception? = null

    fun complete() {
        completed = true
    }

    fun fail(e: Exception) {
        error = e
        completed = true
    }
}
