/*
 * Shows the options menu: up to five stage buttons that slide in from the right like the main
 * menu, plus five language buttons. The language buttons are kept off the stage and drawn by hand
 * under a dark overlay while overlayVisible is true. Which option buttons exist depends on
 * game.playServices.isSignedIn(), and show() stores each one in the matching nullable internal
 * reference. Input goes through a multiplexer: the stage is added first, then GameInputHandler.
 * saveSettings() writes the chosen vibration and language setting and starts the slide-out, after
 * which render() replaces this screen with a new MainMenuScreen.
 */
package game

import android.opengl.GLES20
import core.App
import core.BaseScreen
import drawable.FrameDrawable
import geometry.Position
import graphics.Camera
import graphics.Color
import input.InputMultiplexer
import app.media.Batch
import app.media.TextureRegion
import scene.Stage
import shapes.ShapeRenderer
import ui.ButtonStyle
import viewports.Viewport

class SettingsScreen(@JvmField val game: SpaceBridgeGame) : BaseScreen() {
    val camera = Camera().apply { setup() }
    private val batch = Batch()
    private val viewport = Viewport(camera)
    private val stage = Stage(viewport, batch)
    private val fadeOverlay = ShapeRenderer()
    private val logotypePos = Position()
    private val logoPos = Position()
    private var menuOffset = 854f
    private val buttons = ArrayList<ImageTextButton>()
    internal val languageButtons = ArrayList<ImageTextButton>()
    /**
     * Private, so saveSettings() is the only way into PREPARING_RETURN, and render() moves on from
     * there to RETURN_COMPLETE.
     */
    private var state = ReturnState.NORMAL
    /**
     * Latches true once the slide-in has finished; after that the NORMAL branch stops touching
     * positions.
     */
    var transitionDone = false
    @JvmField var overlayVisible = false
    /**
     * render() clears this once 150 ms have passed since lastTapTime, which is compared against
     * System.currentTimeMillis() and so must use the same epoch milliseconds.
     */
    @JvmField var tapCooldown = false
    @JvmField var lastTapTime = 0L
    /**
     * Working copies of the stored settings, read when the screen is constructed and written back
     * only by saveSettings().
     */
    @JvmField var vibrationEnabled = GamePreferences.isVibrationEnabled()
    var language = GamePreferences.getLanguage()

    internal var vibrationButton: ImageTextButton? = null
    internal var languageButton: ImageTextButton? = null
    internal var backButton: ImageTextButton? = null
    internal var leaderboardButton: ImageTextButton? = null
    internal var achievementsButton: ImageTextButton? = null

    /**
     * The label follows GamePreferences.isVibrationEnabled(), not the vibrationEnabled field.
     * Before show() has set vibrationButton, this does nothing.
     */
    fun refreshVibrationLabel() {
        vibrationButton?.setText(if (GamePreferences.isVibrationEnabled())
            Localization.translate("txtVibrationOn")
        else
            Localization.translate("txtVibrationOff"))
    }


    override fun show() {
        // 4 is the Android back key
        App.input.setCatchKey(4)
        logotypePos.apply { x = 15f; y = 346f }
        logoPos.apply { x = 236.5f; y = 5f }
        menuOffset = 854f

        // Both styles hold the same font object, so the two scale calls overwrite each other. The
        // later 0.7 wins, and the font keeps that scale until hide() or dispose() resets it to 1.
        // Each button label sets its own scale instead.
        val buttonStyle = ButtonStyle().apply {
            up = FrameDrawable(TextureRegion(GameAssets.menuUpTexture))
            down = FrameDrawable(TextureRegion(GameAssets.menuDownTexture))
            font = GameAssets.fontCyrillic
            fontColor = Color.WHITE
        }.also { GameAssets.fontCyrillic.data.setScale(1f, 1f) }

        val languageStyle = ButtonStyle().apply {
            up = FrameDrawable(TextureRegion(GameAssets.menuUpTexture))
            down = FrameDrawable(TextureRegion(GameAssets.menuDownTexture))
            font = GameAssets.fontCyrillic
            fontColor = Color.WHITE
        }.also { GameAssets.fontCyrillic.data.setScale(0.7f, 0.7f) }

        val texts = mutableListOf<String>()

        // When signed in there are five options (leaderboard, achievements, vibration, language,
        // back), otherwise three. The index mapping in the loop depends on this order.
        if (game.playServices.isSignedIn()) {
            texts.add(Localization.translate("txtGoogleLeaderboard"))
            texts.add(Localization.translate("txtGoogleAchievements"))
        }

        texts.add(
            if (GamePreferences.isVibrationEnabled())
                Localization.translate("txtVibrationOn")
            else
                Localization.translate("txtVibrationOff")
        )
        texts.add(Localization.translate("txtLanguageSettings"))
        texts.add(Localization.translate("txtBack"))

        // A screen shown again replaces the buttons of its previous show.
        buttons.forEach { it.remove() }
        buttons.clear()
        // The old language buttons were never added to the stage, so clearing the list is enough
        // to replace them.
        languageButtons.clear()
        // y runs 385, 295, 205, 115, 25 for five buttons, or stops at 205 for three.
        var startY = 385f
        for ((index, text) in texts.withIndex()) {
            val button = ImageTextButton(text, buttonStyle)
            button.setSize(300f, 75f)
            button.label.setFontScale(1f, 1f)
            button.setPosition(854f, startY)
            button.addListener(OptionsTouchHandler(button, this, index))
            stage.root.addActor(button)
            buttons.add(button)

            val isSignedIn = game.playServices.isSignedIn()
            // Maps each index to its named reference in the same order as texts. Without sign-in,
            // index 0 is vibration rather than the leaderboard.
            when {
                isSignedIn && index == 0 -> leaderboardButton = button
                isSignedIn && index == 1 -> achievementsButton = button
                isSignedIn && index == 2 -> vibrationButton = button
                isSignedIn && index == 3 -> languageButton = button
                isSignedIn && index == 4 -> backButton = button
                !isSignedIn && index == 0 -> vibrationButton = button
                !isSignedIn && index == 1 -> languageButton = button
                !isSignedIn && index == 2 -> backButton = button
            }

            startY -= 90f
        }

        val languages = listOf(
            Pair(Localization.translate("txtEnglish"), Language.ENGLISH),
            Pair(Localization.translate("txtRussian"), Language.RUSSIAN),
            Pair(Localization.translate("txtGerman"), Language.GERMAN),
            Pair(Localization.translate("txtFrench"), Language.FRENCH),
            Pair(Localization.translate("txtTurkish"), Language.TURKISH)
        )

        // halfGap is 82.5, so leftCol = 269.5 and rightCol = 434.5. The 150 px buttons then centre
        // at 344.5 and 509.5, 82.5 either side of x = 427, leaving 15 px between them. The fifth
        // button at 352 also centres on 427.
        val halfGap = 165f / 2
        val leftCol = 427f - halfGap - 75f
        val rightCol = halfGap + 427f - 75f
        val topRowY = 290f
        val bottomRowY = 190f

        val langButtonPositions = listOf(
            Pair(leftCol, topRowY),
            Pair(rightCol, topRowY),
            Pair(leftCol, bottomRowY),
            Pair(rightCol, bottomRowY),
            Pair(352f, 90f)
        )

        // Language buttons are drawn only while the overlay is visible
        for ((index, langInfo) in languages.withIndex()) {
            val (langText, langCode) = langInfo
            val (xPos, yPos) = langButtonPositions[index]

            // No listener is attached here, and the buttons are not added to the stage, so the
            // stage neither acts on nor draws them.
            val button = ImageTextButton(langText, languageStyle).apply {
                setSize(150f, 60f)
                label.setFontScale(0.7f, 0.7f)
                setPosition(xPos, yPos)
            }
            languageButtons.add(button)
        }

        val inputMultiplexer = InputMultiplexer().apply { addProcessor(stage); addProcessor(GameInputHandler(this@SettingsScreen, 1)) }
        App.input.setInputProcessor(inputMultiplexer)
    }

    override fun render(deltaTime: Float) {
        App.gl.glClearColor(0.27058825f, 0.21176471f, 0.34117648f, 1f)
        App.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        // Clears the tap cooldown once 150 ms have passed since the last tap.
        if (tapCooldown && System.currentTimeMillis() - lastTapTime >= 150) tapCooldown = false
        // The stage advances every frame, whatever the state, before the slide logic runs.
        stage.act(deltaTime)

        var buttonsDone = false
        var logoDone = false
        val logotypeWidth = 96f
        val logotypeHeight = 119f

        when (state) {
            ReturnState.NORMAL -> {
                if (!transitionDone) {
                    // The position is not clamped per step but snaps to the target on the next
                    // frame. For example, x = 20 with deltaTime 0.0167 drops to about 13.3 for one
                    // frame and then becomes 15, which also sets logoDone.
                    if (logoPos.x > 15f) {
                        logoPos.x -= deltaTime * 400f
                        logoDone = false
                    } else {
                        logoPos.x = 15f
                        logoDone = true
                    }
                    if (menuOffset > 539f) {
                        menuOffset -= deltaTime * 700f
                        buttonsDone = false
                    } else {
                        menuOffset = 539f
                        buttonsDone = true
                    }
                    for (button in buttons) button.setPosition(menuOffset, button.y)

                    // Once both have snapped to their targets, this latch stops the slide-in for
                    // good.
                    if (buttonsDone && logoDone) transitionDone = true
                }
            }
            ReturnState.PREPARING_RETURN -> {
                if (menuOffset < 854f) {
                    menuOffset += 700f * deltaTime
                    buttonsDone = false
                } else {
                    menuOffset = 854f
                    buttonsDone = true
                }
                for (button in buttons) button.setPosition(menuOffset, button.y)

                // Mirrors the slide-in: the logo may overshoot 236.5 for one frame before it snaps
                // back.
                if (logoPos.x < 236.5f) {
                    logoPos.x += deltaTime * 400f
                    logoDone = false
                } else {
                    logoPos.x = 236.5f
                    logoDone = true
                }

                if (buttonsDone && logoDone) state = ReturnState.RETURN_COMPLETE
            }
            ReturnState.RETURNING_TO_MENU -> {
            }
            // Starts a new MainMenuScreen, which slides its own buttons in from 854. The rest of
            // this frame is still drawn.
            ReturnState.RETURN_COMPLETE -> game.setScreen(MainMenuScreen(game))
        }

        batch.projectionMatrix = camera.combined
        batch.begin()
        batch.draw(GameAssets.logotypeTexture, logotypePos.x, logotypePos.y, logotypeWidth, logotypeHeight)
        batch.draw(GameAssets.logoTexture, logoPos.x, logoPos.y, 381f, 470f)
        batch.end()

        stage.draw()

        // Drawn after the stage, so the 70% black fill over the full 854 × 480 area dims the
        // option buttons. Blending is turned on only for the fill and turned off again afterwards.
        if (overlayVisible) {
            App.gl.glEnable(GLES20.GL_BLEND)
            App.gl.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
            fadeOverlay.renderer.projectionMatrix = camera.combined
            fadeOverlay.autoShapeType = true
            fadeOverlay.begin(ShapeRenderer.ShapeType.Filled)
            fadeOverlay.color.set(0f, 0f, 0f, 0.7f)
            fadeOverlay.fillRect(0f, 0f, 854f, 480f)
            fadeOverlay.end()
            App.gl.glDisable(GLES20.GL_BLEND)

            batch.projectionMatrix = camera.combined
            batch.begin()
            // With parentAlpha 1, the language buttons are drawn fully opaque on top of the
            // overlay.
            for (button in languageButtons) button.draw(batch, 1f)
            batch.end()
        }
    }

    /**
     * Stores the enum name of language under current_language and vibrationEnabled under
     * vibration_enabled, then begins the slide-out back to the main menu.
     */
    fun saveSettings() {
        val prefs = GamePreferences.prefs
        prefs.putBoolean("vibration_enabled", vibrationEnabled)
        prefs.putString("current_language", language.name)
        GamePreferences.savePreferences()
        state = ReturnState.PREPARING_RETURN
    }

    override fun resize(width: Int, height: Int) {
        // Unlike MainMenuScreen, this passes true to the viewport and then refreshes the camera
        // matrices.
        viewport.update(width, height, true)
        camera.update()
    }

    override fun hide() {
        // Resets the shared font from the 0.7 that show() left behind, and detaches the
        // multiplexer.
        GameAssets.fontCyrillic.data.setScale(1f, 1f)
        App.input.setInputProcessor(null)
    }

    override fun dispose() {
        // Any exception while releasing resources is swallowed without logging.
        try {
            batch.dispose()
            stage.dispose()
            fadeOverlay.dispose()
            GameAssets.fontCyrillic.data.setScale(1f, 1f)
        } catch (e: Exception) {
        }
    }
}
