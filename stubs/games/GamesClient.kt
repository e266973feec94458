// Stand-in for the Play Games SDK's client: signed out and unavailable unless a test sets it; records what reaches it.
package games

import android.app.Activity
import android.content.Intent
import auth.AuthenticationResult
import com.google.android.gms.tasks.Task

class GamesClient(@JvmField val activity: Activity) {
    @JvmField var available = false
    @JvmField var signedIn = false
    @JvmField val requests = ArrayList<String>()

    /** The intent of the sign-in screen. */
    fun signInIntent() = Intent("com.google.android.gms.games.SIGN_IN")

    companion object {
        /** Both kinds answer with the client's state. */
        fun execute(call: GamesClientCall) = Task(AuthenticationResult(call.client.signedIn), null)
    }
}
