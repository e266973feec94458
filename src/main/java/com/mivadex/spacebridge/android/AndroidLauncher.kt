/*
 * Hosts the game inside an Android activity: onCreate builds the play and ads services, a
 * configuration object, the rendering surface, input, audio and file back ends, and publishes them
 * into the static fields of c4.c_2 before setting up the window and a soft keyboard helper chosen
 * by API level. onPause and onResume delegate to pauseGame and resumeGame, which tear down and
 * rebuild sensor listeners and hand the pause to the render thread through a wait on graphics.z.
 * Audio resumes either in resumeGame or later in onWindowFocusChanged, coordinated by
 * lastFocusState and audioResumePending. Activity results go through handleActivityResult and
 * then, by reflection, into playServices.
 */
package com.mivadex.spacebridge.android

import platform.AssetFileResolver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorManager
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow

import game.DummyPlayServices
import game.InputHandler
import game.PlayServices
import game.SpaceBridgeGame
import game.VibrationUtils

import java.io.File

import app.dispatch.n_2
import app.dispatch.x0_2
import app.dispatch.z0_2

import r1.l_2

import r3.b_2
import r3.c_2
import r3.f
import r3.h_2
import r3.k_2
import r3.o_2
import backend.AndroidInput

import s3.a_2

import services.AdsServices
import services.AndroidPlayServices

import u3.e_2
import u3.j_2

import app.media.s_2

import x4.i_2

/**
 * Passes itself as this to f, AndroidInput, k_2, h_2 and the other back ends through c_2. The
 * lateinit fields are assigned in onCreate, so nothing may read them before onCreate runs.
 */
class AndroidLauncher : Activity(), c_2 {
    lateinit var graphics: f
    lateinit var input:    AndroidInput
    lateinit var audio:    k_2
    lateinit var assetResolver: AssetFileResolver
    lateinit var files:    h_2
    lateinit var game:     SpaceBridgeGame
    lateinit var handler:  Handler
    lateinit var threadPoolHelper: i_2
    lateinit var softKeyboard: a_2
    public lateinit var playServices: PlayServices
    public lateinit var adsServices: AdsServices

    /**
     * True until the first resumeGame. That first call only clears it, while later resumes also
     * set graphics.s and graphics.u.
     */
    var firstResume = true
    val pendingFrames = l4.c_2()
    val activeFrames = l4.c_2()
    /**
     * Guarded by its own monitor in addListener. onCreate adds one r3.a_2 wrapping this activity.
     */
    val eventPool = z0_2(true, 16, l_2(1))

    fun addListener(listener: r3.a_2) {
        synchronized (eventPool) {
            eventPool.a(listener)
        }
    }

    /**
     * Errors need level 1 and above, and logInfo needs level 2. With logLevel fixed at 2, all
     * three logging methods print.
     */
    fun logError(tag: String, message: String) {
        if (logLevel >= 1) Log.e(tag, message)
    }

    fun logException(tag: String, message: String, e: Exception) {
        if (logLevel >= 1) Log.e(tag, message, e)
    }

    fun logInfo(tag: String, message: String) {
        if (logLevel >= 2) Log.i(tag, message)
    }

    /**
     * d and c are aliases that forward to logInfo and logException and apply the same level check.
     */
    fun d(tag: String, message: String) = logInfo(tag, message)

    fun c(tag: String, message: String, e: Exception) = logException(tag, message, e)

    /**
     * Logs the APK path from applicationInfo.sourceDir and whether that file exists and is
     * readable, with a warning if either is false. Any exception is caught and logged, so the
     * lifecycle callbacks that call this never fail because of it.
     */
    fun checkApkAccess(operation: String) {
        try {
            val apkPath = applicationInfo.sourceDir
            val apkFile = File(apkPath)
            val exists = apkFile.exists()
            val canRead = apkFile.canRead()
            Log.d("APK_ACCESS", "$operation - APK path: $apkPath")
            Log.d("APK_ACCESS", "$operation - APK exists: $exists")
            Log.d("APK_ACCESS", "$operation - APK can read: $canRead")
            if (!exists || !canRead) {
                Log.w("APK_ACCESS", "$operation - WARNING: APK not accessible!")
            }
        } catch (e: Exception) {
            Log.e("APK_ACCESS", "$operation - Error checking APK access", e)
        }
    }

    /**
     * Runs the Activity base onActivityResult, then checks resultFrames under its lock. When
     * resultFrames.c is zero or less, it returns normally. Otherwise it throws:
     * NullPointerException if entry 0 is null, ClassCastException if not. onActivityResult calls
     * this first, so a throw here skips the sign-in forwarding there.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        synchronized(resultFrames) {
            // Зарегистрированные элементы не могут обработать результат
            if (resultFrames.c > 0) {
                if (resultFrames.get(0) == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
    }

    val resultFrames = l4.c_2()
    val logLevel = 2
    /**
     * Copied from config.e in onCreate. When true, onCreate and every onWindowFocusChanged apply
     * the immersive system UI flags.
     */
    var immersiveEnabled = false

    /**
     * Closes the soft keyboard helper before the Activity base onDestroy. onDestroy calls this
     * first and only logs afterwards.
     */
    fun releaseAndDestroy() {
        softKeyboard.close()
        super<Activity>.onDestroy()
    }

    /**
     * Starts at -1 before any focus change, then becomes 1 with focus and 0 without. resumeGame
     * resumes audio at once for 1 or -1.
     */
    var lastFocusState = -1
    /**
     * Set by every resumeGame and cleared when audio.e() runs, either in resumeGame or on the next
     * focus gain.
     */
    var audioResumePending = false

    /**
     * Saves graphics.x and f.A, forces continuous rendering for the length of the pause handshake,
     * then restores both near the end of the method.
     */
    fun pauseGame() {
        val isContinuous = graphics.x
        val isWillContinuouslyRender = f.A
        f.A = true

        if (graphics.i != null) {
            graphics.x = true
            graphics.i.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
        }

        // Ждём, пока поток отрисовки подтвердит паузу
        synchronized(graphics.z) {
            // The handshake runs only when graphics.s is set. It clears s, sets graphics.t, queues
            // aa.d_2(9, graphics) on the render thread, then waits on graphics.z until t is
            // cleared. Each wait lasts at most 4000 ms, and if t is still set afterwards the
            // process is killed. An InterruptedException is only logged, and the loop waits again.
            if (graphics.s) {
                graphics.s = false
                graphics.t = true
                graphics.i.queueEvent(aa.d_2(9, graphics))
                while (graphics.t) {
                    try {
                        (graphics.z as java.lang.Object).wait(4000L)
                        if (graphics.t) {
                            c4.c_2.f.logError("AndroidGraphics",
                                    "waiting for pause synchronization took too long; assuming deadlock and killing")
                            android.os.Process.killProcess(android.os.Process.myPid())
                        }
                    } catch (e: InterruptedException) {
                        c4.c_2.f.logInfo("AndroidGraphics", "waiting for pause synchronization failed!")
                    }
                }
            }
        }

        // Unregisters the accelerometer and compass listeners from the manager in input.t and
        // nulls all three fields, so resumeGame can register fresh ones. With no manager, nothing
        // is unregistered, but the log line still prints.
        val sensorManager = input.t
        if (sensorManager != null) {
            val accelerometerListener = input.G
            if (accelerometerListener != null) {
                sensorManager.unregisterListener(accelerometerListener)
                input.G = null
            }
            val compassListener = input.H
            if (compassListener != null) {
                input.t.unregisterListener(compassListener)
                input.H = null
            }
            input.t = null
        }
        c4.c_2.f.logInfo("AndroidInput", "sensor listener tear down")

        // Only when the activity is finishing does it remove graphics.l from e_2.f, u3.i_2.j,
        // u3.c_2.j, j_2.i and e4.d_2.a, pass it to e4.l_2.s.j, and call f.i0 and graphics.g0. A
        // plain pause keeps all of them.
        if (isFinishing) {
            val app = graphics.l
            e_2.f.remove(app)
            u3.i_2.j.remove(app)
            u3.c_2.j.remove(app)
            j_2.i.remove(app)
            e4.l_2.s.j(app)
            e4.d_2.a.remove(app)
            f.i0()
            graphics.g0()
        }

        f.A = isWillContinuouslyRender
        if (graphics.i != null) {
            // The restored mode is WHEN_DIRTY only when both the saved f.A and the saved
            // graphics.x were false. For example, saved false and false gives WHEN_DIRTY with x
            // false, while either saved true gives CONTINUOUSLY with x true.
            val renderMode = if (!f.A && !isContinuous) GLSurfaceView.RENDERMODE_WHEN_DIRTY else GLSurfaceView.RENDERMODE_CONTINUOUSLY
            graphics.x = renderMode != GLSurfaceView.RENDERMODE_WHEN_DIRTY
            graphics.i.setRenderMode(renderMode)
        }
        graphics.i?.onPause()

        super<Activity>.onPause()
        // softKeyboard.l receives null here and receives c4.c_2.i again in resumeGame.
        softKeyboard.l(null)
    }

    /**
     * Writes this activity and its back ends into the same c4.c_2 fields that onCreate sets, so
     * readers of those fields see this instance after every resume.
     */
    fun resumeGame() {
        c4.c_2.f = this
        c4.c_2.i = input
        c4.c_2.h = audio
        c4.c_2.j = assetResolver
        c4.c_2.g = graphics
        c4.c_2.k = files

        val context = input.y
        val config = input.E
        // config.a enables the accelerometer. With no such sensor, input.u becomes false.
        // Otherwise the first listed sensor gets an o_2 listener at game rate, and input.u takes
        // the result of registerListener.
        if (config.a) {
            input.t = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            if (input.t.getSensorList(Sensor.TYPE_ACCELEROMETER).isEmpty()) {
                input.u = false
            } else {
                val sensor = input.t.getSensorList(Sensor.TYPE_ACCELEROMETER)[0]
                val listener = o_2(input)
                input.G = listener
                input.u = input.t.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
            }
        } else {
            input.u = false
        }
        // config.b adds a magnetic field listener only if that sensor exists and input.u is true,
        // so the compass depends on a registered accelerometer. With the config built in onCreate,
        // a and b are both false, so no sensor is registered and input.u ends false.
        if (config.b) {
            if (input.t == null) {
                input.t = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            }
            val magneticSensor = input.t.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            if (magneticSensor != null && input.u) {
                val listener = o_2(input)
                input.H = listener
                input.t.registerListener(listener, magneticSensor, SensorManager.SENSOR_DELAY_GAME)
            }
        }
        c4.c_2.f.logInfo("AndroidInput", "sensor listener setup")

        graphics.i?.onResume()

        // Setting graphics.s here is what lets the next pauseGame run its render thread handshake.
        // The first resume follows onCreate and skips it.
        if (!firstResume) {
            synchronized(graphics.z) {
                graphics.s = true
                graphics.u = true
            }
        } else {
            firstResume = false
        }

        // Audio resumes now when focus is known to be held (1) or has never been reported (-1).
        // With state 0, it waits for onWindowFocusChanged(true).
        audioResumePending = true
        if (lastFocusState == 1 || lastFocusState == -1) {
            audio.e()
            audioResumePending = false
        }

        super<Activity>.onResume()
        softKeyboard.l(c4.c_2.i)

        // Posts b_2(this, 0) to the surface view's message queue, so it runs after this method and
        // the base onResume return.
        graphics.i.post(b_2(this, 0))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super<Activity>.onConfigurationChanged(newConfig)
        // True only when hardKeyboardHidden is HARDKEYBOARDHIDDEN_NO. Any other value, including
        // undefined, gives false.
        input.keyboardAvailable = newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Activity>.onCreate(savedInstanceState)
        // Логируем вызов жизненного цикла и проверяем доступ к APK
        checkApkAccess("onCreate")
        SpaceBridgeGame.net = h_2(this)

        // Инициализируем Ads Services
        adsServices = AdsServices(this)

        // Инициализируем Play Services (Google или RuStore) через рефлексию
        playServices = try {
            Log.d("AndroidLauncher", "Attempting to load AndroidPlayServices...")
            // Пытаемся загрузить Google Play Services через рефлексию
            Log.d("AndroidLauncher", "AndroidPlayServices class found, loading...")
            // Builds AndroidPlayServices through its Activity constructor. An Exception thrown
            // here, including one from areGooglePlayServicesAvailable, falls back to loading the
            // second services class by name, and failing that to DummyPlayServices.
            val constructor = AndroidPlayServices::class.java.getConstructor(Activity::class.java)
            val instance = constructor.newInstance(this) as PlayServices
            Log.d("AndroidLauncher", "AndroidPlayServices loaded successfully")
            Log.d("AndroidLauncher", "Google Play Services available: ${instance.areGooglePlayServicesAvailable()}")
            instance
        } catch (e: Exception) {
            Log.w("AndroidLauncher", "Failed to load AndroidPlayServices: ${e.message}")
            // Пытаемся RuStore
            try {
                Log.d("AndroidLauncher", "Attempting to load RuStoreServices...")
                val rsClass = Class.forName("com.mivadex.spacebridge.android.RuStoreServices")
                Log.d("AndroidLauncher", "RuStoreServices class found, loading...")
                val constructor = rsClass.getConstructor(Activity::class.java)
                val instance = constructor.newInstance(this) as PlayServices
                Log.d("AndroidLauncher", "RuStoreServices loaded successfully")
                instance
            } catch (e2: Exception) {
                Log.w("AndroidLauncher", "Failed to load RuStoreServices: ${e2.message}")
                Log.w("AndroidLauncher", "No specific Play Services found, using dummy")
                DummyPlayServices()
            }
        }

        // d and f get s_2 objects built from 26 and 23, e turns on immersive mode, c keeps the
        // screen on, and a and b are off, which resumeGame reads as no accelerometer and no
        // compass.
        val config = r3.d_2().apply {
            d = s_2(26)
            f = s_2(23)
            e = true
            b = false
            a = false
            c = true
        }

        // Читаем storeUrl из AndroidManifest.xml
        val storeUrl = try {
            // Reads a string meta-data entry from the manifest. A missing entry or any lookup
            // exception falls back to the built-in default URL.
            val appInfo = applicationContext.packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val url = appInfo.metaData?.getString("com.mivadex.spacebridge.STORE_URL")
            Log.d("AndroidLauncher", "Store URL from manifest: $url")
            url ?: "https://play.google.com/store/apps/developer?id=Example+Studio"
        } catch (e: Exception) {
            Log.w("AndroidLauncher", "Failed to read STORE_URL from manifest", e)
            "https://play.google.com/store/apps/developer?id=Example+Studio"
        }

        game = SpaceBridgeGame(playServices, adsServices, storeUrl)
        // Crossings vibrate once and falls twice while the network is up.
        SpaceBridgeGame.logger = object : InputHandler {
            override fun onPress() = VibrationUtils.vibrateOnce(this@AndroidLauncher)
            override fun onRelease() = VibrationUtils.vibrateTwice(this@AndroidLauncher)
            // isBlocked is true only when an active network exists and reports connected. No
            // active network gives false.
            override fun isBlocked() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
        }

        // Guards the single x0_2.e call with the n_2.a flag under the n_2 class lock, so only the
        // first activity created in the process makes it.
        synchronized(n_2::class.java) {
            if (!n_2.a) {
                x0_2.e("gdx")
                n_2.a = true
            }
        }

        threadPoolHelper = i_2(23)

        // graphics must exist before input, which takes graphics.i. config.d was set above, so the
        // s_2(26) fallback is not reached here.
        graphics = f(this, config, config.d ?: s_2(26))
        input = AndroidInput(this, this, graphics.i, config)
        audio = k_2(this, config)

        filesDir
        val am = assets
        // Both directory paths end up with one trailing slash; for example, a path ending in files
        // becomes one ending in files/. The external path stays null when getExternalFilesDir
        // returns null.
        assetResolver = AssetFileResolver().apply {
            d = am
            c = filesDir.absolutePath.let { if (!it.endsWith("/")) "$it/" else it }
            b = getExternalFilesDir(null)?.absolutePath?.let { if (!it.endsWith("/")) "$it/" else it }
        }
        files = h_2(this, config)
        handler = Handler()
        immersiveEnabled = config.e

        addListener(r3.a_2(this))

        // Sets the same fields as resumeGame, so they are filled before the first resume.
        c4.c_2.f = this
        c4.c_2.i = input
        c4.c_2.h = audio
        c4.c_2.j = assetResolver
        c4.c_2.g = graphics
        c4.c_2.k = files

        // requestWindowFeature fails once content is already set. That case is logged at info
        // level and otherwise ignored.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (ex: Exception) {
            if ( logLevel >= 2 ) Log.i("AndroidApplication", "Content already displayed, cannot request FEATURE_NO_TITLE", ex)
        } // End try #1

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

        setContentView(graphics.i, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply { gravity = Gravity.CENTER })

        if ( config.c ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } // End if

        // Hides the status and navigation bars with sticky immersive mode. onWindowFocusChanged
        // reapplies the same flags.
        if ( immersiveEnabled ) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } // End if

        if ( immersiveEnabled ) {

            // Registering r3.j_2 as the visibility listener is wrapped in a Throwable catch, so a
            // failure only logs and the activity keeps starting.
            try {
                window.decorView.setOnSystemUiVisibilityChangeListener(
                    r3.j_2(this)
                )
            } catch (ex: Throwable) {
                if ( logLevel >= 2 ) Log.i("AndroidApplication", "Can't create"
                        + " OnSystemUiVisibilityChangeListener, unable to use"
                        + " immersive mode.", ex)
            } // End try #2
        } // End if

        // API 30 and up uses AssetFileResolver(this). Older versions build s3.b_2 around a full-height,
        // zero-width LinearLayout whose layout changes go to k.a_2.
        softKeyboard = if ( Build.VERSION.SDK_INT >= 30 ) {
            AssetFileResolver(this)
        } else {
            val popupWindow = s3.b_2(this)
            popupWindow.e = this
            val context = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).context
            val layout = LinearLayout(context)
            layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            popupWindow.c = layout
            popupWindow.setContentView(layout)
            // The popup keeps the soft input visible and resizing, with zero width and full
            // height, so it takes no horizontal space. Its layout changes reach k.a_2 through the
            // listener added below.
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
            popupWindow.setWidth(0)
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT)
            layout.viewTreeObserver.addOnGlobalLayoutListener(
                k.a_2(2, popupWindow)
            )

            popupWindow
        }
    } // End Override

    override fun onDestroy() {
        // releaseAndDestroy has already run the base onDestroy, so the APK check logs after
        // destruction.
        releaseAndDestroy()
        Log.d("APK_ACCESS", "Activity onDestroy called")
        // Логируем вызов жизненного цикла и проверяем доступ к APK
        checkApkAccess("onDestroy")
    } // End Override

    override fun onPause() {
        pauseGame()
        // Логируем вызов жизненного цикла
        Log.d("APK_ACCESS", "Activity onPause called")
    } // End Override

    override fun onResume() {
        resumeGame()
        // Логируем вызов жизненного цикла и проверяем доступ к APK
        checkApkAccess("onResume")

        // refreshSignInStatus is looked up by name. A services class without it, or any exception
        // from the call, is silently ignored.
        try {
            // Используем рефлексию для вызова refreshSignInStatus на playServices
            val method = playServices.javaClass.getMethod("refreshSignInStatus")
            method.invoke(playServices)
        } catch (e: Exception) {
            // Игнорируем ошибки
        }
    } // End Override

    override fun onStop() {
        super<Activity>.onStop()
        // Логируем вызов жизненного цикла
        Log.d("APK_ACCESS", "Activity onStop called")
    } // End Override

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super<Activity>.onWindowFocusChanged(hasFocus)

        // The immersive flags are reapplied on every focus change, whether focus is gained or
        // lost.
        if ( immersiveEnabled ) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } // End if

        // Gaining focus resumes audio left pending by resumeGame. Losing focus only records 0,
        // which makes the next resumeGame defer audio.
        if ( hasFocus ) {
            lastFocusState = 1
            if ( audioResumePending ) {
                audio.e()
                audioResumePending = false
            } // End if
        } else {
            lastFocusState = 0
        } // End if
    } // End Override

    /**
     * Этот метод используется для обработки результатов активности,
     * инициированных вызовом startActivityForResult().
     *
     * Он также передаёт результат входа (requestCode 9001) в playServices.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Сначала передаём результат базовой обработке
        handleActivityResult(requestCode, resultCode, data)

        // Передаем результат входа в playServices
        if (requestCode == 9001) {
            // Request code 9001 is passed to handleSignInResult(Int, Intent), found by reflection.
            // A missing method or a failed call is logged, not thrown.
            try {
                // Вызываем метод handleSignInResult через рефлексию
                val method = playServices.javaClass.getMethod("handleSignInResult", Int::class.java, Intent::class.java)
                method.invoke(playServices, resultCode, data)
            } catch (e: Exception) {
                // Логируем ошибку, если метод не найден или вызов не удался
                android.util.Log.e("AndroidLauncher", "Failed to handle sign-in result", e)
            }
        }

        // Также обновляем статус авторизации, если это возможно
        try {
            // Runs for every request code, after any sign-in handling, and drops failures
            // silently. It is skipped only when handleActivityResult threw above.
            val method = playServices.javaClass.getMethod("refreshSignInStatus")
            method.invoke(playServices)
        } catch (e: Exception) {
            // Игнорируем ошибки, если метод не найден
        }
    }
} // End class AndroidLauncher
