package com.trading.feature.remoteform.presentation.form

import android.view.View

/**
 * Part of FormContainerFragment.
 *
 * Restore scroll position immediately after view is laid out.
 */
class ScrollRestoreListener(private val scrollY: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed before scrolling so the restore runs once. Otherwise every later layout would
        // reset the scroll position again.
        view.removeOnLayoutChangeListener(this)
        view.scrollTo(view.scrollX, scrollY)
    }
}
