// Short names over kotlinx-coroutines: c0_2 the scope builder (a), launch (n) and cancel (d); l0_2.a the default
// dispatcher; s1_2 a supervisor job.
package g9

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object c0_2 {
    @JvmStatic
    fun a(context: CoroutineContext) = l9.c_2(if (context[Job] != null) context else context + Job())

    @JvmStatic
    fun d(scope: CoroutineScope) = scope.cancel()

    @JvmStatic
    fun n(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

object l0_2 {
    @JvmField val a = n9.e_2()
}

@OptIn(InternalCoroutinesApi::class, InternalForInheritanceCoroutinesApi::class)
class s1_2 : CompletableJob by SupervisorJob()
