package com.trading.feature.remoteform.presentation.form

import android.view.KeyEvent
import android.view.View

/**
 * Part of FormParser's selector fields: swallows typed keys so the field can't be edited by
 * keyboard; focus navigation keys (tab, arrows) and back still pass.
 */
internal class BlockKeyListener : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean = when (keyCode) {
        KeyEvent.KEYCODE_TAB,
        KeyEvent.KEYCODE_BACK,
        KeyEvent.KEYCODE_DPAD_UP,
        KeyEvent.KEYCODE_DPAD_DOWN,
        KeyEvent.KEYCODE_DPAD_LEFT,
        KeyEvent.KEYCODE_DPAD_RIGHT -> false
        else -> true
    }
}
