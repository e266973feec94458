// Short name over the Kotlin library: L joins two coroutine contexts.
package e

import kotlin.coroutines.CoroutineContext

object a_2 {
    @JvmStatic
    fun L(first: CoroutineContext, second: CoroutineContext) = first + second
}
