// Short name over the Kotlin library: a function of two arguments.
package v8;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
