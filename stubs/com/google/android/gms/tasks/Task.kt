// Stand-in for Play services' Task: the outcome of a finished call, a result or an exception.
package com.google.android.gms.tasks

import tasks.OnTaskCompleteListener

open class Task<T>(@JvmField val result: T?, @JvmField val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    fun f() = isSuccessful
    fun e() = result
    fun d() = exception

    /** The task has finished, so [listener] hears of it at once. */
    fun a(listener: OnTaskCompleteListener) = listener.onComplete(this)
}
