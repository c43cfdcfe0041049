package com.trading.core.ui.extensions

import androidx.activity.OnBackPressedCallback

/**
 * An enabled back callback that consumes the back press, which disables back navigation while it
 * is registered.
 */
fun createBackCallback(): OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // consumed: back stays on this screen
    }
}
