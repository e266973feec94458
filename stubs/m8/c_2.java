// Short name over the Kotlin library: a continuation; of hands any continuation on under this type.
package m8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {
    static c_2 of(Continuation<Object> completion) {
        if (completion instanceof c_2) return (c_2) completion;
        return new c_2() {
            @Override public CoroutineContext getContext() { return completion.getContext(); }
            @Override public void resumeWith(Object result) { completion.resumeWith(result); }
        };
    }
}
