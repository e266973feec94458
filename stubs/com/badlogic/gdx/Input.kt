// Stand-in for the engine's key codes, which are Android's.
package com.badlogic.gdx

import android.view.KeyEvent

object Input {
    object Keys {
        const val BACK = KeyEvent.KEYCODE_BACK
        const val LEFT = KeyEvent.KEYCODE_DPAD_LEFT
        const val RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT
        const val ESCAPE = KeyEvent.KEYCODE_ESCAPE
    }
}
