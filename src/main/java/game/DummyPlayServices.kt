/*
 * Implements PlayServices by printing each call's name and argument to standard output and doing
 * nothing else; both queries answer false.
 */
package game

/**
 * Заглушка PlayServices
 */
class DummyPlayServices : PlayServices {
    override fun signInSilently() {
        println("DummyPlayServices: signInSilently")
    }

    override fun submitScore(score: Int) {
        // Only the score is printed; nothing is stored or sent.
        println("DummyPlayServices: submitScore - $score")
    }

    override fun isSignedIn(): Boolean {
        println("DummyPlayServices: isSignedIn - returning false")
        return false
    }

    override fun areGooglePlayServicesAvailable(): Boolean {
        println("DummyPlayServices: areGooglePlayServicesAvailable - returning false")
        return false
    }

    override fun showLeaderboard() {
        println("DummyPlayServices: showLeaderboard")
    }

    override fun startSignInIntent() {
        println("DummyPlayServices: startSignInIntent")
    }

    override fun showAchievements() {
        println("DummyPlayServices: showAchievements")
    }

    override fun unlockAchievement(achievementId: String) {
        println("DummyPlayServices: unlockAchievement - $achievementId")
    }
}
