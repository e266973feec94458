// Stand-in for Play services' task implementation, finished by its TaskCompletionSource.
package tasks

import com.google.android.gms.tasks.Task

class TaskImpl : Task<Any?>() {
    @JvmField var complete = false
    @JvmField var canceled = false
    override var result: Any? = null
    override var exception: Exception? = null
    override val isSuccessful: Boolean get() = complete && !canceled && exception == null
}
