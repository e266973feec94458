// Stand-in for Play services' Continuation: maps a finished task to a result or a next task.
package tasks

import com.google.android.gms.tasks.Task

interface TaskContinuation {
    fun invoke(task: Task<*>): Any
}
