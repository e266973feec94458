/*
 * Runs MediaHelper under Robolectric wherever it reaches Android classes: encoding a list into a
 * parcelled Bundle, creating and starting a codec, requesting a games intent over a Binder, a
 * computation that runs once, and queueing a touch into the running game. In the binder test, the
 * test answers each transaction itself and records its code, so the request sent for each kind can
 * be checked without a real service.
 */
package app.media

import android.content.Intent
import android.media.MediaFormat
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaHelperAndroidTest {
    @Test
    fun encodesBundles() {
        val bytes = MediaHelper.encodeBundles(b6.i0_2(listOf("a", "b")), 7L)
        val parcel = Parcel.obtain()
        // unmarshall leaves the read position at the end of the data, so the position is reset to
        // 0 before readBundle.
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        val bundle = parcel.readBundle(javaClass.classLoader)!!
        // The items sit under key "c" as Bundles whose "text" holds each string, and the long 7
        // sits under key "d".
        val items = bundle.getParcelableArrayList("c", Bundle::class.java)!!
        assertEquals(listOf("a", "b"), items.map { it.getCharSequence("text") })
        assertEquals(7L, bundle.getLong("d"))
    }

    @Test
    fun createsAndStartsCodec() {
        val format = MediaFormat.createAudioFormat("audio/raw", 44100, 1)
        val adapter = MediaHelper.DEFAULT.p(g1.i_2(g1.i_2.Codec("audio/raw"), format, null, null)) as g1.c0_2
        // MediaCodec throws on dequeueInputBuffer unless it is configured and started, so a
        // non-negative index shows both steps took place.
        assertTrue(adapter.a.dequeueInputBuffer(0) >= 0)
    }

    @Test
    fun requestsGamesIntent() {
        val codes = ArrayList<Int>()
        var refuse = false
        // Each transaction records its code. The reply follows the AIDL layout: an exception
        // header, then the non-null marker 1 and the parcelled Intent. The Intent's action carries
        // the code, so each result can be matched to its request.
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                codes += code
                if (refuse) {
                    reply!!.writeException(SecurityException("not signed in"))
                } else {
                    reply!!.writeNoException()
                    reply.writeInt(1)
                    Intent("show$code").writeToParcel(reply, 0)
                }
                return true
            }
        }
        // Kinds 28 and 5 send transaction codes 9005 and 18001, in that order.
        for (kind in listOf(28, 5)) {
            val done = z5.f()
            MediaHelper(kind).accept(k5.b_2(service), done)
            assertEquals("show${codes.last()}", (done.result as Intent).action)
        }
        assertEquals(listOf(9005, 18001), codes)

        // A SecurityException reply leaves no result, and the exception carries status code 4.
        refuse = true
        val done = z5.f()
        MediaHelper.DEFAULT.accept(k5.b_2(service), done)
        assertNull(done.result)
        assertEquals(4, (done.exception as y4.e_2).a.statusCode)
    }

    @Test
    fun computesOnce() {
        // The flag is cleared first. The first call sets it and stores a value between two
        // readings of currentTimeMillis minus elapsedRealtime. A second call leaves a changed
        // value alone, so the work runs only once.
        o1.a_2.c = false
        val before = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        MediaHelper.DEFAULT.i()
        assertTrue(o1.a_2.c)
        assertTrue(o1.a_2.d in before..System.currentTimeMillis() - SystemClock.elapsedRealtime())
        o1.a_2.d = 42L
        MediaHelper.DEFAULT.i()
        assertEquals(42L, o1.a_2.d)
    }

    @Test
    fun queuedTouchReachesTheGamesInputProcessor() {
        val run = com.mivadex.spacebridge.android.GameRun()
        var touched = ""
        run.launcher.input.inputProcessor = object : n3.b_2() {
            override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int) = true.also { touched = "$screenX,$screenY,$pointer" }
        }
        // The touch is queued, not delivered at once: it reaches touchDown with x 10, y 20 and
        // pointer 2 only when the game's frames run, so frames(50) comes before the check.
        MediaHelper.queueEvent(run.launcher.input, 0, 10, 20, 2, 0, 99L)
        run.frames(50)
        assertEquals("10,20,2", touched)
    }
}
