// Short name over kotlinx-coroutines: a scope of the given context.
package l9

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class c_2(override val coroutineContext: CoroutineContext) : CoroutineScope
