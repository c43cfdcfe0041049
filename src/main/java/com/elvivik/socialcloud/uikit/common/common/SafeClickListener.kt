package com.elvivik.socialcloud.uikit.common.common

import android.os.SystemClock
import android.view.View

/** Minimum time between two handled clicks, so a double tap does not open a screen twice. */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

/**
 * Sets a click listener that ignores a click coming sooner than SAFE_CLICK_INTERVAL_MS after the
 * last handled one.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}
