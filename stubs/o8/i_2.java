// Short name over the Kotlin library: a suspend lambda whose create takes and gives the short continuation type.
package o8;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements m8.c_2 {
    public i_2(int arity, m8.c_2 completion) { super(arity, completion); }

    public abstract m8.c_2 create(Object value, m8.c_2 completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(value, m8.c_2.of(completion));
    }
}
