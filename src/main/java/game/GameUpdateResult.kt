package game

/**
 * Result of game state update.
 */
data class GameUpdateResult(
        var gameState: GameState,
        var score: Int,
        var livesLost: Int,
        var astronauts: List<Astronaut>,
        var bridgePosition: Int,
        var bonusPointsAwarded: Boolean,
        var achievementThresholdCrossed: Boolean
)
