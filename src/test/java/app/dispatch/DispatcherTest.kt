/*
 * Exercises Dispatcher's plain-JVM roles, each chosen by what the constructor is given. These are
 * a class-keyed pool manager built from suppliers, containers and an option set picked by an
 * integer kind, a stream reader, an MTL material loader, a reflective constructor wrapper, a
 * view-model factory, an app set ID fallback and an NTP load callback. Expected failures go
 * through fails, which returns the thrown exception so that its type and message can be checked.
 * NtpClock.initialized is the one piece of global state touched, and the NTP test sets it itself
 * before each call.
 */
package app.dispatch

import api.ApiException
import appset.AppSetClient
import appset.AppSetFallback
import backend.DataSource
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import graphics.Color
import loader.Loader
import loader.StreamListener
import model.MaterialBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import reflect.ReflectiveCallException
import results.TaskResults
import sntp.NtpClock
import tasks.TaskCompletionSource
import timesync.TimeSyncCallback
import viewmodel.CreationExtras
import viewmodel.ViewModelInitializer
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class DispatcherTest {
    /**
     * AssertionError is rethrown ahead of the general catch. Without that, the "no exception"
     * error raised when block returns normally would be handed back as the caught exception, and
     * the test would pass.
     */
    private fun fails(block: () -> Unit): Throwable =
        try { block(); throw AssertionError("no exception") } catch (e: AssertionError) { throw e } catch (e: Throwable) { e }

    @Test
    fun poolsObtainAndFreeByClassAndRefuseUnknownOrSecondPool() {
        // Two suppliers give two pools, keyed by the class of the instances they return:
        // StringBuilder and ArrayList.
        val pools = Dispatcher(arrayOf(PoolSupplier { StringBuilder() }, PoolSupplier { ArrayList<Any>() }))
        val sb = pools[StringBuilder::class.java]
        // After a free, the next obtain returns that same instance. The obtain after it finds the
        // free list empty and gets a new one from the supplier.
        pools.free(sb)
        assertSame(sb, pools[StringBuilder::class.java])
        assertNotSame(sb, pools[StringBuilder::class.java])
        // An obtain and a free both throw PoolException for a class with no pool. free goes by the
        // item's runtime class, String here.
        assertTrue(fails { pools[String::class.java] } is PoolException)
        assertTrue(fails { pools.free("x") } is PoolException)
        // A second supplier of an already pooled class fails while the manager is being built; the
        // message names the class through Class.toString.
        val e = fails { Dispatcher(arrayOf(PoolSupplier { StringBuilder() }, PoolSupplier { StringBuilder("b") })) }
        assertEquals("Attempt to add pool with already existing class: class java.lang.StringBuilder, register using PoolManager#addPool(StringBuilder::new)", e.message)
    }

    @Test
    fun perKindContainersOptionsAndStreams() {
        @Suppress("UNCHECKED_CAST")
        val lru = Dispatcher(9).value as MutableMap<String, Int>
        // Reading "a" after inserting a and then b moves it to the end, so the keys follow access
        // order: b, a.
        lru["a"] = 1; lru["b"] = 2; lru["a"]
        assertEquals(listOf("b", "a"), lru.keys.toList())
        val options = Dispatcher(16)
        // Only a true value adds a flag. A false value leaves the set as it is, so 3 stays after
        // its false, and 4 never enters.
        options.applyOption(3, true)
        options.applyOption(4, false)
        options.applyOption(3, false)
        assertEquals(setOf(3), options.value)
        assertTrue(Dispatcher(25).value is connection.ConnectionPoolImpl)
        assertTrue(Dispatcher(1).value is java.util.concurrent.CopyOnWriteArrayList<*>)
        // The round trip of non-ASCII text shows that the reader decodes with the same UTF-8 that
        // toByteArray encodes with.
        val reader = Dispatcher(ByteArrayInputStream("Größe".toByteArray())).value as InputStreamReader
        assertEquals("Größe", reader.readText())
    }

    @Test
    fun materialsLoadFromMtlFile() {
        val dir = java.nio.file.Files.createTempDirectory("mtl").toFile()
        val file = File(dir, "ship.mtl")
        // The file has a comment line, a tab-indented statement, a blank line and two materials.
        // The dot in wood.01 comes back as an underscore, and the texture path resolves against
        // the .mtl file's directory.
        file.writeText("# exported\nnewmtl wood.01\n\tKd 0.5 0.2 0.1\nmap_Kd wood.png\n\nnewmtl glass\nd 0.5\nNs 10\nKs 1 1 1 0.25\n")
        val loader = Dispatcher(0, MaterialList())
        loader.loadMaterials(DataSource(file))
        val materials = loader.value as MaterialList
        // A "default" material comes first, followed by the file's materials in file order.
        assertEquals(listOf("default", "wood_01", "glass"), materials.map { it.name })
        // Colors the file does not give default to white, the ambient color stays null, and a
        // three-number Kd gets alpha 1. For glass, d 0.5 sets the opacity, Ns 10 sets the
        // shininess, and the fourth Ks number becomes the specular alpha.
        assertEquals(MaterialBuilder("wood_01", null, Color(0.5f, 0.2f, 0.1f, 1f), Color.WHITE, 1f, 0f,
            diffuseTexture = File(dir, "wood.png").path), materials[1])
        assertEquals(MaterialBuilder("glass", null, Color.WHITE, Color(1f, 1f, 1f, 0.25f), 0.5f, 10f), materials[2])
        // A missing file throws nothing and adds nothing, not even the default material.
        Dispatcher(0, MaterialList()).apply { loadMaterials(DataSource(File(dir, "none.mtl"))); assertEquals(0, (value as MaterialList).size) }
        dir.deleteRecursively()
    }

    @Test
    fun parseColorTakesAlphaWhenGiven() {
        // Token 0 is the keyword and is skipped. Three numbers give alpha 1, and a fourth number
        // becomes the alpha.
        assertEquals(Color(0.5f, 0.2f, 0.1f, 1f), Dispatcher.parseColor(arrayOf("Kd", "0.5", "0.2", "0.1")))
        assertEquals(Color(0.5f, 0.2f, 0.1f, 0.3f), Dispatcher.parseColor(arrayOf("Kd", "0.5", "0.2", "0.1", "0.3")))
    }

    @Test
    fun newInstanceConstructsAndWrapsFailures() {
        // Wraps Integer(String). A parse failure inside the constructor surfaces as
        // ReflectiveCallException with the InvocationTargetException as its cause. An argument of
        // the wrong type gives the illegal-argument message.
        val ctor = Dispatcher(0, Integer::class.java.getConstructor(String::class.java))
        assertEquals(42, ctor.newInstance("42"))
        val thrown = fails { ctor.newInstance("x") }
        assertTrue(thrown is ReflectiveCallException && thrown.cause is InvocationTargetException)
        assertEquals("Exception occurred in constructor for class: java.lang.Integer", thrown.message)
        assertEquals("Illegal argument(s) supplied to constructor for class: java.lang.Integer", fails { ctor.newInstance(1) }.message)
    }

    @Test
    fun viewModelFactoryBuildsOnlyRegisteredClassesWithExtras() {
        val model = androidx.lifecycle.i0_2()
        val extras = CreationExtras()
        // For the registered class, the initializer receives these very extras and its model is
        // returned. Any other class gives IllegalArgumentException, and the call without extras
        // gives UnsupportedOperationException.
        val factory = Dispatcher(arrayOf(ViewModelInitializer(androidx.lifecycle.i0_2::class.java) { assertSame(extras, it); model }))
        assertSame(model, factory.c(androidx.lifecycle.i0_2::class.java, extras))
        assertTrue(fails { factory.c(androidx.lifecycle.l0_2::class.java, CreationExtras()) } is IllegalArgumentException)
        assertTrue(fails { factory.a(androidx.lifecycle.i0_2::class.java) } is UnsupportedOperationException)
    }

    @Test
    fun appSetIdFallsBackOnUnavailableCodes() {
        // The fallback runs on this executor. Shutting it down and awaiting termination ensures
        // the fallback's work has finished before its result is read.
        val executor = Executors.newSingleThreadExecutor()
        val fallback = AppSetFallback(executor)
        val client = Dispatcher(0, AppSetClient(fallback))
        // Status 43001 makes the client fall back to the fallback's own ID. Status 43000 gives a
        // failed task with the internal-error message, and a successful task passes through as the
        // same object.
        val fellBack = client.invoke(TaskResults.forException(ApiException(Status(43001)))) as Task<*>
        executor.shutdown()
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
        assertTrue(fellBack.isSuccessful)
        assertEquals(fallback.id, fellBack.result)
        val internal = client.invoke(TaskResults.forException(ApiException(Status(43000)))) as Task<*>
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.", internal.exception!!.message)
        val ok = TaskCompletionSource().apply { setResult("id") }.task
        assertSame(ok, client.invoke(ok))
    }

    @Test
    fun ntpCompletionInitializesOnlyAfterClockInit() {
        val events = ArrayList<String>()
        val callback = Dispatcher(0, object : TimeSyncCallback, TimeSyncCallback.Source {
            // The object serves both as the callback and as its own source.
            override val source get() = this
            override fun onInitialized() { events.add("initialized") }
            override fun onTimeSyncError(error: IOException) { events.add("error ${error.cause?.javaClass?.simpleName}") }
        })
        val loadable = object : StreamListener {}
        // While the clock is not initialized, a completed load reports an error whose cause is
        // ConcurrentModificationException. Once the flag is set, the same call reports
        // initialized. A failed load reports the IOException, which has no cause, and tells the
        // loader not to retry.
        NtpClock.initialized = false
        callback.loadCompleted(loadable, 0, 0)
        NtpClock.initialized = true
        callback.loadCompleted(loadable, 0, 0)
        assertSame(Loader.DONT_RETRY, callback.loadFailed(loadable, IOException("down"), 1))
        assertEquals(listOf("error ConcurrentModificationException", "initialized", "error null"), events)
    }
}
