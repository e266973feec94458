// Stand-in for Play services' holder of the completion source that a task's outcome is passed on to.
package completion

import tasks.TaskCompletionSource

class CompletionHolder(@JvmField val source: TaskCompletionSource)
