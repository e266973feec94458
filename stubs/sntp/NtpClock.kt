// Stand-in for the media player's SNTP client state: whether the time offset is known, under lock.
package sntp

object NtpClock {
    @JvmField
    val lock = Any()
    @JvmField
    var initialized = false
}
