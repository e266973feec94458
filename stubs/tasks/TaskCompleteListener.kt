// Stand-in for Play services' OnCompleteListener.
package tasks

import com.google.android.gms.tasks.Task

interface TaskCompleteListener {
    fun onComplete(task: Task<*>)
}
