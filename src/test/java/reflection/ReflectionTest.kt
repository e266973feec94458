/*
 * Checks the lookups that map a class to a kotlinx serializer, the factories that build one from a
 * class and its type arguments, DescriptorSupplier, and MissingFieldsException. The lookups give
 * null for a class that has no serializer, while the factories throw SerializationException when a
 * type argument has none.
 */
package reflection

import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ReflectionTest {

    private val ints = listOf(typeOf<Int>())

    @Test
    fun looksUpBuiltInClassAndItsNullableForm() {
        // The lookup gives the very Int.serializer() instance, not an equal copy.
        assertSame(Int.serializer(), KClassLookup.NON_NULL_LOOKUP(Int::class))
        val nullable = KClassLookup.NULLABLE_LOOKUP(String::class) as KSerializer<*>
        assertTrue(nullable.descriptor.isNullable)
        // The nullable form marks its descriptor nullable and appends ? to the serial name.
        assertEquals("kotlin.String?", nullable.descriptor.serialName)
    }

    @Test
    fun unknownClassHasNoSerializer() {
        // Thread has no serializer, so both lookups give null rather than throwing.
        assertNull(KClassLookup.NON_NULL_LOOKUP(Thread::class))
        assertNull(KClassLookup.NULLABLE_LOOKUP(Thread::class))
    }

    @Test
    fun buildsSerializersFromTypeArguments() {
        val list = TypeProjectionFactory.SIMPLE_TYPE_FACTORY(List::class, ints) as KSerializer<*>
        // The two are compared by descriptor, since the factory builds a new serializer.
        assertEquals(ListSerializer(Int.serializer()).descriptor, list.descriptor)
        val nullable = TypeProjectionFactory.NULLABLE_TYPE_FACTORY(List::class, ints) as KSerializer<*>
        assertTrue(nullable.descriptor.isNullable)
        // An array's element class comes from DescriptorSupplier.
        val array = TypeProjectionFactory.SIMPLE_TYPE_FACTORY(Array<Int>::class, ints) as KSerializer<*>
        assertEquals(ArraySerializer(Int.serializer()).descriptor, array.descriptor)
        // A type argument with no serializer throws here, instead of giving null as the lookups
        // do.
        assertThrows(SerializationException::class.java) {
            TypeProjectionFactory.SIMPLE_TYPE_FACTORY(List::class, listOf(typeOf<Thread>()))
        }
    }

    @Test
    fun descriptorSupplierKinds() {
        // Kinds 0 and 1 give the class of the first type in the list.
        assertEquals(Int::class, DescriptorSupplier(0, ints)())
        assertEquals(Int::class, DescriptorSupplier(1, ints)())
        // Kind 2 gives back the same list object.
        assertSame(ints, DescriptorSupplier(2, ints)())
        assertThrows(IndexOutOfBoundsException::class.java) { DescriptorSupplier(1, emptyList())() }
    }

    @Test
    fun missingFieldsExceptionCarriesFieldsAndCause() {
        val cause = MissingFieldsException(listOf("id"), "inner", null)
        // The static type shows that MissingFieldsException is a SerializationException; its
        // fields, message and cause are kept as passed in.
        val e: SerializationException = MissingFieldsException(listOf("name", "age"), "missing", cause)
        assertEquals(listOf("name", "age"), (e as MissingFieldsException).missingFields)
        assertEquals("missing", e.message)
        assertSame(cause, e.cause)
    }
}
