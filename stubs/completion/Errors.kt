// Stand-in for Play services' error reporting: logs the failure.
package completion

import android.util.Log

object Errors {
    @JvmStatic
    fun report(error: Exception?) {
        Log.w("Errors", "Task failed", error)
    }
}
