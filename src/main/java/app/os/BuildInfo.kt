package app.os

/** The device's SDK level, null where it is unknown (off Android). */
object BuildInfo {
    @JvmField
    var sdkInt: Int? = runCatching { android.os.Build.VERSION.SDK_INT }.getOrNull()
}
