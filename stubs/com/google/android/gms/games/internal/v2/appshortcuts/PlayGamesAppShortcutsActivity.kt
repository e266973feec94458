// Stand-in for Play Games' app shortcuts activity.
package com.google.android.gms.games.internal.v2.appshortcuts

open class PlayGamesAppShortcutsActivity : android.app.Activity()
