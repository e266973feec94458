package game

/**
 * The game's music: leaving a game stops a track that plays.
 */
class AudioManager {
    val music = Music()

    fun stopMusic() = music.stop()

    /** A music track's player. */
    class Music {
        private var playing = false

        fun play() { playing = true }
        fun isPlaying() = playing
        fun stop() { playing = false }
    }
}
