/*
 * Base activity that, before super.onCreate, registers a window background observer for top-level
 * fragments and an accessibility focus observer for nested fragments too. It reports whether the
 * current creation restores saved state, and on destroy it clears this activity's entries from
 * AppObservers.
 */
package com.trading.common.ui.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The basic [Activity] class is tailored to additionally setup some additional functionality.
 * */
abstract class Activity : AppCompatActivity() {

    /**
     * True only from onCreate until onPostCreate, and only when a saved state exists.
     */
    var restoredFromState = false

    final override fun onCreate(savedInstanceState: Bundle?) {
        restoredFromState = savedInstanceState != null

        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentBackgroundObserver(
                this,
                backgroundDrawableSupplier = BackgroundDrawableSupplier(this),
                backgroundDrawableSetter = BackgroundDrawableSetter(this)
            ),
            /* recursive = */ false
        )
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            AccessibilityFragmentObserver(this),
            /* recursive = */ true
        )

        // Observers are registered first so that fragments restored inside super.onCreate are
        // observed too.
        super.onCreate(savedInstanceState)
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        restoredFromState = false
    }

    final override fun onDestroy() {
        // Any failure while clearing is swallowed so super.onDestroy still runs.
        kotlin.runCatching {
            AppObservers.clear(this)
        }

        super.onDestroy()
    }

}
