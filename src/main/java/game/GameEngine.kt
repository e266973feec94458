/*
 * Keeps one round's mutable state in public fields that other code reads and writes directly, next
 * to fixed column tables and score thresholds. Its own behavior is limited to three things:
 * clamped bridge movement, a status check whose cached result is shared by every engine through
 * the companion object, and dispose. dispose hands astronauts to Registry.entries with their flags
 * reset and restores every field to its initial value. It also cancels coroutineScope, so work
 * launched in that scope afterwards does not run.
 */
package game

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Main game engine: holds the astronauts, score, bridge position and game state.
 */
class GameEngine(val gameMode: GameVariant) {
    
    // Game state
    val astronauts = ArrayList<Astronaut>()
    var score: Int = 0
    var fallCount: Int = 0
    var moveTimer: Float = 0f
    var moveCursor: Int = 0
    var spawnTimer = 1.0f
    var pauseTimer = 0f
    var timeAccumulator = 0f
    
    // Additional state
    var gameState: GameState = GameState.PLAYING
    var bridgePosition: Int = 0
    var bonusAwarded = false
    var lastCrossingScore: Int = 0
    
    // Scoring milestones
    val scoreThresholds = listOf(250, 500, 750, 1000, 1500, 2000)
    
    // Coroutine scope for background operations
    val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    
    companion object {
        // Companion fields are shared by all GameEngine instances, so one engine's check serves
        // the others too.
        private var cachedOnlineStatus: Boolean? = null
        private var cachedOnlineStatusTime = 0L
        
        // Re-checks the status at most every 5 seconds
        fun isOnline(): Boolean {
            val currentTime = System.currentTimeMillis()
            // Refreshes when nothing is cached or more than 5000 ms have passed: a result stored
            // at t=1000 is reused at t=5900 and refreshed at t=6001.
            if (cachedOnlineStatus == null || currentTime - cachedOnlineStatusTime > 5000) {
                // Any exception is cached as false for the same five-second window.
                cachedOnlineStatus = try {
                    SpaceBridgeGame.logger.isBlocked()
                } catch (e: Exception) {
                    false
                }
                cachedOnlineStatusTime = currentTime
            }
            return cachedOnlineStatus ?: false
        }
        
        val achievementThresholds = setOf(200, 500, 999)
    }
    
    // Column index tables
    val safeColumns = intArrayOf(
        0, 1, 2, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 23, 24, 25
    )
    val hazardColumns = intArrayOf(
        3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 23, 24, 25
    )
    val specialColumns = setOf(5, 14, 21)
    /**
     * Each key is one of specialColumns and maps to the column right after it.
     */
    val columnPairs = mapOf(
        5 to 6,
        14 to 15,
        21 to 22
    )
    
    // Result object for update
    val result = GameUpdateResult(
        gameState = gameState,
        score = score,
        livesLost = fallCount,
        astronauts = emptyList(),
        bridgePosition = bridgePosition,
        bonusPointsAwarded = false,
        achievementThresholdCrossed = false
    )
    
    /**
     * Releases game resources and resets the game state.
     */
    fun dispose() {
        try {
            // Cancel all coroutines in the coroutine scope
            coroutineScope.cancel()
            
            // Recycle all astronauts using object pooling
            val pool = Registry.entries
            // Flags are reset before pooling, so a reused astronaut starts alive, not falling, at
            // path index 0.
            for (astronaut in astronauts) {
                astronaut.apply {
                    alive = true
                    pathIndex = 0
                    falling = false
                    needsBridgeCheck = false
                    bridgeApproved = false
                    selectedPathGameB = false
                    exitTimer = 0f
                }
                pool.add(astronaut)
            }
            // Cleared after the loop so the pooled astronauts are no longer held by this engine's
            // list.
            astronauts.clear()
            
            // Reset all game state variables to ensure proper cleanup
            score = 0
            fallCount = 0
            moveTimer = 0f
            moveCursor = 0
            spawnTimer = 1.0f
            pauseTimer = 0f
            timeAccumulator = 0f
            gameState = GameState.PLAYING
            bridgePosition = 0
            bonusAwarded = false
            lastCrossingScore = 0
        } catch (e: Exception) {
            c4.c_2.f.c("GameEngine", "Error during dispose", e)
        }
    }
    
    /**
     * Move bridge position.
     */
    fun moveBridge(direction: Int) {
        // Steps by one within 0..2 and ignores any other direction value: at 2, moveBridge(1)
        // leaves it at 2, and moveBridge(0) never changes it.
        when (direction) {
            -1 -> {
                if (bridgePosition > 0) {
                    bridgePosition--
                }
            }
            1 -> {
                if (bridgePosition < 2) {
                    bridgePosition++
                }
            }
        }
    }

}
