/*
 * Back-press handler that finishes the hosting activity once registered to a fragment.
 */
package com.xm.app.documentvalidation.ui

import androidx.fragment.app.Fragment
import com.trading.core.ui.fragment.BackPressDispatcherFragment

internal class DocumentBackPressDispatcher : BackPressDispatcherFragment(),
    DocumentOnBackPressedCallback {

    /**
     * Call only after the fragment's view exists, since viewLifecycleOwner throws before then; the
     * observer follows the view's lifecycle.
     */
    fun register(fragment: Fragment) {
        this.fragment = fragment
        this.onBackPressedListener = { fragment.requireActivity().finish() }
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }
}
