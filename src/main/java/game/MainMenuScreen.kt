/*
 * Draws the main menu: a fixed logotype at (15, 346), a logo that slides, and five stage buttons
 * that share one x offset. Each frame render() moves them according to the current
 * TransitionState. When the state reaches TRANSITION_COMPLETE, render() hands the game to a new
 * SettingsScreen. Nothing in this class leaves NORMAL by itself; state is a public field for other
 * code to set. One Batch is shared by the logo drawing and the Stage, so render() must close its
 * own begin() before the stage draws. show() must run before render(), because it builds the
 * buttons and installs the stage as the input processor.
 */
package game

import android.opengl.GLES20
import core.App
import core.BaseScreen
import drawable.FrameDrawable
import geometry.Position
import graphics.Camera
import graphics.Color
import kotlin.math.max
import kotlin.math.min
import app.media.Batch
import app.media.TextureRegion
import scene.Stage
import ui.ButtonStyle
import viewports.Viewport

/**
 * Main menu. On show, the buttons slide in from x = 854 to 539 and the logo slides left to about x
 * = 15. Setting state to PREPARING_TRANSITION reverses both slides, and SettingsScreen opens once
 * they finish.
 */
class MainMenuScreen(@JvmField val game: SpaceBridgeGame) : BaseScreen() {
    /**
     * Seconds added up only while in TRANSITIONING_TO_OPTIONS; that state cannot finish until this
     * reaches 0.2.
     */
    @JvmField var elapsedTime = 0f
    @JvmField var startTime = 0L
    /**
     * While this is true, render() returns at once and draws nothing.
     */
    @JvmField var disposed = false
    /**
     * True between batch.begin() and batch.end(), so hide() and dispose() can close a batch that
     * render() left open.
     */
    private var batchActive = false

    private val camera = Camera().apply { setup() }
    private val batch = Batch()
    private val viewport = Viewport(camera)
    private val stage = Stage(viewport, batch)

    private val logoPos = Position()
    private val logotypePos = Position()
    /**
     * The one x shared by every button; each button keeps its own y, and only this x changes
     * during the slides.
     */
    private var menuOffset = 854f
    private val buttons = ArrayList<ImageTextButton>()
    @JvmField var state = TransitionState.NORMAL

    override fun show() {
        App.logger.debug("MainMenuScreen", "Showing main menu")

        // Reading the lateinit textures here only logs a warning when they are not loaded yet;
        // render() catches the same case again for each draw.
        try {
            GameAssets.logotypeTexture
            GameAssets.logoTexture
        } catch (e: UninitializedPropertyAccessException) {
            App.logger.warn("MainMenuScreen", "Critical textures not initialized!")
        }

        App.input.setInputProcessor(stage)
        logoPos.apply { x = 236.5f; y = 5f }
        logotypePos.apply { x = 15f; y = 346f }
        // Reset so that a repeated show() replays the slide-in from the right edge instead of
        // starting with the buttons already in place.
        menuOffset = 854f
        batchActive = false

        val buttonStyle = ButtonStyle()
        try {
            buttonStyle.up = FrameDrawable(TextureRegion(GameAssets.menuUpTexture))
            buttonStyle.down = FrameDrawable(TextureRegion(GameAssets.menuDownTexture))
        } catch (e: UninitializedPropertyAccessException) {
            App.logger.warn("MainMenuScreen", "Button textures not initialized")
        }

        val font = GameAssets.fontCyrillic
        buttonStyle.font = font
        buttonStyle.fontColor = Color.WHITE

        try {
            GameAssets.fontCyrillic.data.setScale(1f, 1f)
        } catch (e: UninitializedPropertyAccessException) {
            App.logger.warn("MainMenuScreen", "Font not initialized")
        }

        val texts = listOf(
            Localization.translate("txtGameA"),
            Localization.translate("txtGameB"),
            Localization.translate("txtGameOptions"),
            Localization.translate("txtMoreGames"),
            Localization.translate("txtExit")
        )

        // Five buttons from y = 390 downward in steps of 90: 390, 300, 210, 120, 30.
        val startY = 390f
        val spacing = 90f

        // A screen shown again replaces the buttons of its previous show.
        buttons.forEach { it.remove() }
        buttons.clear()
        // Buttons start off-screen on the right and slide in during render
        texts.forEachIndexed { index, text ->
            val button = ImageTextButton(text, buttonStyle)
            button.setSize(300f, 75f)
            button.label.setFontScale(1f, 1f)
            button.setPosition(854f, startY - index * spacing)
            // The handler gets the button's index in the order of texts, from 0 for txtGameA to 4
            // for txtExit.
            button.addListener(MainMenuClickHandler(this, index))
            stage.root.addActor(button)
            buttons.add(button)
        }
    }

    override fun resize(width: Int, height: Int) {
        viewport.update(width, height, false)
    }

    override fun render(deltaTime: Float) {
        if (disposed) return

        val logoWidth = 381f
        val logoHeight = 470f
        val logotypeWidth = 96f
        val logotypeHeight = 119f
        val animationDuration = 0.2f
        val logoSpeed = 400f
        val menuSpeed = 700f

        App.gl.glClearColor(0.27058825f, 0.21176471f, 0.34117648f, 1f)
        App.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        batch.projectionMatrix = camera.combined
        try {
            if (!batchActive) {
                batch.begin()
                batchActive = true
            }
        } catch (e: Exception) {
            App.logger.error("MainMenuScreen", "Error starting batch", e)
            return
        }

        try {
            batch.draw(GameAssets.logotypeTexture, logotypePos.x, logotypePos.y, logotypeWidth, logotypeHeight)
        } catch (e: UninitializedPropertyAccessException) {
            App.logger.warn("MainMenuScreen", "Logotype texture not initialized")
        } catch (e: Exception) {
            App.logger.error("MainMenuScreen", "Error drawing logotype", e)
        }

        when (state) {
            TransitionState.NORMAL -> {
                // The logo steps without clamping, so it can stop a little below 15. At 60 fps
                // each frame moves 400 × 0.0167 ≈ 6.7 px, so the 221.5 px run takes about 0.55 s.
                if (logoPos.x > 15f) {
                    logoPos.x -= logoSpeed * deltaTime
                }
                if (menuOffset > 539f) {
                    // Clamped at 539. At 700 px/s the 315 px from 854 take about 0.45 s.
                    menuOffset = max(menuOffset - menuSpeed * deltaTime, 539f)
                    buttons.forEach { it.setPosition(menuOffset, it.y) }
                }
            }
            TransitionState.PREPARING_TRANSITION -> {
                // Both flags start true and become false on any frame that still moves something.
                // The state therefore completes on the first frame after both have already sat at
                // 854 and 236.5.
                var buttonsDone = true
                var textDone = true

                if (menuOffset < 854f) {
                    menuOffset = min(menuOffset + menuSpeed * deltaTime, 854f)
                    buttons.forEach { it.setPosition(menuOffset, it.y) }
                    buttonsDone = false
                }
                if (logoPos.x < 236.5f) {
                    logoPos.x = min(logoPos.x + logoSpeed * deltaTime, 236.5f)
                    textDone = false
                }
                if (buttonsDone && textDone) state = TransitionState.TRANSITION_COMPLETE
            }
            // Only the logo moves back here and the buttons stay put. The switch needs both 0.2 s
            // spent in this state and the logo back at 236.5.
            TransitionState.TRANSITIONING_TO_OPTIONS -> {
                elapsedTime += deltaTime
                if (logoPos.x < 236.5f) {
                    logoPos.x = min(logoPos.x + logoSpeed * deltaTime, 236.5f)
                }
                if (elapsedTime >= animationDuration && logoPos.x >= 236.5f) {
                    state = TransitionState.TRANSITION_COMPLETE
                }
            }
            TransitionState.TRANSITION_COMPLETE -> {
                // This skips the logo, the batch end and the stage for this frame, returning with
                // the batch still marked active.
                game.setScreen(SettingsScreen(game))
                return
            }
        }

        try {
            // Drawn after the state update so it shows this frame's position, and before the stage
            // so the buttons appear on top of it.
            batch.draw(GameAssets.logoTexture, logoPos.x, logoPos.y, logoWidth, logoHeight)
        } catch (e: UninitializedPropertyAccessException) {
            App.logger.warn("MainMenuScreen", "Logo texture not initialized")
        } catch (e: Exception) {
            App.logger.error("MainMenuScreen", "Error drawing logo", e)
        }

        // The stage was built on this same batch and draws with it next, so this batch has to be
        // closed first.
        try {
            if (batchActive) {
                batch.end()
                batchActive = false
            }
        } catch (e: Exception) {
            App.logger.error("MainMenuScreen", "Error ending batch", e)
        }

        try {
            // Runs after all the manual drawing, so the buttons are laid over both the logotype
            // and the logo.
            stage.act(deltaTime)
            stage.draw()
        } catch (e: Exception) {
            App.logger.error("MainMenuScreen", "Error updating/drawing stage", e)
        }
    }

    override fun hide() {
        App.logger.debug("MainMenuScreen", "Hiding main menu screen")
        // Restores the shared font scale, closes any open batch and detaches input, so the next
        // screen starts at scale 1 and this stage stops receiving touches.
        try {
            try {
                GameAssets.fontCyrillic.data.setScale(1f, 1f)
            } catch (e: UninitializedPropertyAccessException) {
                App.logger.warn("MainMenuScreen", "Font not initialized when hiding")
            }
            if (batchActive) {
                batch.end()
                batchActive = false
            }
        } catch (e: Exception) {
            App.logger.error("MainMenuScreen", "Error hiding screen", e)
        }
        App.input.setInputProcessor(null)
    }

    override fun resume() {
        // Reattaches the stage, which hide() had cleared as input processor.
        App.input.setInputProcessor(stage)
        stage.activate()
    }

    override fun dispose() {
        App.logger.debug("MainMenuScreen", "Disposing MainMenuScreen")
        // The font reset is skipped when disposed is already true. The batch and stage are
        // released either way, and any failure is only logged.
        if (!disposed) {
            try {
                GameAssets.fontCyrillic.data.setScale(1f, 1f)
            } catch (e: Exception) {
                App.logger.error("MainMenuScreen", "Error resetting font scale", e)
            }
        }
        try {
            if (batchActive) {
                batch.end()
                batchActive = false
            }
            batch.dispose()
            stage.dispose()
        } catch (e: Exception) {
            App.logger.error("MainMenuScreen", "Error during dispose", e)
        }
    }
}
