/*
 * Checks that refreshSignInStatus carries the client's signed-in flag into isSignedIn. When signed
 * in, the leaderboard request goes through; when signed out, the sign-in activity is started for a
 * result.
 */
package services

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidPlayServicesTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val services = AndroidPlayServices(activity)

    @Test
    fun signedInShowsTheLeaderboard() {
        services.client.signedIn = true
        // Setting the flag takes effect only once the status is refreshed.
        services.refreshSignInStatus()
        assertTrue(services.isSignedIn())
        services.showLeaderboard()
        assertEquals(listOf("leaderboard"), services.client.requests)
    }

    @Test
    fun signedOutStartsTheSignInForResult9001() {
        services.refreshSignInStatus()
        assertFalse(services.isSignedIn())
        services.startSignInIntent()
        // The sign-in activity is started for a result with request code 9001.
        assertEquals(9001, shadowOf(activity).nextStartedActivityForResult.requestCode)
    }
}
