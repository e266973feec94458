/*
 * One shared coroutine scope on the Default dispatcher; its SupervisorJob stops one failing child
 * from cancelling the others.
 */
package game;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class GameServices {
    public static final CoroutineScope coroutineScope =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
}
