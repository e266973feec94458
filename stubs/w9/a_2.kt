// Stands in for kotlinx-serialization's empty serializers module.
package w9

import kotlinx.serialization.modules.EmptySerializersModule

object a_2 {
    val a = EmptySerializersModule()
}
