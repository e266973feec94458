// Stand-in for the app-set ID SDK's local fallback: an app-scoped ID made once, fetched on its executor.
package appset

import java.util.UUID
import java.util.concurrent.Executor

class AppSetFallback(@JvmField val executor: Executor) {
    val id: String by lazy { UUID.randomUUID().toString() }
}
