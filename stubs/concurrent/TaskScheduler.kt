// Stand-in for OkHttp's task runner.
package concurrent

class TaskScheduler {
    companion object {
        @JvmField
        val INSTANCE = TaskScheduler()
    }
}
