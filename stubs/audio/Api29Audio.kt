// Stand-in for the media player's API 29 audio attribute calls.
package audio

import android.media.AudioAttributes

object Api29Audio {
    @JvmStatic
    fun setAllowedCapturePolicy(builder: AudioAttributes.Builder, policy: Int) {
        builder.setAllowedCapturePolicy(policy)
    }
}
