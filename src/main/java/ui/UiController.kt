package ui

import com.mivadex.spacebridge.android.AndroidLauncher

/** The UI side of the launcher: updates are posted to its host's handler. */
class UiController(@JvmField val host: AndroidLauncher)
