/*
 * Runs and draws one game screen. Each update first advances the astronaut simulation held in
 * GameEngine, once show has set initialized: it walks the astronauts along column paths, resolves
 * bridge crossings and falls, and spawns new ones. It then draws the frame in a fixed 854×480
 * space. Astronauts that leave play go into the shared Registry.entries pool, and spawning takes
 * them from there. applyScreenLayout fills the layout fields for the current screenMode, and
 * initButtons then turns them into button bounds. show runs both in that order and creates
 * shapeRenderer, which the game-over overlay and dispose use.
 */
package game

import android.opengl.GLES20
import app.media.Batch
import app.media.GlyphLayout
import app.media.TextureRegion
import core.App
import core.BaseScreen
import core.RandomUtils
import core.SetUtils
import geometry.Bounds
import geometry.PointerState
import geometry.Vec2
import graphics.AnimationMode
import graphics.Camera
import graphics.Color
import shapes.ShapeRenderer
import viewports.Viewport
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * The game reference is used here only to launch syncAchievements when a score threshold is
 * crossed. The screen itself is handed to each GameInputHandler it creates.
 */
class GameScreen(@JvmField val game: SpaceBridgeGame) : BaseScreen() {

    /**
     * The engine receives the mode that SpaceBridgeGame.gameMode holds when the screen is
     * constructed.
     */
    val logic = GameEngine(SpaceBridgeGame.gameMode)
    private val batch = Batch()
    private val camera = Camera()
    val viewport = Viewport(camera)

    /**
     * All layout values stay at zero until applyScreenLayout fills them for the current
     * screenMode. Drawing reads them every frame, and initButtons reads the position and size
     * fields when it builds the bounds.
     */
    private var buttonSize = 0f
    private var bridgeButtonSize = 0f
    private var astronautScale = 0f
    private var smokeScale = 0f
    private var scoreFontScale = 0f
    private var pointSpacing = 0f
    /**
     * The astronaut position arrays are indexed by an astronaut's pathIndex, so they need an entry
     * for every column that has a frame in GameAssets.astronautFrames.
     */
    private lateinit var astronautXPositions: FloatArray
    private lateinit var astronautYPositions: FloatArray
    private var smokeX = 0f
    private var smokeY = 0f
    private lateinit var bridgeXPositions: FloatArray
    private var bridgeY = 0f
    private var bridgeWidth = 0f
    private var bridgeHeight = 0f
    private var scoreX = 0f
    private var scoreY = 0f
    private var pointsStartX = 0f
    private var pointsY = 0f
    /**
     * Indexes GameAssets.gameScreenFrames: 0 for SCREEN_A, 1 for the other layout.
     */
    private var screenVariant = 0

    private var cyrillicFontScale = 0f
    private var txtGameAX = 0f
    private var txtGameAY = 0f
    private var txtGameBX = 0f
    private var txtGameBY = 0f
    private var exitButtonX = 0f
    private var exitButtonY = 0f
    private var toggleButtonX = 0f
    private var toggleButtonY = 0f
    private var soundButtonX = 0f
    private var soundButtonY = 0f
    private var bridgeLeftX = 0f
    private var bridgeLeftY = 0f
    private var bridgeRightX = 0f
    private var bridgeRightY = 0f

    /**
     * scoreLayout measures the game-over line and gameOverLayout measures the tap-to-return line,
     * both for horizontal centring. Neither is used for the score.
     */
    private val scoreLayout = GlyphLayout()
    private val gameOverLayout = GlyphLayout()
    private val spareLayout = GlyphLayout()
    /**
     * scoreText is rebuilt only when the score differs from lastScore. The start value of -1 is
     * never reached by the score additions in this class, so the first drawn frame builds the
     * text.
     */
    private var scoreText = "Score: 0"
    private var lastScore = -1
    /**
     * Advances at one sixth of real time, and each smoke frame spans 0.1 of it, so one frame lasts
     * 0.6 s of real time. After 1.2 s of play smokeTime is 0.2, which gives raw frame index 2.
     */
    private var smokeTime = 0.0f

    /**
     * Caches the last style applied to fontSpaceBridge for the score. fontDirty marks that the
     * style was changed and must be restored to white at scale 1 after the score is drawn.
     */
    private var lastFontScale = 1.0f
    private var lastFontColor = Color.WHITE
    private var fontDirty = true

    val inputState = PointerState()

    private lateinit var shapeRenderer: ShapeRenderer

    /**
     * applyScreenLayout sets this to true. update reapplies the layout only while it is false, so
     * clearing it from outside forces a relayout on the next frame.
     */
    var layoutDirty = false
    /**
     * The game-over strings are translated once, on the first game-over frame, and then reused for
     * as long as this flag stays true.
     */
    var gameOverTextLoaded = false

    /**
     * These flags only choose between the pressed and released textures drawn for the two bridge
     * buttons.
     */
    var bridgeLeftPressed = false
    var bridgeRightPressed = false

    /**
     * Assigned by initButtons. The init block calls it, so these are set before any frame is
     * drawn.
     */
    lateinit var toggleButtonTexture: TextureRegion
    lateinit var soundButtonTexture: TextureRegion
    lateinit var exitButtonBounds: Bounds
    lateinit var toggleButtonBounds: Bounds
    lateinit var soundButtonBounds: Bounds
    lateinit var bridgeLeftBounds: Bounds
    lateinit var bridgeRightBounds: Bounds

    /**
     * Set by show. Until then update skips the simulation but still draws.
     */
    var initialized = false
    /**
     * Selects one of the two layouts in applyScreenLayout. The toggle button shows the region of
     * the other screen.
     */
    var screenMode = ScreenType.SCREEN_A

    /**
     * This runs before any layout values are set, so the bounds start zero-sized at the origin.
     * show rebuilds them after applyScreenLayout. The GameAssets regions must already be loaded
     * when the screen is constructed.
     */
    init {
        initButtons()
    }

    /**
     * These are reused on every frame instead of being allocated each time.
     */
    private val visibleAstronauts = ArrayList<Astronaut>()
    private val astronautPosition = Vec2()
    private val smokePosition = Vec2()

    /**
     * Errors are logged instead of thrown. A failure part-way skips the remaining steps, including
     * clearing the pool and cancelling GameServices.coroutineScope.
     */
    override fun dispose() {
        App.logger.debug("GameScreen", "Disposing GameScreen")
        try {
            batch.dispose()
            shapeRenderer.dispose()
            // Registry.entries is the recycle pool of Astronaut objects. update adds astronauts
            // that leave play, and spawning takes the last one back out.
            Registry.entries.clear()
            App.logger.debug(
                "AstronautPool",
                "Pool cleared, size: ${Registry.entries.size}"
            )
            logic.dispose()
            // Cancels the coroutines launched in this scope, which include the syncAchievements
            // launches made by update.
            GameServices.coroutineScope.cancel()
        } catch (e: Exception) {
            App.logger.error("GameScreen", "Error during dispose", e)
        }
    }

    override fun pause() {
        // Input is detached so touches are not handled while the game is in the background.
        GamePreferences.savePreferences()
        App.input.inputProcessor = null
    }

    /** The input is attached again when the game comes back. */
    override fun resume() {
        App.input.inputProcessor = GameInputHandler(this, 0)
    }

    /**
     * The simulation runs in a fixed order. It clears the per-frame flags, returns fallen
     * astronauts, then either counts down a pause or handles bridge approval, one movement step,
     * exit timers, recycling and spawning. It then snapshots logic.result and may launch an
     * achievement sync. Layout and drawing follow whether or not the screen is initialized.
     */
    override fun update(deltaTime: Float) {
        if (initialized) {
            // The local copy shadows the property for the rest of the block.
            val logic = logic
            val gameMode = logic.gameMode
            val astronauts = logic.astronauts
            // bonusAwarded marks a bonus awarded in bridgeCheckLoop this frame. It is cleared first so
            // it only ever reflects the current frame.
            logic.bonusAwarded = false
            logic.result.achievementThresholdCrossed = false
            // After game over nothing moves. The result is refreshed with the final state, and the
            // bonus and threshold flags are forced to false.
            if (logic.gameState == GameState.GAME_OVER) {
                logic.result.gameState = logic.gameState
                logic.result.score = logic.score
                logic.result.livesLost = logic.fallCount
                logic.result.astronauts = astronauts
                logic.result.bridgePosition = logic.bridgePosition
                logic.result.bonusPointsAwarded = false
                logic.result.achievementThresholdCrossed = false
            } else {
                var needReturnWithFall = false
                for (a in astronauts) {
                    if (a.falling) {
                        needReturnWithFall = true
                        break
                    }
                }
                // timeAccumulator grows only while some astronaut is falling. After 0.5 s, every
                // falling astronaut is marked dead, and every astronaut that is not alive is reset
                // and sent back to the pool.
                if (needReturnWithFall) {
                    logic.timeAccumulator += deltaTime
                    if (logic.timeAccumulator >= 0.5f) {
                        // Indices are collected in ascending order.
                        val returningAstronauts = ArrayList<Int>()
                        var countReturning = 0
                        for (i in astronauts.indices) {
                            if (astronauts[i].falling) {
                                astronauts[i].alive = false
                            }
                            if (!astronauts[i].alive) {
                                returningAstronauts.add(i)
                                countReturning++
                            }
                        }
                        var toProcess: MutableList<Int> = returningAstronauts
                        // Removing from the highest index down keeps the lower indices valid. With
                        // indices [1, 3], removing 3 then 1 is correct, while removing 1 first
                        // would shift the old index 3 to 2. The list is copied before it is
                        // reversed, and a single index needs no reversal.
                        if (countReturning > 1) {
                            toProcess = toProcess.toMutableList()
                            toProcess.reverse()
                        }
                        for (idx in toProcess) {
                            val astronaut = astronauts[idx]
                            astronaut.pathIndex = 0
                            astronaut.alive = true
                            astronaut.falling = false
                            astronaut.needsBridgeCheck = false
                            astronaut.bridgeApproved = false
                            astronaut.selectedPathGameB = false
                            astronaut.exitTimer = 0f
                            // The astronaut is reset to spawn defaults before it enters the pool,
                            // and spawning sets the same fields again.
                            Registry.entries.add(astronaut)
                            astronauts.removeAt(idx)
                        }
                        logic.timeAccumulator = 0f
                    }
                }
                // The fall return above still runs during a pause, so a fallen astronaut is
                // recycled 0.5 s into the 1.5 s pause. Movement, bridge approval and spawning all
                // wait. The frame on which the timer runs out only switches back to PLAYING.
                if (logic.gameState == GameState.PAUSED) {
                    logic.pauseTimer -= deltaTime
                    if (logic.pauseTimer <= 0f) {
                        logic.gameState = GameState.PLAYING
                    }
                    logic.result.gameState = logic.gameState
                    logic.result.score = logic.score
                    logic.result.livesLost = logic.fallCount
                    logic.result.astronauts = astronauts
                    logic.result.bridgePosition = logic.bridgePosition
                    logic.result.bonusPointsAwarded = logic.bonusAwarded
                    logic.result.achievementThresholdCrossed =
                        logic.result.achievementThresholdCrossed
                } else {
                    // bridgePosition 0, 1 or 2 selects the bridge column that can be crossed: 5,
                    // 14 or 21. Any other value approves nothing.
                    when (logic.bridgePosition) {
                        0 -> {
                            bridgeCheckLoop(5)
                        }

                        1 -> {
                            bridgeCheckLoop(14)
                        }

                        2 -> {
                            bridgeCheckLoop(21)
                        }
                    }
                    // When moveTimer expires, at most one astronaut takes a step. Movers are
                    // alive, not falling and not exiting.
                    logic.moveTimer -= deltaTime
                    if (logic.moveTimer <= 0f) {
                        // Собираем все живые идущие астронавты
                        val movingAstronauts = ArrayList<Astronaut>()
                        for (a in astronauts) {
                            if (a.alive && !a.falling && a.exitTimer <= 0f) {
                                movingAstronauts.add(a)
                            }
                        }
                        // Есть кто двигаться
                        if (!movingAstronauts.isEmpty()) {
                            // moveCursor is a round-robin cursor into this frame's mover list. That
                            // list can shrink between ticks, so a stale cursor is pulled back to
                            // 0.
                            if (logic.moveCursor >= movingAstronauts.size) logic.moveCursor = 0
                            // Пробуем двигать астронавтов по кругу, начиная с logic.moveCursor
                            for (attempt in 0..movingAstronauts.size - 1) {
                                val astronaut = movingAstronauts[logic.moveCursor]
                                var status: ActionResult? = null

                                if (!astronaut.alive) {
                                    status = ActionResult.BLOCKED
                                } else {
                                    var blockedByPair = false
                                    // Spawning happens on columns 0 and 3. An astronaut waiting
                                    // there cannot move while any other alive, non-falling
                                    // astronaut stands on a column in the matching ValueSets set.
                                    val pairCols: Set<Int> = when (astronaut.pathIndex) {
                                        0 -> ValueSets.firstSet

                                        3 -> ValueSets.secondSet

                                        else -> emptySet()
                                    }
                                    if (pairCols.isNotEmpty()) {
                                        for (a in astronauts) {
                                            if (a !== astronaut && a.alive && !a.falling && a.pathIndex in pairCols) {
                                                blockedByPair = true
                                                break
                                            }
                                        }
                                    }
                                    if (blockedByPair) {
                                        status = ActionResult.BLOCKED
                                    } else if (astronaut.needsBridgeCheck) {
                                        astronaut.needsBridgeCheck = false
                                        if (astronaut.bridgeApproved) {
                                            astronaut.bridgeApproved = false
                                            // Crossing skips one column, for example 5 to 7.
                                            // bridgeCheckLoop approves only at 5, 14 and 21, so
                                            // those are the values expected here.
                                            when (astronaut.pathIndex) {
                                                5 -> astronaut.pathIndex = 7
                                                14 -> astronaut.pathIndex = 16
                                                21 -> astronaut.pathIndex = 23
                                            }
                                            if (GamePreferences.isSoundEnabled()) {
                                                GameAssets.jumpSound.play()
                                            }
                                            status = ActionResult.SUCCESS
                                        } else {
                                            // columnPairs gives the column where the falling
                                            // astronaut is drawn. A falling astronaut drops out of
                                            // the movers and is recycled by the 0.5 s return
                                            // block.
                                            val fallTo = logic.columnPairs[astronaut.pathIndex]

                                            if (fallTo == null) {
                                                status = ActionResult.BLOCKED
                                            } else {
                                                astronaut.pathIndex = fallTo
                                                astronaut.falling = true
                                                if (GamePreferences.isSoundEnabled()) {
                                                    GameAssets.fellSound.play()
                                                }
                                                // Any exception from
                                                // SpaceBridgeGame.logger.onRelease is swallowed, so
                                                // it cannot interrupt the fall handling.
                                                if (GamePreferences.isVibrationEnabled() && GameEngine.isOnline()) {
                                                    try {
                                                        SpaceBridgeGame.logger
                                                            .onRelease()
                                                    } catch (_: Exception) {
                                                    }
                                                }
                                                // fallCount is reported as
                                                // result.livesLost. Each fall freezes play for 1.5
                                                // s, and the third fall ends the game.
                                                logic.fallCount++
                                                logic.gameState = GameState.PAUSED
                                                logic.pauseTimer = 1.5f
                                                // The third fall replaces the PAUSED state with
                                                // GAME_OVER.
                                                if (logic.fallCount >= 3) {
                                                    logic.gameState = GameState.GAME_OVER
                                                    if (GamePreferences.isSoundEnabled()) {
                                                        GameAssets.gameOverSound.play()
                                                    }
                                                }
                                                status = ActionResult.REMOVED
                                            }
                                        }
                                    } else {
                                        // Определяем используемый набор колонок
                                        val columns: IntArray = when (gameMode) {
                                            GameVariant.GAME_A -> {
                                                logic.safeColumns
                                            }

                                            GameVariant.GAME_B -> {
                                                if (astronaut.selectedPathGameB) logic.safeColumns else logic.hazardColumns
                                            }
                                        }
                                        // The position is found by searching for the column value
                                        // in the path. A column that is not on the path returns
                                        // -1, and the astronaut is removed.
                                        val currentIndexInPath: Int =
                                            columns.indexOf(astronaut.pathIndex)
                                        if (currentIndexInPath == -1) {
                                            astronaut.alive = false
                                            status = ActionResult.REMOVED
                                        } else if (currentIndexInPath < columns.size - 1) {
                                            val next = columns[currentIndexInPath + 1]
                                            // Landing on a special column defers the outcome to
                                            // the next step this astronaut takes, which gives
                                            // bridgeCheckLoop frames in between to approve it.
                                            if (logic.specialColumns.contains(next)) {
                                                astronaut.pathIndex = next
                                                astronaut.needsBridgeCheck = true
                                                if (GamePreferences.isSoundEnabled()) {
                                                    GameAssets.jumpSound.play()
                                                }
                                            } else {
                                                astronaut.pathIndex = next
                                                if (GamePreferences.isSoundEnabled()) {
                                                    GameAssets.jumpSound.play()
                                                }
                                            }
                                            // Stepping onto the last entry of the path starts a
                                            // 0.1 s exit. For a 10-entry path, moving from index 8
                                            // to index 9 sets the timer because 9 ≥ 9. The
                                            // astronaut then leaves the movers and is marked dead
                                            // when the timer runs out.
                                            if (currentIndexInPath + 1 >= columns.size - 1) {
                                                astronaut.exitTimer = 0.1f
                                            }

                                            status = ActionResult.SUCCESS
                                        } else {
                                            astronaut.alive = false
                                            status = ActionResult.REMOVED
                                        }
                                    }
                                }

                                // The cursor wraps around the mover list. With 3 movers, cursor 2
                                // becomes 0.
                                logic.moveCursor = (logic.moveCursor + 1) % movingAstronauts.size
                                if (status != ActionResult.BLOCKED) {
                                    break
                                }
                            }
                        }
                        // Задаём новое время появления
                        val s = logic.score

                        // The interval between steps shrinks as the score rises. It is then
                        // divided by the number of alive, non-falling astronauts, including those
                        // exiting or waiting on a spawn column, and floored at 0.12 s. Score 120
                        // gives 0.46; with 3 active that becomes 0.153, and with 5 active 0.092 is
                        // raised to 0.12.
                        val baseInterval: Float = when {
                            s >= 300 -> 0.28f
                            s >= 200 -> 0.38f

                            s >= 100 -> 0.46f

                            s >= 50 -> 0.56f

                            else -> 0.7f
                        }
                        var activeCount = 0
                        for (a in astronauts) {
                            if (a.alive && !a.falling) activeCount++
                        }
                        var moveInterval = baseInterval
                        if (activeCount > 1) moveInterval /= activeCount
                        moveInterval = maxOf(0.12f, moveInterval)
                        logic.moveTimer = moveInterval
                    }
                    // A finished exit marks the astronaut dead, and the next loop recycles it in
                    // the same frame.
                    for (a in astronauts) {
                        if (a.exitTimer > 0f) {
                            a.exitTimer -= deltaTime
                            if (a.exitTimer <= 0f) a.alive = false
                        }
                    }
                    // The iterator allows removal during the walk. Only astronauts that are dead
                    // and not falling go to the pool here; falling ones wait for the 0.5 s return
                    // block.
                    val iterator = astronauts.iterator()
                    while (iterator.hasNext()) {
                        val a = iterator.next()
                        if (!a.alive && !a.falling) {
                            a.pathIndex = 0
                            a.alive = true
                            a.falling = false
                            a.needsBridgeCheck = false
                            a.bridgeApproved = false
                            a.selectedPathGameB = false
                            a.exitTimer = 0f
                            Registry.entries.add(a)
                            iterator.remove()
                        }
                    }
                    // spawnTimer counts down to the next spawn attempt. It is reset
                    // to 1.5 s only when a spawn actually happens. Otherwise the check repeats
                    // every frame.
                    logic.spawnTimer -= deltaTime
                    if (logic.spawnTimer <= 0f) {
                        // Сколько сейчас “взрослых” (не на 0/3)
                        var activeAdults = 0
                        for (a in astronauts) {
                            if (a.alive && !a.falling && a.pathIndex != 0 && a.pathIndex != 3 && a.exitTimer <= 0f) {
                                activeAdults++
                            }
                        }
                        val s = logic.score
                        // Example: score 250 gives tier 2 and within 50, so the cap is 3 plus a
                        // bonus of 3, making 6. Score 730 gives 3 + 5/3 = 4, plus 2, making 6.
                        // Score 15 gives 1 + 1 = 2. Score 2500 gives 10, which is capped to 8.
                        val tier = s / 100
                        val within = s % 100
                        val maxCap = when (tier) {
                            0 -> 1
                            1 -> 2
                            else -> 3 + (tier - 2) / 3
                        }

                        val capBonus: Int = when {
                            within >= 48 -> 3
                            within >= 20 -> 2
                            within >= 10 -> 1

                            else -> 0
                        }

                        val targetAdults = (maxCap + capBonus).coerceAtMost(8)   // потолок экрана

                        if (activeAdults < targetAdults) {
                            // Спавним на колонке 0 или 3
                            val preferTop = gameMode == GameVariant.GAME_A || Math.random() < 0.5
                            val spawnCol = if (preferTop) {
                                0
                            } else {
                                3
                            }
                            val colSet = if (spawnCol == 0) {
                                SetUtils.of(0)
                            } else {
                                SetUtils.of(3)
                            }

                            // Не спавним, если там живой
                            var blocked = false
                            for (a in astronauts) {
                                if (a.alive && !a.falling && a.pathIndex in colSet) {
                                    blocked = true
                                    break
                                }
                            }
                            if (!blocked) {
                                // The last astronaut in the pool is reused first. A new one is
                                // created only when the pool is empty, and both branches set the
                                // same fields.
                                val reuse = Registry.entries
                                val newA: Astronaut
                                if (reuse.isNotEmpty()) {
                                    newA = reuse.removeAt(reuse.size - 1)
                                    newA.alive = true
                                    newA.falling = false
                                    newA.needsBridgeCheck = false
                                    newA.bridgeApproved = false
                                    newA.pathIndex = spawnCol
                                    newA.selectedPathGameB = preferTop
                                    newA.exitTimer = 0f
                                } else {
                                    newA = Astronaut()
                                    newA.pathIndex = spawnCol
                                    newA.alive = true
                                    newA.falling = false
                                    newA.needsBridgeCheck = false
                                    newA.bridgeApproved = false
                                    newA.selectedPathGameB = preferTop
                                    newA.exitTimer = 0f
                                }
                                astronauts.add(newA)
                                logic.spawnTimer = 1.5f
                            }
                        }
                    }
                    // result.astronauts is assigned the same list object that update keeps
                    // changing on later frames.
                    logic.result.gameState = logic.gameState
                    logic.result.score = logic.score
                    logic.result.livesLost = logic.fallCount
                    logic.result.astronauts = astronauts
                    logic.result.bridgePosition = logic.bridgePosition
                    logic.result.bonusPointsAwarded = logic.bonusAwarded
                    logic.result.achievementThresholdCrossed =
                        logic.result.achievementThresholdCrossed
                }
            }

            // The launched coroutine gets the logic.result object itself, which later frames
            // overwrite. The flag can only be true on a frame that ran bridgeCheckLoop.
            if (logic.result.achievementThresholdCrossed) {
                val result = logic.result
                GameServices.coroutineScope.launch {
                    game.syncAchievements(result)
                }
            }
        }

        if (!layoutDirty) {
            applyScreenLayout()
        }

        // Everything is drawn in a fixed 854×480 space, and the background is stretched to fill
        // it.
        camera.update()
        val matrix = camera.combined
        batch.setProjectionMatrix(matrix)

        batch.begin()

        val bg = GameAssets.gameScreenFrames[screenVariant]
        batch.draw(bg, 0f, 0f, 854f, 480f)

        // An astronaut is drawn while it is alive or falling, using the frame that matches its
        // column. pathIndex values outside GameAssets.astronautFrames are skipped, which keeps the
        // indexing below in range.
        if (logic.gameState != GameState.GAME_OVER) {
            visibleAstronauts.clear()
            val astronauts = logic.astronauts
            for (a in astronauts) {
                if (a.alive || a.falling) {
                    val idx = a.pathIndex
                    if (idx >= 0 && idx < GameAssets.astronautFrames.size) {
                        visibleAstronauts.add(a)
                    }
                }
            }
            if (visibleAstronauts.isNotEmpty()) {
                val firstIdx = visibleAstronauts[0].pathIndex
                val frame = GameAssets.astronautFrames[firstIdx] as TextureRegion
                val w = frame.width
                val h = frame.height
                astronautPosition.x = w * astronautScale
                astronautPosition.y = h * astronautScale
            }
            for (a in visibleAstronauts) {
                val idx = a.pathIndex
                val x = astronautXPositions[idx]
                val y = astronautYPositions[idx]
                val frame = GameAssets.astronautFrames[idx] as TextureRegion
                val w = frame.width
                val h = frame.height
                batch.draw(frame, x, y, w * astronautScale, h * astronautScale)
            }
        }

        if (logic.gameState != GameState.GAME_OVER) {
            smokeTime += deltaTime / 6

            val smoke = GameAssets.smokeAnimation

            // The play mode is switched for this frame only, NORMAL to LOOP and REVERSED to
            // LOOP_REVERSED, so the smoke repeats. The saved mode is restored after the key frame
            // is chosen.
            val playModeCopy = smoke.playMode

            when (smoke.playMode) {
                AnimationMode.NORMAL, AnimationMode.REVERSED ->
                    smoke.playMode =
                        if (smoke.playMode == AnimationMode.NORMAL) AnimationMode.LOOP else AnimationMode.LOOP_REVERSED

                else -> {
                }
            }

            val frames = smoke.frames

            var frameIndex: Int = 0

            if (frames.size == 1) {
                frameIndex = 0
            } else {
                // Example with 4 frames and smokeTime 0.55: the raw index is 5. LOOP gives 5 % 4 =
                // 1, and LOOP_REVERSED gives 4 - 1 - 1 = 2.
                frameIndex = (smokeTime / 0.1f).toInt()

                when (smoke.playMode) {
                    AnimationMode.NORMAL -> frameIndex = min(frames.size - 1, frameIndex)

                    AnimationMode.REVERSED -> frameIndex = max(frames.size - frameIndex - 1, 0)

                    AnimationMode.LOOP -> frameIndex = frameIndex % frames.size

                    AnimationMode.LOOP_REVERSED -> frameIndex = frames.size - frameIndex % frames.size - 1

                    AnimationMode.LOOP_PINGPONG -> {
                        // The ping-pong cycle has 2n - 2 steps. With 4 frames the sequence is
                        // 0,1,2,3,2,1, so raw index 5 maps to 4 - 2 - 1 = 1.
                        frameIndex = frameIndex % (frames.size * 2 - 2)
                        if (frameIndex >= frames.size) frameIndex = frames.size - 2 - (frameIndex - frames.size)
                    }

                    AnimationMode.LOOP_RANDOM -> {
                        // A new random frame is drawn only when the time-derived index moves past
                        // the one stored on the previous frame. Otherwise the stored frame is
                        // kept.
                        val oldFrameIndex = (smoke.stateTime / 0.1f).toInt()
                        if (oldFrameIndex != frameIndex) frameIndex =
                            RandomUtils.random.nextLong(frames.size.toLong()).toInt()
                        else frameIndex = smoke.frameIndex
                    }
                }

                // The frame index and time are written back into the animation so that the
                // LOOP_RANDOM comparison works on the next frame. A single-frame animation skips
                // this.
                smoke.frameIndex = frameIndex
                smoke.stateTime = smokeTime
            }

            val keyFrame = frames[frameIndex]

            smoke.playMode = playModeCopy

            val w = keyFrame.width
            val h = keyFrame.height

            smokePosition.x = w * smokeScale
            smokePosition.y = h * smokeScale

            batch.draw(keyFrame, smokeX, smokeY, smokePosition.x, smokePosition.y)
        }

        // Buttons are drawn at their stored bounds but sized from the current layout. A layout
        // change moves them only after initButtons runs again.
        val exitTexture = GameAssets.exitButtonRegion
        batch.draw(
            exitTexture,
            exitButtonBounds.x,
            exitButtonBounds.y,
            buttonSize,
            buttonSize
        )

        batch.draw(
            toggleButtonTexture,
            toggleButtonBounds.x,
            toggleButtonBounds.y,
            buttonSize,
            buttonSize
        )

        batch.draw(
            soundButtonTexture,
            soundButtonBounds.x,
            soundButtonBounds.y,
            buttonSize,
            buttonSize
        )

        val leftBridgeTexture =
            if (bridgeLeftPressed) GameAssets.pressedButtonRegion else GameAssets.releasedButtonRegion
        val rightBridgeTexture =
            if (bridgeRightPressed) GameAssets.pressedButtonRegion else GameAssets.releasedButtonRegion

        batch.draw(
            leftBridgeTexture,
            bridgeLeftBounds.x,
            bridgeLeftBounds.y,
            bridgeButtonSize,
            bridgeButtonSize
        )
        batch.draw(
            rightBridgeTexture,
            bridgeRightBounds.x,
            bridgeRightBounds.y,
            bridgeButtonSize,
            bridgeButtonSize
        )


        if (logic.gameState != GameState.GAME_OVER) {
            // bridgePosition indexes the bridge x array chosen by applyScreenLayout, so it must
            // stay within that array's range.
            val bridgeX = bridgeXPositions[logic.bridgePosition]
            batch.draw(
                GameAssets.bridgeTexture,
                bridgeX,
                bridgeY,
                bridgeWidth,
                bridgeHeight
            )
        }

        if (logic.score != lastScore) {
            scoreText = "Score: ${logic.score}"
            lastScore = logic.score
        }

        // The end-of-draw reset stores 1 and WHITE, so every frame finds a mismatch with
        // scoreFontScale (1.2 or 1.6) and applies the style again. The font leaves this section
        // white at scale 1.
        if (lastFontScale != scoreFontScale || lastFontColor != Color.BLACK) {
            GameAssets.fontSpaceBridge.color = Color.BLACK
            GameAssets.fontSpaceBridge.data.setScale(scoreFontScale, scoreFontScale)
            lastFontScale = scoreFontScale
            lastFontColor = Color.BLACK
            fontDirty = true
        }
        GameAssets.fontSpaceBridge.draw(batch, scoreText, scoreX, scoreY)
        if (fontDirty) {
            GameAssets.fontSpaceBridge.color = Color.WHITE
            GameAssets.fontSpaceBridge.data.setScale(1f, 1f)
            lastFontScale = 1f
            lastFontColor = Color.WHITE
            fontDirty = false
        }

        val fallMarks = logic.fallCount
        for (i in 0 until fallMarks) {
            // Example with 2 marks, spacing 30 and start 577: the marks are drawn at x 532 and
            // 562, so the group is placed around start minus half a spacing.
            batch.draw(
                GameAssets.pointTexture,
                i * pointSpacing + (pointsStartX - (fallMarks + 1) * pointSpacing / 2),
                pointsY,
                pointSpacing,
                pointSpacing
            )
        }

        // The label follows SpaceBridgeGame.gameMode, not logic.gameMode.
        val modeLabelData =
            if (SpaceBridgeGame.gameMode == GameVariant.GAME_A) Triple(
                Localization.translate("txtGameA"),
                txtGameAX,
                txtGameAY
            )
            else Triple(Localization.translate("txtGameB"), txtGameBX, txtGameBY)

        val label = modeLabelData.first
        val labelX = modeLabelData.second
        val labelY = modeLabelData.third


        // The label leaves the font white at scale 1. These are the values the game-over block
        // stores in lastFontSize and lastFontTint when it resets, so applyFontStyle's cache stays
        // consistent.
        GameAssets.fontCyrillic.data.setScale(cyrillicFontScale, cyrillicFontScale)
        GameAssets.fontCyrillic.color = Color.BLACK
        GameAssets.fontCyrillic.draw(batch, label, labelX, labelY)
        GameAssets.fontCyrillic.data.setScale(1f, 1f)
        GameAssets.fontCyrillic.color = Color.WHITE

        batch.end()

        // The overlay is drawn with the shape renderer after the batch has ended. Blending is
        // enabled only for this 70% black rectangle, and a second batch pass then draws the text.
        if (logic.gameState == GameState.GAME_OVER) {
            if (!gameOverTextLoaded) {
                gameOverText = Localization.translate("txtGameOver")
                tapReturnText = Localization.translate("txtTapReturn")
                gameOverTextLoaded = true
            }
            App.gl.glEnable(GLES20.GL_BLEND)
            App.gl.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
            shapeRenderer.projectionMatrix = matrix
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled)
            shapeRenderer.setColor(0f, 0f, 0f, 0.7f)
            shapeRenderer.rect(0f, 0f, 854f, 480f)
            shapeRenderer.end()
            App.gl.glDisable(GLES20.GL_BLEND)

            batch.begin()

            applyFontStyle(3f, Color.RED)
            scoreLayout.setText(GameAssets.fontCyrillic, gameOverText)
            // Each line is centred horizontally in the 854-wide space. The tap line is placed 30
            // units plus the first line's height below the first line.
            var x = (854f - scoreLayout.width) / 2f
            var y = 240f + scoreLayout.height
            GameAssets.fontCyrillic.draw(batch, gameOverText, x, y)

            applyFontStyle(1.5f, Color.WHITE)
            gameOverLayout.setText(GameAssets.fontCyrillic, tapReturnText)
            x = (854f - gameOverLayout.width) / 2f
            y = y - scoreLayout.height - 30f // промежуток между строками
            GameAssets.fontCyrillic.draw(batch, tapReturnText, x, y)

            if (fontNeedsReset) {
                GameAssets.fontCyrillic.color = Color.WHITE
                GameAssets.fontCyrillic.data.setScale(1f, 1f)
                lastFontSize = 1f
                lastFontTint = Color.WHITE
                fontNeedsReset = false
            }
            batch.end()
        }
    }

    /**
     * These fields are declared after the init block, which is fine because initButtons does not
     * read them.
     */
    private var lastFontSize = 1f
    private var lastFontTint = Color.WHITE
    private var fontNeedsReset = true

    private var gameOverText: String = ""
    private var tapReturnText: String = ""

    /**
     * Applies the style only when the scale or tint differs from the cached values. It marks
     * fontNeedsReset so that the game-over block restores white at scale 1 after drawing.
     */
    fun applyFontStyle(scale: Float, tint: Color) {
        if (lastFontSize != scale || lastFontTint != tint) {
            GameAssets.fontCyrillic.color = tint
            GameAssets.fontCyrillic.data.setScale(scale, scale)
            lastFontSize = scale
            lastFontTint = tint
            fontNeedsReset = true
            // Сброс шрифта потребуется в конце update()
        }
    }

    override fun resize(width: Int, height: Int) {
        viewport.update(width, height, false)
    }

    /**
     * Bounds are built from the layout fields as they stand, so this must run after
     * applyScreenLayout. The textures reflect screenMode and the sound preference at the moment of
     * the call, so a change to either needs another call.
     */
    fun initButtons() {
        toggleButtonTexture =
            if (screenMode == ScreenType.SCREEN_A) GameAssets.gameScreenBRegion else GameAssets.gameScreenARegion
        soundButtonTexture =
            if (GamePreferences.isSoundEnabled()) GameAssets.soundOnRegion else GameAssets.soundOffRegion
        var size = buttonSize
        exitButtonBounds = Bounds(exitButtonX, exitButtonY, size, size)
        toggleButtonBounds = Bounds(toggleButtonX, toggleButtonY, size, size)
        soundButtonBounds = Bounds(soundButtonX, soundButtonY, size, size)
        size = bridgeButtonSize
        bridgeLeftBounds = Bounds(bridgeLeftX, bridgeLeftY, size, size)
        bridgeRightBounds = Bounds(bridgeRightX, bridgeRightY, size, size)
    }

    /**
     * shapeRenderer and input are set up before initialized is set. The layout is applied before
     * initButtons so that the bounds use the new positions and sizes.
     */
    override fun show() {
        camera.setupView()
        shapeRenderer = ShapeRenderer()
        App.input.inputProcessor = GameInputHandler(this, 0)
        initialized = true
        applyScreenLayout()
        initButtons()
    }

    /**
     * Fills every layout field for one of two fixed arrangements in the 854×480 space. The
     * position arrays are taken from GameAssets under the names shown.
     */
    fun applyScreenLayout() {
        if (screenMode == ScreenType.SCREEN_A) {
            buttonSize = 48f
            bridgeButtonSize = 74f
            astronautScale = 0.6f
            smokeScale = 0.6f

            astronautXPositions = GameAssets.astronautX
            astronautYPositions = GameAssets.astronautY

            smokeX = 260f
            smokeY = 330f

            bridgeXPositions = GameAssets.bridgeX
            bridgeY = 137f
            bridgeWidth = 60f
            bridgeHeight = 6f

            scoreX = 377f
            scoreY = 380f
            pointsStartX = 577f
            pointsY = 355f

            pointSpacing = 30f

            screenVariant = 0
            cyrillicFontScale = 0.7f
            txtGameAX = 155f
            txtGameAY = 115f
            txtGameBX = 634f
            txtGameBY = 115f
            exitButtonX = 796f
            exitButtonY = 422f
            toggleButtonX = 796f
            toggleButtonY = 364f
            soundButtonX = 796f
            soundButtonY = 306f
            bridgeLeftX = -5f
            bridgeLeftY = 40f
            bridgeRightX = 780f
            bridgeRightY = 40f
            scoreFontScale = 1.2f
        } else {
            buttonSize = 64f
            bridgeButtonSize = 82f
            astronautScale = 0.8f
            smokeScale = 0.8f

            astronautXPositions = GameAssets.smokeX
            astronautYPositions = GameAssets.smokeY

            smokeX = 196f
            smokeY = 365f

            bridgeXPositions = GameAssets.bridgeY
            bridgeY = 100f
            bridgeWidth = 70f
            bridgeHeight = 8f

            scoreX = 382f
            scoreY = 430f
            pointsStartX = 617f
            pointsY = 390f

            pointSpacing = 35f

            screenVariant = 1
            cyrillicFontScale = 0.8f
            txtGameAX = 75f
            txtGameAY = 35f
            txtGameBX = 684f
            txtGameBY = 35f
            exitButtonX = 770f
            exitButtonY = 396f
            toggleButtonX = 770f
            toggleButtonY = 312f
            soundButtonX = 770f
            soundButtonY = 228f
            bridgeLeftX = 0f
            bridgeLeftY = 30f
            bridgeRightX = 772f
            bridgeRightY = 30f
            scoreFontScale = 1.6f
        }

        layoutDirty = true
    }

    /**
     * Approves every alive, non-falling astronaut waiting with a pending check on column i, and
     * scores each crossing. Approval is not withdrawn if the bridge moves away; it is used up on
     * that astronaut's next step.
     */
    private fun bridgeCheckLoop(i: Int) {
        for (a in logic.astronauts) {
            if (a.alive && !a.falling && a.needsBridgeCheck && !a.bridgeApproved) {
                if (a.pathIndex == i) {
                    a.bridgeApproved = true

                    // — ДОБАВЛЯЕМ 1 ОЧКО ЗА ПРОХОД МОСТА
                    logic.score += 1

                    // The bonus check uses the score after the +1 and before the +5. On a hit, the
                    // fall count is cleared and bonusAwarded reports the bonus.
                    val rem = logic.score % 1000
                    if (rem in GameEngine.achievementThresholds) {

                        logic.fallCount = 0

                        logic.score += 5

                        logic.bonusAwarded = true
                    }

                    // lastCrossingScore holds the score at the previous crossing. A threshold t counts as
                    // crossed when previous < t ≤ current; with previous 98, current 100 and t 100
                    // the flag is set.
                    val curr = logic.score
                    var thresholdCrossed = false

                    // Any bonus has already been added at this point. With a previous score of 99
                    // and a current score of 105, every threshold from 100 to 105 counts as
                    // crossed.
                    for (t in logic.scoreThresholds) {
                        if (logic.lastCrossingScore + 1 <= t && t <= curr) {
                            thresholdCrossed = true
                            break
                        }
                    }

                    logic.lastCrossingScore = curr
                    if (thresholdCrossed) logic.result.achievementThresholdCrossed = true

                    if (GamePreferences.isSoundEnabled()) {
                        GameAssets.bridgeSound.play()
                    }
                    // Any exception from SpaceBridgeGame.logger.onPress is swallowed, so it cannot
                    // interrupt the crossing.
                    if (GamePreferences.isVibrationEnabled() && GameEngine.isOnline()) {
                        try {
                            SpaceBridgeGame.logger.onPress()
                        } catch (_: Exception) {
                        }

                    }
                }
            }
        }
    }
}
