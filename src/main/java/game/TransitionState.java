/*
 * Menu-to-options stages; MainMenuClickHandler sets PREPARING_TRANSITION when button 2 is tapped.
 */
package game;

public enum TransitionState {
    NORMAL,
    PREPARING_TRANSITION,
    TRANSITIONING_TO_OPTIONS,
    TRANSITION_COMPLETE
}
