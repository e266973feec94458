/*
 * Routes libGDX key and touch events to one of two screens chosen by handlerType: 0 casts target
 * to GameScreen, any other value casts it to SettingsScreen, and a target of the wrong kind makes
 * the cast throw. On the game screen, arrow keys and on-screen bridge buttons set the pressed
 * flags and call moveBridge, and releases clear those flags. Exit, game over or Escape submit the
 * score and pass a new MainMenuScreen to game.a. On the settings screen, Back and taps drive the
 * language overlay, relabelling the screen's buttons after a pick.
 */
package game

import kotlinx.coroutines.launch
import core.BaseScreen

/**
 * Input handler for screens that need input processing.
 * Handler type 0 serves the game screen, any other type the settings screen.
 */
class GameInputHandler(
    val target: BaseScreen,
    val handlerType: Int
) : n3.b_2() {

    // Key down
    override fun keyDown(keycode: Int): Boolean {
        // Type 0 returns true for every key, even ones it ignores.
        return when (handlerType) {
            0 -> {
                with(target as GameScreen) {
                    val engine = logic
                    when {
                        keycode == com.badlogic.gdx.Input.Keys.LEFT -> {
                            bridgeLeftPressed = true
                            engine.moveBridge(-1)
                        }
                        keycode == com.badlogic.gdx.Input.Keys.RIGHT -> {
                            bridgeRightPressed = true
                            engine.moveBridge(1)
                        }
                        keycode == com.badlogic.gdx.Input.Keys.ESCAPE -> {
                            val finalScore = engine.score
                            // Submitted only when positive, and launched on
                            // GameServices.coroutineScope so the key handler does not wait for it.
                            if (finalScore > 0) {
                                GameServices.coroutineScope.launch {
                                    game.playServices.submitScore(finalScore)
                                }
                            }
                            game.a(MainMenuScreen(game))
                        }
                    }
                }
                true
            }
            else -> {
                // Other handler types react only to Back and report every other key as unhandled.
                if (keycode == com.badlogic.gdx.Input.Keys.BACK) {
                    with(target as SettingsScreen) {
                        // Back first closes an open overlay; settings are saved only when Back is
                        // pressed with the overlay already closed.
                        if (overlayVisible) {
                            overlayVisible = false
                        } else {
                            saveSettings()
                        }
                    }
                    return true
                }
                false
            }
        }
    }
    
    // Key up
    override fun keyUp(keycode: Int): Boolean {
        return when (handlerType) {
            0 -> {
                // Only clears the pressed flags; the bridge moves on press, never on release.
                with(target as GameScreen) {
                    when {
                        keycode == com.badlogic.gdx.Input.Keys.LEFT -> bridgeLeftPressed = false
                        keycode == com.badlogic.gdx.Input.Keys.RIGHT -> bridgeRightPressed = false
                    }
                }
                true
            }
            else -> super.keyUp(keycode)
        }
    }
    
    // Touch up
    override fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
        return when (handlerType) {
            0 -> {
                with(target as GameScreen) {
                    // Any pointer's release clears both flags, so lifting one finger also releases
                    // a button held by another.
                    bridgeLeftPressed = false
                    bridgeRightPressed = false
                }
                true
            }
            else -> super.touchUp(screenX, screenY, pointer, button)
        }
    }
    
    // Touch down
    override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
        return when (handlerType) {
            0 -> {
                with(target as GameScreen) {
                    val engine = logic
                    // inputState is reused for every touch, and the hit tests below read its b and
                    // c after the conversion.
                    inputState.c(screenX.toFloat(), screenY.toFloat(), 0f)
                    // Convert screen coordinates into world coordinates
                    viewport.a.b(inputState, viewport.d, viewport.e, viewport.f, viewport.g)

                    // Order matters: the exit button is tested first, then game over. While the
                    // game is over, every other tap ends the round, and the toggle, sound and
                    // bridge buttons cannot be reached; a tap on no button still returns true.
                    when {
                        exitButtonBounds.a(inputState.b, inputState.c) -> {
                            val finalScore = engine.score
                            if (finalScore > 0) {
                                GameServices.coroutineScope.launch {
                                    game.playServices.submitScore(finalScore)
                                }
                            }
                            if (game.audioManager.music.isPlaying()) {
                                game.audioManager.stopMusic()
                            }
                            game.a(MainMenuScreen(game))
                            true
                        }
                        engine.gameState == GameState.GAME_OVER -> {
                            val finalScore = engine.score
                            // Unlike the exit button, this path submits even a score of 0.
                            GameServices.coroutineScope.launch {
                                game.playServices.submitScore(finalScore)
                            }
                            if (game.audioManager.music.isPlaying()) {
                                game.audioManager.stopMusic()
                            }
                            game.a(MainMenuScreen(game))
                            true
                        }
                        toggleButtonBounds.a(inputState.b, inputState.c) -> {
                            // Flips between the two modes and stores the matching layout name
                            // under astronaut_coordinates.
                            val newMode = if (screenMode == ScreenType.SCREEN_A) {
                                ScreenType.SCREEN_B
                            } else {
                                ScreenType.SCREEN_A
                            }
                            screenMode = newMode
                            val newCoordinates = if (newMode == ScreenType.SCREEN_A) {
                                "AstronautCoordinatesScreenA"
                            } else {
                                "AstronautCoordinatesScreenB"
                            }
                            val store = GamePreferences.prefs
                            // The editor is created lazily. savePreferences applies it and sets it
                            // to null, so each change must create it again.
                            if (store.editor == null) {
                                store.editor = store.preferences.edit()
                            }
                            store.editor!!.putString("astronaut_coordinates", newCoordinates)
                            GamePreferences.savePreferences()
                            // layoutDirty is cleared before applyScreenLayout, and initButtons
                            // runs after the new layout is applied.
                            layoutDirty = false
                            applyScreenLayout()
                            initButtons()
                            true
                        }
                        soundButtonBounds.a(inputState.b, inputState.c) -> {
                            // Reads the stored value, not the pending editor, and writes its
                            // opposite. Saving right away lets the next tap read the new value.
                            val newSound = !GamePreferences.isSoundEnabled()
                            val store = GamePreferences.prefs
                            if (store.editor == null) {
                                store.editor = store.preferences.edit()
                            }
                            store.editor!!.putBoolean("sound_enabled", newSound)
                            GamePreferences.savePreferences()
                            initButtons()
                            true
                        }
                        bridgeLeftBounds.a(inputState.b, inputState.c) -> {
                            bridgeLeftPressed = true
                            engine.moveBridge(-1)
                            true
                        }
                        bridgeRightBounds.a(inputState.b, inputState.c) -> {
                            bridgeRightPressed = true
                            engine.moveBridge(1)
                            true
                        }
                        else -> true
                    }
                }
            }
            else -> {
                val presses = f4.j_2(screenX.toFloat(), screenY.toFloat(), 0f)
                val settings = target as SettingsScreen
                settings.camera.b(presses, 0f, 0f, c4.c_2.g.j, c4.c_2.g.k)
                // Taps are handled only while the overlay is visible; otherwise the touch is
                // reported as unhandled.
                if (settings.overlayVisible) {
                    var selected = false
                    // The loop does not stop at a hit, so if buttons overlapped, each would apply
                    // in turn and the last one would win.
                    for ((index, btn) in settings.languageButtons.withIndex()) {
                        // Both comparisons are inclusive, so a point on a button's edge counts as
                        // a hit.
                        if (presses.b >= btn.i && presses.b <= btn.i + btn.k &&
                            presses.c >= btn.j && presses.c <= btn.j + btn.l) {
                            // Languages are indexed by button position, so languageButtons must
                            // follow this order and hold at most five entries, or languages[index]
                            // throws.
                            val languages = listOf(
                                Language.ENGLISH,
                                Language.RUSSIAN,
                                Language.GERMAN,
                                Language.FRENCH,
                                Language.TURKISH
                            )
                            settings.language = languages[index]
                            Localization.language = settings.language
                            settings.overlayVisible = false
                            settings.transitionDone = true
                            settings.lastTapTime = System.currentTimeMillis()
                            settings.refreshVibrationLabel()
                            settings.languageButton?.setText(Localization.translate("txtLanguageSettings"))
                            settings.backButton?.setText(Localization.translate("txtBack"))
                            // The leaderboard and achievements labels are re-translated only for a
                            // signed-in player.
                            if (settings.game.playServices.isSignedIn()) {
                                settings.leaderboardButton?.setText(Localization.translate("txtGoogleLeaderboard"))
                                settings.achievementsButton?.setText(Localization.translate("txtGoogleAchievements"))
                            }
                            val texts = listOf(
                                Localization.translate("txtEnglish"),
                                Localization.translate("txtRussian"),
                                Localization.translate("txtGerman"),
                                Localization.translate("txtFrench"),
                                Localization.translate("txtTurkish")
                            )
                            // texts is also indexed by button position and has the same five-entry
                            // limit.
                            for ((i, b) in settings.languageButtons.withIndex()) {
                                b.setText(texts[i])
                            }
                            selected = true
                        }
                    }
                    // A tap outside every button closes the overlay without changing the language,
                    // but it still records lastTapTime.
                    if (!selected) {
                        settings.overlayVisible = false
                        settings.transitionDone = true
                        settings.lastTapTime = System.currentTimeMillis()
                    }
                    true
                } else false
            }
        }
    }
}
