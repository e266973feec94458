package game;

/**
 * Three states a game can be in: playing, paused or over.
 */
public enum GameState {
    PLAYING,
    PAUSED,
    GAME_OVER
}
