package game;

/**
 * Press and release callbacks, plus a query whether input is blocked.
 */
public interface InputHandler {
    void onPress();
    void onRelease();
    boolean isBlocked();
}
