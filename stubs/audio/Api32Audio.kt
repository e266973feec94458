// Stand-in for the media player's API 32 audio attribute calls.
package audio

import android.media.AudioAttributes

object Api32Audio {
    @JvmStatic
    fun setSpatializationBehavior(builder: AudioAttributes.Builder, behavior: Int) {
        builder.setSpatializationBehavior(behavior)
    }
}
