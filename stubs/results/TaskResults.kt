// Stand-in for Play services' Tasks: tasks already finished.
package results

import tasks.TaskCompletionSource
import tasks.TaskImpl

object TaskResults {
    @JvmStatic
    fun forException(error: Exception): TaskImpl = TaskCompletionSource().apply { setException(error) }.task
}
