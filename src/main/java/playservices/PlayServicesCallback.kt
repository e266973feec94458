package playservices

import auth.AuthenticationResult
import com.google.android.gms.tasks.Task
import services.AndroidPlayServices
import tasks.OnTaskCompleteListener

/** Hands the outcome of a sign-in (kind 2) to the play services. */
class PlayServicesCallback(private val playServices: AndroidPlayServices, kind: Int) : OnTaskCompleteListener {
    override fun onComplete(task: Task<*>) {
        playServices.onSignInResult(task.isSuccessful && (task.result as AuthenticationResult).isAuthenticated)
    }
}
