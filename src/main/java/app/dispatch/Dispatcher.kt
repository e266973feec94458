/*
 * Dispatcher plays one of many roles, fixed by the constructor that builds it: each constructor
 * sets kind and seeds value, and each method casts value to the type it expects, so a method
 * called on an instance built for another role fails with a ClassCastException. The roles include
 * a class-keyed object pool registry, a Wavefront MTL material parser, a reflective constructor
 * wrapper, a view-model factory, time-sync loader callbacks, inset and video-frame listeners, and
 * task continuations. Only onComplete branches on kind; the other methods depend on the type of
 * value alone.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioAttributes
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import api.ApiException
import appset.AppSetClient
import audio.Api29Audio
import audio.Api32Audio
import audio.AudioAttributesConfig
import backend.AndroidInput
import backend.DataSource
import com.mivadex.spacebridge.android.AndroidLauncher
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity
import com.google.android.gms.tasks.Task
import completion.CompletionHolder
import completion.Errors
import concurrent.QueuedRunnable
import concurrent.TaskScheduler
import connection.ConnectionPoolImpl
import flags.FlagSet
import graphics.Color
import insets.InsetsListener
import insets.WindowInsetsCompat
import insets.WindowInsetsImpl
import jobs.FetchRunnable
import loader.LoadErrorAction
import loader.Loader
import loader.LoaderCallback
import loader.StreamListener
import model.MaterialBuilder
import platform.AssetFileResolver
import reflect.ReflectiveCallException
import results.TaskResults
import runnables.DispatchRunnable
import sntp.NtpClock
import tasks.TaskCompleteListener
import tasks.TaskCompletionSource
import tasks.TaskContinuation
import tasks.TaskImpl
import text.TextViewHelper
import textinput.EditTextHelper
import timesync.TimeSyncCallback
import ui.UiController
import util.Checks
import util.Platform
import video.FrameListener
import video.VideoRenderer
import viewmodel.CreationExtras
import viewmodel.ViewModelInitializer
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UncheckedIOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ConcurrentModificationException
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

// kind selects which role an instance plays; value holds the object that role works on
class Dispatcher : TaskContinuation, LoaderCallback, androidx.lifecycle.o0_2, FrameListener, InsetsListener, TaskCompleteListener {
	@JvmField
	val kind: Int
	@JvmField
	var value: Any? = null

	constructor(kind: Int, value: Any?) {
		this.kind = kind
		this.value = value
	}

	/**
	 * Leaves value null; it must be assigned through the public field before any method that casts
	 * it is called.
	 */
	constructor(kind: Int, void: Boolean) {
		this.kind = kind
	}

	/**
	 * Each supplier is wrapped in a SupplierPool, and one object is obtained only to learn its
	 * runtime class, then freed back into that pool. The pool is registered under that class, so a
	 * second supplier producing the same class throws PoolException.
	 */
	constructor(pools: Array<PoolSupplier>) {
		this.kind = 0
		this.value = ClassMap()
		for (pool in pools) {
			val supplierPool: ObjectPool = SupplierPool(pool)
			val item = supplierPool.obtain()
			val clazz = item.javaClass
			supplierPool.free(item)
			if ((value as ClassMap).put(clazz, supplierPool) != null) {
				throw PoolException("Attempt to add pool with already existing class: $clazz, register using PoolManager#addPool(${clazz.simpleName}::new)", 0)
			}
		}
	}

	constructor(audioAttr: AudioAttributesConfig) {
		this.kind = 15
		// The builder defaults to media usage, unknown content type and no flags; capture policy
		// and spatialization are set only on API 29+ and 32+, the levels where those
		// AudioAttributes setters exist.
		val builder = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA)
		val sdkInt = Platform.sdkInt
		if (sdkInt >= 29) {
			Api29Audio.setAllowedCapturePolicy(builder, AudioAttributes.ALLOW_CAPTURE_BY_ALL)
		}
		if (sdkInt >= 32) {
			Api32Audio.setSpatializationBehavior(builder, AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
		}
		this.value = builder.build()
	}

	constructor(kind: Int) {
		this.kind = kind
		// Kind 9 uses an access-ordered LinkedHashMap (third argument true), so iteration runs
		// from least to most recently accessed; any kind not listed, for example 7, gets a
		// CopyOnWriteArrayList.
		when (kind) {
			9 -> value = LinkedHashMap<Any, Any>(0, 0.75f, true)
			16 -> value = FlagSet()
			23 -> value = ConcurrentHashMap<Any, Any>(16)
			25 -> value = ConnectionPoolImpl(TaskScheduler.INSTANCE)
			else -> value = CopyOnWriteArrayList<Any>()
		}
	}

	constructor(initializers: Array<ViewModelInitializer>) {
		this.kind = 10
		this.value = initializers
	}

	constructor(view: TextView) {
		this.kind = 3
		this.value = TextViewHelper(view)
	}

	constructor(text: EditText) {
		this.kind = 2
		this.value = EditTextHelper(text)
	}

	constructor(text: InputStream) {
		this.kind = 24
		// The stream is always decoded as UTF-8, whatever the platform default charset.
		this.value = InputStreamReader(text, Charsets.UTF_8)
	}


	/**
	 * Lookup is by exact class, so asking for a subclass of a registered class throws; the cast to
	 * T is unchecked.
	 */
	operator fun <T : Any> get(clazz: Class<T>): T {
		val pool = (value as ClassMap).get(clazz)
			?: throw PoolException("Attempt to get pooled object with unknown class: $clazz, register using PoolManager#addPool(${clazz.simpleName}::new)", 0)
		return pool.obtain() as T
	}

	/**
	 * The key is the object's runtime class, so only instances of exactly a registered class can
	 * be returned to a pool.
	 */
	fun <T : Any> free(t: T) {
		val pool = (value as ClassMap).get(t.javaClass)
			?: throw PoolException("Attempt to free pooled object with unknown class: ${t.javaClass}, register using PoolManager#addPool(${t.javaClass.simpleName}::new)", 0)
		pool.free(t)
	}


	fun loadMaterials(reader: DataSource?) {
		val materials = value as MaterialList

		// A single builder is reused for every material; its fields are reset to these defaults
		// after each newmtl flush.
		val curMaterial = MaterialBuilder()

		curMaterial.name = "default"
		curMaterial.ambientColor = null

		curMaterial.diffuseColor = Color.WHITE
		curMaterial.specularColor = Color.WHITE

		curMaterial.opacity = 1f
		curMaterial.shininess = 0f

		curMaterial.alphaTexture = null
		curMaterial.ambientTexture = null
		curMaterial.diffuseTexture = null
		curMaterial.shininessTexture = null
		curMaterial.specularTexture = null

		// With no readable source the list is left unchanged, not even the default material is
		// added.
		if (reader == null || !reader.exists()) return

		var line: String?
		var br: BufferedReader? = null

		try {
			br = BufferedReader(InputStreamReader(reader.read()), 4096)

			while (br.readLine().also { line = it } != null) {
				var s = line!!
				// Only a leading tab is stripped and trimmed; a blank line splits into one empty
				// token and is skipped below.
				if (s.length > 0 && s[0] == '\t') s = s.substring(1).trim { it <= ' ' }
				val tokens = s.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

				if (tokens.isEmpty() || tokens[0].isEmpty() || tokens[0][0] == '#') continue

				// Keywords are matched case-insensitively, so "Kd" and "KD" both set the diffuse
				// colour; unknown keywords are ignored.
				when (tokens[0].lowercase()) {

					"newmtl" -> {
						// Each newmtl first flushes the material built so far, so the first newmtl
						// adds the "default" material; a file with two newmtl blocks yields three
						// materials.
						materials.add(curMaterial.build())

						// Dots in the name become underscores, e.g. "wood.old" becomes "wood_old".
						if (tokens.size > 1) curMaterial.name = tokens[1].replace('.', '_')
						else curMaterial.name = "default"

						curMaterial.ambientColor = null
						curMaterial.diffuseColor = Color.WHITE
						curMaterial.specularColor = Color.WHITE
						curMaterial.opacity = 1f
						curMaterial.shininess = 0f
						curMaterial.alphaTexture = null
						curMaterial.ambientTexture = null
						curMaterial.diffuseTexture = null
						curMaterial.shininessTexture = null
						curMaterial.specularTexture = null
					}

					"ka" -> curMaterial.ambientColor = parseColor(tokens)
					"kd" -> curMaterial.diffuseColor = parseColor(tokens)
					"ks" -> curMaterial.specularColor = parseColor(tokens)
					"tr", "d" -> curMaterial.opacity = tokens[1].toFloat()
					"ns" -> curMaterial.shininess = tokens[1].toFloat()

					"map_d" -> curMaterial.alphaTexture = reader.parent().child(tokens[1]).path()
					"map_ka" -> curMaterial.ambientTexture = reader.parent().child(tokens[1]).path()
					"map_kd" -> curMaterial.diffuseTexture = reader.parent().child(tokens[1]).path()
					"map_ks" -> curMaterial.specularTexture = reader.parent().child(tokens[1]).path()
					"map_ns" -> curMaterial.shininessTexture = reader.parent().child(tokens[1]).path()
				}
			}
		} catch (e: IOException) {
			// Only IOException is wrapped; a keyword missing its argument or a non-numeric value
			// throws an uncaught index or NumberFormatException, and the finally block still
			// closes the reader.
			throw UncheckedIOException("Error reading material file ${reader.path()}", e)
		} finally { br?.close() }

		// The last material is added after the loop, so a file with no newmtl yields one material
		// built from its top-level keywords.
		materials.add(curMaterial.build())
	}


	/**
	 * The work is posted to the host handler as a QueuedRunnable with code 14 carrying this
	 * instance, so it runs later on that handler's thread rather than inline.
	 */
	fun update() {
		(value as UiController).host.handler.post(QueuedRunnable(14, this))
	}


	@Throws(ReflectiveCallException::class)
	fun newInstance(vararg args: Any?): Any {
		val constructor = value as Constructor<*>
		try {
			return constructor.newInstance(*args)
		} catch (e: IllegalArgumentException) {
			throw ReflectiveCallException("Illegal argument(s) supplied to constructor for class: " + constructor.declaringClass.name, e)
		} catch (e: InstantiationException) {
			throw ReflectiveCallException("Could not instantiate instance of class: " + constructor.declaringClass.name, e)
		} catch (e: IllegalAccessException) {
			throw ReflectiveCallException("Could not instantiate instance of class: " + constructor.declaringClass.name, e)
		} catch (e: InvocationTargetException) {
			throw ReflectiveCallException("Exception occurred in constructor for class: " + constructor.declaringClass.name, e)
		}
	}


	/**
	 * Always throws: this factory can create a model only when creation extras are supplied.
	 */
	override fun a(modelClass: Class<*>): androidx.lifecycle.l0_2 {
		throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
	}

	/**
	 * Every initializer is checked with no early exit, so if several match the class the last one
	 * wins; matching is exact class equality.
	 */
	override fun c(modelClass: Class<*>, extras: CreationExtras): androidx.lifecycle.l0_2 {
		var result: androidx.lifecycle.l0_2? = null
		for (initializer in (value as Array<ViewModelInitializer>)) {
			if (initializer.clazz == modelClass) {
				result = initializer.initializer(extras)
			}
		}
		return result ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
	}


	/**
	 * checkNotNull runs before the post; with no handler the event is dropped but
	 * firstFrameRendered is still set.
	 */
	override fun onSurfaceAvailable() {
		with((value as VideoRenderer)) {
			Checks.checkNotNull(displaySurface)
			val surface: Surface? = displaySurface
			val handler: Handler? = eventDispatcher.handler
			if (handler != null) {
				handler.post(DispatchRunnable(eventDispatcher, surface, SystemClock.elapsedRealtime(), 2))
			}
			firstFrameRendered = true
		}
	}


	/**
	 * Every failure is reported to the source and retries are refused, whatever errorCount is.
	 */
	override fun loadFailed(reader: StreamListener, error: IOException, errorCount: Int): LoadErrorAction {
		(value as TimeSyncCallback).source.onTimeSyncError(error)
		return Loader.DONT_RETRY
	}

	override fun loadCanceled(loadable: StreamListener, elapsedMs: Long, durationMs: Long, released: Boolean) {}

	/**
	 * The flag is read under NtpClock.lock; if the clock is still uninitialized after a completed
	 * load, the source gets an IOException wrapping a ConcurrentModificationException instead of
	 * onInitialized.
	 */
	override fun loadCompleted(reader: StreamListener, position: Long, length: Long) {
		val callback = value as TimeSyncCallback
		val initialized = synchronized(NtpClock.lock) { NtpClock.initialized }
		if (!initialized) {
			callback.source.onTimeSyncError(IOException(ConcurrentModificationException()))
			return
		}
		callback.onInitialized()
	}


	/**
	 * A false state never removes a flag that was already added.
	 */
	fun applyOption(item: Int, stateBoolean: Boolean) {
		val options = value as FlagSet
		if (stateBoolean) options.add(item)
	}


	/**
	 * The insets are returned unchanged on every path; when resolver.input is null,
	 * onInsetsChanged is not called.
	 */
	override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		val resolver = value as AssetFileResolver
		if (resolver.input == null) return insets
		val orientation = (resolver.launcher as AndroidLauncher).resources.configuration.orientation
		val windowInsets: WindowInsetsImpl = insets.impl
		// inset type 8 is the on-screen keyboard (IME)
		if (windowInsets.isVisible(8)) {
			val imeInsets = windowInsets.getInsets(8)
			val h = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				imeInsets.bottom
			} else {
				imeInsets.bottom
			}
			val left = windowInsets.getInsets(-1).left
			val right = windowInsets.getInsets(-1).right
			val input = resolver.input as AndroidInput
			val keyboardHeightValue = imeInsets.bottom
			input.onInsetsChanged()
			return insets
		}
		(resolver.input as AndroidInput).onInsetsChanged()
		return insets
	}

	override fun onReleased() {
		(value as VideoRenderer).updateDroppedBufferCounters(0, 1)
	}


	/**
	 * Successful or canceled tasks pass through unchanged. For an ApiException with code 43001,
	 * 43002, 43003 or 17, a fallback fetch runs on the fallback executor and its task is returned;
	 * e.g. code 43002 yields source.task. Codes 43000 and 15 become failed tasks with a retry
	 * message; any other error returns the original task.
	 */
	override fun invoke(task: Task<*>): Any {
		val client = value as AppSetClient
		var current: Task<*> = task
		if (!task.isSuccessful && !(task as TaskImpl).canceled) {
			val ex = task.exception
			if (ex is ApiException) {
				val code = ex.status.statusCode
				if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
					if (code == 43000) {
						return TaskResults.forException(Exception("Failed to get app set ID due to an internal error. Please try again later."))
					}
					if (code == 15) {
						return TaskResults.forException(Exception("The operation to get app set ID timed out. Please try again later."))
					}
				} else {
					val fallback = client.fallback
					val source = TaskCompletionSource()
					(fallback.executor as ExecutorService).execute(FetchRunnable(fallback, source, 3, false))
					current = source.task
				}
			}
		}
		return current
	}


	/**
	 * Kind 5 drives the shortcuts activity: on failure it logs and finishes, on success it
	 * launches the returned Intent with request code 1005000000. Every other kind forwards the
	 * outcome to a completion source.
	 */
	override fun onComplete(task: Task<*>) {
		when (kind) {
			5 -> {
				val activity: Activity = value as PlayGamesAppShortcutsActivity
				if (!task.isSuccessful) {
					Log.e(
						"PGShortcutsActivity",
						"Failed to access intent.", task.exception
					)
					activity.finish()
				} else {
					activity.startActivityForResult(task.result as Intent, 1005000000)
				}
			}
			else -> {
				val source = (value as CompletionHolder).source
				if (task.isSuccessful) {
					source.setResult(task.result)
				} else {
					val error = task.exception
					// The error is reported before it is set on the source, so reporting happens
					// even if the source's listeners throw.
					Errors.report(error)
					source.setException(error)
				}
			}
		}
	}


	companion object{
		@JvmField
		var instance: Dispatcher? = null

		@JvmStatic
		fun parseColor(args: Array<String>): Color {
			val r = args[1].toFloat()
			val g = args[2].toFloat()
			val b = args[3].toFloat()
			var a = if (args.size > 4) args[4].toFloat() else 1f
			return Color(r, g, b, a)
		}
	}
}
