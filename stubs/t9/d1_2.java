// Stands in for kotlinx-serialization's lookup of a class's compiled serializer.
package t9;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PlatformKt;

public final class d1_2 {
    public static KSerializer<?> d(KClass<?> c) {
        return PlatformKt.compiledSerializerImpl(c);
    }
}
