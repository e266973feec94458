/*
 * Three outcomes an action can report: SUCCESS, BLOCKED or REMOVED.
 */
package game;

public enum ActionResult {
    SUCCESS,
    BLOCKED,
    REMOVED
}
