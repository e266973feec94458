package services

import android.app.Activity
import android.content.Intent
import android.util.Log
import game.PlayServices
import games.GamesClient
import games.GamesClientCall
import ui.Dispatcher

/** Google Play Games services for the game; ui.Dispatcher and PlayServicesCallback report the sign-in checks. */
class AndroidPlayServices(private val activity: Activity) : PlayServices {
    @JvmField val client = GamesClient(activity)
    private var signedIn = false

    /** Checks whether the user is authenticated, signing in when not. */
    fun refreshSignInStatus() {
        val call = GamesClientCall(client, 1)
        GamesClient.execute(call).addOnCompleteListener(Dispatcher(this, 0, call))
    }

    fun onSignInResult(success: Boolean) {
        Log.d("AndroidPlayServices", "Signed in: $success")
        signedIn = success
    }

    /** The sign-in screen's result (request 9001): accepted means a new check, else signed out. */
    fun handleSignInResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) refreshSignInStatus() else onSignInResult(false)
    }

    override fun signInSilently() = refreshSignInStatus()

    override fun submitScore(score: Int) {
        client.requests.add("score $score")
    }

    override fun isSignedIn() = signedIn

    override fun areGooglePlayServicesAvailable() = client.available

    override fun showLeaderboard() {
        client.requests.add("leaderboard")
    }

    override fun startSignInIntent() = activity.startActivityForResult(client.signInIntent(), 9001)

    override fun showAchievements() {
        client.requests.add("achievements")
    }

    override fun unlockAchievement(achievementId: String) {
        client.requests.add("achievement $achievementId")
    }
}
