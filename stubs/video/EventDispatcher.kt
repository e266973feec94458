// Stand-in for the media player's video event dispatcher: its handler and the first-frame listener.
package video

import android.os.Handler

class EventDispatcher(@JvmField val handler: Handler?, @JvmField val onFirstFrame: (Any?, Long) -> Unit)
