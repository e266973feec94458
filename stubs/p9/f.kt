// Stands in for kotlinx-serialization's serialization exception.
package p9

typealias f = kotlinx.serialization.SerializationException
