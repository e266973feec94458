// Stand-in for the media source's NTP time-sync callback and the source it reports errors to.
package timesync

import java.io.IOException

interface TimeSyncCallback {
    val source: Source
    fun onInitialized()

    interface Source {
        fun onTimeSyncError(error: IOException)
    }
}
