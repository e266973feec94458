package game;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class GameServices {
    /**
     * Built once when the class loads, and every caller shares it.
     */
    public static final CoroutineScope services;

    static {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        services = CoroutineScopeKt.CoroutineScope(dispatcher.plus(supervisorJob));
    }
}
