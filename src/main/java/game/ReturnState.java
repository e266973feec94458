/*
 * Four stages of a return to the menu, from NORMAL to RETURN_COMPLETE.
 */
package game;

public enum ReturnState {
    NORMAL,
    PREPARING_RETURN,
    RETURNING_TO_MENU,
    RETURN_COMPLETE
}
