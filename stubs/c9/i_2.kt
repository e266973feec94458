// Stands in for a kotlin.reflect type argument, d() being its classifier.
package c9

import kotlin.reflect.KType

class i_2(type: KType) : KType by type {
    fun d() = classifier
}
