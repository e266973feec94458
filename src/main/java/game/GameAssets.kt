/*
 * Holds the game's textures, frame lists, smoke animation, sounds, fonts, button regions and fixed
 * coordinate tables as global companion fields, all filled in one pass by loadAssets. Most entries
 * are fetched by path from AssetLoader.manager, so AssetLoader.load() must run first, as
 * SpaceBridgeGame.create does; one font is instead generated from a TTF file. Until loadAssets has
 * run with a loaded AssetLoader, every lateinit field is unset and reading it throws. The two
 * fonts are also registered with AssetLoader.disposables so they are released together with the
 * loaded assets.
 */
package game

import android.content.res.AssetManager
import app.media.TextureRegion

abstract class GameAssets
{
    companion object
    {
        lateinit var pointTexture: u3.i_2
        lateinit var logoTexture: u3.i_2
        lateinit var logotypeTexture: u3.i_2
        lateinit var menuUpTexture: u3.i_2
        lateinit var menuDownTexture: u3.i_2
        lateinit var bridgeTexture: u3.i_2
        lateinit var gameScreenFrames: l4.c_2
        lateinit var astronautFrames: l4.c_2
        lateinit var smokeFrames: l4.c_2
        lateinit var smokeAnimation: v3.a_2
        lateinit var bridgeSound: r3.i_2
        lateinit var fellSound: r3.i_2
        lateinit var gameOverSound: r3.i_2
        lateinit var jumpSound: r3.i_2
        lateinit var fontSpaceBridge: v3.d_2
        lateinit var fontCyrillic: v3.d_2
        // astronautX and astronautY are parallel tables of 26 values each, as are smokeX and
        // smokeY; index each pair together and keep the lengths equal when adding entries.
        val astronautX = floatArrayOf(205f, 237f, 243f, 195f, 250f, 268f, 258f, 290f, 300f, 315f, 345f, 363f, 365f, 365f, 395f, 398f, 425f, 430f, 465f, 490f, 502f, 523f, 520f, 550f, 585f, 613f)
        val astronautY = floatArrayOf(300f, 277f, 238f, 235f, 195f, 145f, 100f, 190f, 235f, 260f, 280f, 258f, 238f, 195f, 145f, 100f, 190f, 230f, 255f, 247f, 200f, 145f, 100f, 193f, 220f, 200f)
        // Pairs with bridgeY below; both hold three values, so valid indexes are 0 to 2.
        val bridgeX = floatArrayOf(253f, 373f, 497f)
        val smokeX = floatArrayOf(105f, 166f, 168f, 110f, 177f, 206f, 182f, 240f, 255f, 270f, 315f, 340f, 345f, 350f, 383f, 381f, 425f, 430f, 473f, 500f, 515f, 556f, 550f, 590f, 638f, 690f)
        val smokeY = floatArrayOf(310f, 285f, 225f, 235f, 172f, 105f, 50f, 163f, 215f, 250f, 280f, 258f, 233f, 175f, 105f, 50f, 185f, 230f, 260f, 235f, 175f, 105f, 50f, 183f, 212f, 180f)
        val bridgeY = floatArrayOf(180f, 360f, 535f)
        lateinit var releasedButtonRegion: TextureRegion
        lateinit var pressedButtonRegion: TextureRegion
        lateinit var gameScreenBRegion: TextureRegion
        lateinit var gameScreenARegion: TextureRegion
        lateinit var exitButtonRegion: TextureRegion
        lateinit var soundOnRegion: TextureRegion
        lateinit var soundOffRegion: TextureRegion

        fun loadAssets() {
            // If the loader reports nothing loaded, the method returns with every field left
            // unset, and a later read throws UninitializedPropertyAccessException.
            if (AssetLoader.isLoaded()) {
                pointTexture = AssetLoader.manager.f("point.png", u3.i_2::class.java)
                logoTexture = AssetLoader.manager.f("logo.png", u3.i_2::class.java)
                logotypeTexture = AssetLoader.manager.f("logotype.png", u3.i_2::class.java)
                menuUpTexture = AssetLoader.manager.f("menuUpImg.png", u3.i_2::class.java)
                menuDownTexture = AssetLoader.manager.f("menuDownImg.png", u3.i_2::class.java)
                bridgeTexture = AssetLoader.manager.f("bridgeImg.png", u3.i_2::class.java)
                // The range 1..2 yields GameScreen1.png and GameScreen2.png, and the two textures
                // are wrapped in one l4.c_2.
                val screenFrames = (1..2).map { AssetLoader.manager.f("GameScreen$it.png", u3.i_2::class.java) }.toTypedArray()
                gameScreenFrames = l4.c_2(screenFrames)

                val astronautAtlas = AssetLoader.manager.f("astronaut/astronaut.atlas", v3.e0_2::class.java)
                val astronautRegions = astronautAtlas.b
                // A fresh l4.c_2 receives every region of the atlas's b collection in iteration
                // order; the smoke frames below are built the same way.
                astronautFrames = l4.c_2()
                for (r in astronautRegions) astronautFrames.a(r)

                val smokeAtlas = AssetLoader.manager.f("smoke/smoke.atlas", v3.e0_2::class.java)
                val smokeRegions = smokeAtlas.b
                smokeFrames = l4.c_2()
                for (r in smokeRegions) smokeFrames.a(r)

                val animation = v3.a_2()
                // Array.copyOf makes a new array of length smokeFrames.c, so the animation does
                // not share smokeFrames.b; if c exceeds b's size, the tail is padded with null.
                animation.a = smokeFrames.b.copyOf(smokeFrames.c)
                animation.d = 3
                smokeAnimation = animation

                bridgeSound = AssetLoader.manager.f("sounds/Bridge.ogg", r3.i_2::class.java)
                fellSound = AssetLoader.manager.f("sounds/Fell.ogg", r3.i_2::class.java)
                gameOverSound = AssetLoader.manager.f("sounds/GameOver.ogg", r3.i_2::class.java)
                jumpSound = AssetLoader.manager.f("sounds/Jump.ogg", r3.i_2::class.java)

                val buttonAtlas = AssetLoader.manager.f("buttons/buttonSB.atlas", v3.e0_2::class.java)
                // Each region is looked up by name in the same button atlas file.
                releasedButtonRegion = buttonAtlas.d("buttonReleased")
                pressedButtonRegion = buttonAtlas.d("buttonPressed")
                gameScreenBRegion = buttonAtlas.d("buttonGameScreenB")
                gameScreenARegion = buttonAtlas.d("buttonGameScreenA")
                exitButtonRegion = buttonAtlas.d("buttonExitGame")
                soundOnRegion = buttonAtlas.d("buttonSoundOn")
                soundOffRegion = buttonAtlas.d("buttonSoundOff")

                fontSpaceBridge = AssetLoader.manager.f("font/SpaceBridge.ttf", v3.d_2::class.java)

                // The platform asset manager is taken from c4.c_2.j.d; the cast throws
                // ClassCastException if that object has another type.
                val assetManager = c4.c_2.j.d as AssetManager
                // This font bypasses AssetLoader.manager: the TTF file is opened directly and a
                // font is built from it with the parameters set below.
                val fontFile = r3.e_2(assetManager, "font/ARIALN.TTF", 2)
                val generator = com.badlogic.gdx.graphics.g2d.freetype.b_2(fontFile)
                val parameter = w3.b_2()
                parameter.a = 32
                parameter.e = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" +
                        "\u0410\u0430\u0411\u0431\u0412\u0432\u0413\u0433\u0414\u0434\u0415\u0435\u0401\u0451\u0416\u0436\u0417\u0437\u0418\u0438\u0419\u0439\u041a\u043a\u041b\u043b\u041c\u043c\u041d\u043d\u041e\u043e\u041f\u043f\u0420\u0440\u0421\u0441\u0422\u0442\u0423\u0443\u0424\u0444\u0425\u0445\u0426\u0446\u0427\u0447\u0428\u0448\u0429\u0449\u042a\u044a\u042b\u044b\u042c\u044c\u042d\u044d\u042e\u044e\u042f\u044f" +
                        "\u00e7\u011f\u0131\u0130\u00f6\u015f\u00fc\u00c7\u011e\u00d6\u015e\u00dc .,!?:;-"
                parameter.g = 2
                parameter.h = 2
                fontCyrillic = generator.e(parameter)
                generator.a()

                // fonts are released together with the other loaded assets
                if (!AssetLoader.disposed.get()) {
                    // The disposed flag is read again before each add; once it is set, the font is
                    // not registered.
                    AssetLoader.disposables.add(fontSpaceBridge)
                }
                if (!AssetLoader.disposed.get()) {
                    AssetLoader.disposables.add(fontCyrillic)
                }
            }
        }
    }
}
