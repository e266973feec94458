// Stand-in for Play services' TaskCompletionSource: finishes its task with a result or an exception.
package tasks

class TaskCompletionSource {
    @JvmField val task = TaskImpl()

    fun setResult(result: Any?) {
        task.result = result
        task.complete = true
    }

    fun setException(error: Exception?) {
        task.exception = error
        task.complete = true
    }
}
