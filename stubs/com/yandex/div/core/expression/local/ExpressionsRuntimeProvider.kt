// Stand-in for DivKit's expressions runtime provider: stored values by name.
package com.yandex.div.core.expression.local

import com.yandex.div.core.view2.errors.ErrorCollector

class ExpressionsRuntimeProvider {
    @JvmField val values = HashMap<String, Any?>()

    companion object {
        fun a(provider: ExpressionsRuntimeProvider, errors: ErrorCollector, name: String): Any? = provider.values[name]
    }
}
