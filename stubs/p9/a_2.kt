// Stands in for kotlinx-serialization's serializer.
package p9

typealias a_2 = kotlinx.serialization.KSerializer<*>
