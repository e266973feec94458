// Stand-in for DivKit's stored value provider.
package com.yandex.div.evaluable

interface StoredValueProvider {
    fun e(name: String): Any?
}
