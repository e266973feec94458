/*
 * Shared do-nothing InputHandler: press and release are ignored and input is never reported as
 * blocked.
 */
package game;

public final class NoOpInputHandler implements InputHandler {
    public static final NoOpInputHandler instance = new NoOpInputHandler();
    @Override public void onPress() {}
        @Override public void onRelease() {}
        @Override public boolean isBlocked() { return false; }
}
