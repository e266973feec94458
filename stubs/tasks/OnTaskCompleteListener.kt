// Stand-in for Play services' completion listener of a Task.
package tasks

import com.google.android.gms.tasks.Task

interface OnTaskCompleteListener {
    fun onComplete(task: Task<*>)
}
