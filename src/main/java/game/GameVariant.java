package game;

/**
 * The two game modes; main menu buttons 0 and 1 store them in SpaceBridgeGame.gameMode.
 */
public enum GameVariant {
    GAME_A,
    GAME_B
}
