/*
 * Two screen kinds: SCREEN_A and SCREEN_B.
 */
package game;

public enum ScreenType {
    SCREEN_A,
    SCREEN_B
}
