// Stand-in for Play services' Task: once finished, it holds a result or an exception.
package com.google.android.gms.tasks

abstract class Task<T> {
    abstract val isSuccessful: Boolean
    abstract val result: T?
    abstract val exception: Exception?
}
