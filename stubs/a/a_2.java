// Stands in for kotlinx-serialization's nullable form of a serializer.
package a;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    public static KSerializer<?> R(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
