package game;

/**
 * All classId values behave alike: each run submits pathIndex as a score through playServices.
 */
public final class PathCoroutine extends o8.i_2 implements v8.p_2 {
    public final int classId;
    public final int pathIndex;
    public final GameScreen owner;

    public PathCoroutine(GameScreen game, int pathIndex, m8.c_2 completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.owner = game;
        this.pathIndex = pathIndex;
    }

    @Override
    public final m8.c_2 create(Object value, m8.c_2 completion) {
        // Copies owner and pathIndex into a fresh instance. Any classId other than 0 or 1 becomes
        // 2.
        switch (classId) {
            case 0: return new PathCoroutine(owner, pathIndex, completion, 0);
            case 1: return new PathCoroutine(owner, pathIndex, completion, 1);
            default: return new PathCoroutine(owner, pathIndex, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (classId) {
            case 0: return ((PathCoroutine)create(p1, (m8.c_2)p2)).invokeSuspend(i8.w_2.a);
            case 1: return ((PathCoroutine)create(p1, (m8.c_2)p2)).invokeSuspend(i8.w_2.a);
            default: return ((PathCoroutine)create(p1, (m8.c_2)p2)).invokeSuspend(i8.w_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (classId) {
            case 0:
            case 1:
            default:
                // Single step with no suspension point. It returns i8.w_2.a right after the
                // submit.
                i8.a_2.f(result);
                owner.game.playServices.submitScore(pathIndex);
                return i8.w_2.a;
        }
    }
}
