package com.trading.core.ui.fragment

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes a fragment's (view) lifecycle: once it is created, [onBackPressedCallback] is added to
 * the fragment's activity dispatcher for that lifecycle (and removed with it), and back presses go
 * to [onBackPressedListener] while the callback is enabled. It starts disabled: the screen turns it
 * on when back should be taken over.
 */
open class BackPressDispatcherFragment : DefaultLifecycleObserver {

    var fragment: Fragment? = null

    var onBackPressedListener: (() -> Unit)? = null

    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackPressedListener?.invoke()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        fragment?.let { it.requireActivity().onBackPressedDispatcher.addCallback(owner, onBackPressedCallback) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
