/*
 * Coroutine body that submits pathIndex as a score through owner.game.playServices. create builds
 * a fresh copy with the same owner, pathIndex and classId, invoke runs that copy at once, and
 * invokeSuspend does the submit in one step.
 */
package game;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PathCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only selects a branch in create, invoke and invokeSuspend, and every branch does the same
     * work; in copies made by create, any value other than 0 or 1 becomes 2.
     */
    public final int classId;
    public final int pathIndex;
    public final GameScreen owner;

    public PathCoroutine(GameScreen game, int pathIndex, Continuation<Object> completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.owner = game;
        this.pathIndex = pathIndex;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation<?> completion) {
        switch (classId) {
            case 0: return new PathCoroutine(owner, pathIndex, (Continuation<Object>) completion, 0);
            case 1: return new PathCoroutine(owner, pathIndex, (Continuation<Object>) completion, 1);
            default: return new PathCoroutine(owner, pathIndex, (Continuation<Object>) completion, 2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (classId) {
            // Runs a fresh instance on each call instead of this one, so the receiver itself is
            // never resumed.
            case 0: return ((PathCoroutine)create(p1, (Continuation<?>)p2)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((PathCoroutine)create(p1, (Continuation<?>)p2)).invokeSuspend(Unit.INSTANCE);
            default: return ((PathCoroutine)create(p1, (Continuation<?>)p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (classId) {
            case 0:
            case 1:
            default:
                // Single step with no suspension point. It returns Unit right after the
                // submit.
                ResultKt.throwOnFailure(result);
                owner.game.playServices.submitScore(pathIndex);
                return Unit.INSTANCE;
        }
    }
}
