/*
 * Exercises Dispatcher built with four different sets of arguments. It acts as a track-info
 * factory for video and text tracks, as the completion listener of a sign-in check, and as an
 * event call that hands a load's format to MetricsListener.
 */
package ui

import android.app.Activity
import auth.AuthenticationResult
import com.google.android.gms.tasks.Task
import games.GamesClientCall
import media.Format
import media.TrackGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import services.AndroidPlayServices
import source.MediaLoadData
import trackselection.TextTrackInfo
import trackselection.TrackSelectionParameters
import trackselection.VideoTrackInfo

@RunWith(RobolectricTestRunner::class)
class DispatcherTest {
    /**
     * The three formats go from largest to smallest.
     */
    private val group = TrackGroup(Format(1920, 1080), Format(1280, 720), Format(640, 360))
    private val parameters = TrackSelectionParameters(1280, 720, true)

    @Test
    fun videoTracksAtOrBelowTheSmallestFillingTrackAreSuitable() {
        val infos = Dispatcher(parameters, 3, intArrayOf(0, 8)).create(1, group, intArrayOf(4, 4, 4))
        // With these parameters only the first track, 1920x1080, is unsuitable; the 1280x720 and
        // 640x360 tracks are suitable.
        assertEquals(listOf(false, true, true), infos.map { (it as VideoTrackInfo).isSuitable })
        // 8 is the second entry of the int array given to Dispatcher, and create was called with
        // 1.
        assertEquals(8, (infos[0] as VideoTrackInfo).adaptationSupport)
    }

    @Test
    fun textTrackInfosCarryTheLanguage() {
        val infos = Dispatcher(parameters, 2, "de").create(0, group, intArrayOf(4, 3, 2))
        assertEquals(listOf("de", "de", "de"), infos.map { (it as TextTrackInfo).language })
        // All infos share the language given to Dispatcher, while each keeps its own support value
        // from the array.
        assertEquals(listOf(4, 3, 2), infos.map { (it as TextTrackInfo).support })
    }

    @Test
    fun signInCheckReachesThePlayServices() {
        val services = AndroidPlayServices(Robolectric.buildActivity(Activity::class.java).get())
        val check = Dispatcher(services, 0, GamesClientCall(services.client, 1))
        // An authenticated result marks the services signed in.
        check.onComplete(Task(AuthenticationResult(true), null))
        assertTrue(services.isSignedIn())
        // A failed task marks them signed out.
        check.onComplete(Task<Any>(null, Exception("offline")))
        assertFalse(services.isSignedIn())
        // Not authenticated: the sign-in through the games client decides.
        services.client.signedIn = true
        check.onComplete(Task(AuthenticationResult(false), null))
        assertTrue(services.isSignedIn())
    }

    @Test
    fun loadEventSetsThePendingVideoFormat() {
        val listener = MetricsListener()
        val format = Format(1280, 720)
        // This load data, whose first argument is 2, sets a pending video format and leaves the
        // audio format unset.
        Dispatcher(EventTime(null, "period"), 1, MediaLoadData(2, format, 1)).invoke(listener)
        assertEquals(format, listener.pendingVideoFormat!!.format)
        assertEquals(null, listener.pendingAudioFormat)
        Dispatcher(EventTime(null, null), 1, MediaLoadData(1, format, 1)).invoke(listener)
        // With this data and no period, the audio format stays unset as well.
        assertEquals(null, listener.pendingAudioFormat)
    }
}
