// Stands in for kotlinx-serialization's serializers of type arguments and of a parametrized class.
package fa;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l_2 {
    public static List<KSerializer<Object>> J(SerializersModule module, List types, boolean failOnMissing) {
        return SerializersKt.serializersForParameters(module, types, failOnMissing);
    }

    public static KSerializer<?> C(KClass clazz, List arguments, Function0 elementClassifier) {
        return SerializersKt.parametrizedSerializerOrNull(clazz, arguments, elementClassifier);
    }
}
