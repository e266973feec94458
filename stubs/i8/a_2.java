// Short name over the Kotlin library: f throws the failure a coroutine result holds.
package i8;

public final class a_2 {
    public static void f(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
