package game

/** The platform's games services, as the game calls them. */
interface PlayServices {
    fun signInSilently()
    fun submitScore(score: Int)
    fun isSignedIn(): Boolean
    fun areGooglePlayServicesAvailable(): Boolean
    fun showLeaderboard()
    fun startSignInIntent()
    fun showAchievements()
    fun unlockAchievement(achievementId: String)
}
