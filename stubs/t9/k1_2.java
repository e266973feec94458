// Stands in for kotlinx-serialization's map of the built-in serializers by class.
package t9;

import java.util.Map;
import kotlinx.serialization.internal.PlatformKt;

public final class k1_2 {
    public static final Map<?, ?> a = PlatformKt.initBuiltins();
}
