// Stand-in for the app-set ID SDK's fetch job: hands the fallback's ID to the completion source.
package jobs

import appset.AppSetFallback
import tasks.TaskCompletionSource

class FetchRunnable(
    private val fallback: AppSetFallback,
    private val source: TaskCompletionSource,
    scope: Int,
    reset: Boolean,
) : Runnable {
    override fun run() = source.setResult(fallback.id)
}
