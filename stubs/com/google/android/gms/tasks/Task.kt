// Stand-in for Play services' Task: once finished, it holds a result or an exception.
package com.google.android.gms.tasks

import tasks.OnTaskCompleteListener

open class Task<T>(result: T? = null, exception: Exception? = null) {
    open var result: T? = result
    open var exception: Exception? = exception
    open val isSuccessful: Boolean get() = exception == null

    /** The task has finished, so [listener] hears of it at once. */
    fun addOnCompleteListener(listener: OnTaskCompleteListener) = listener.onComplete(this)
}
