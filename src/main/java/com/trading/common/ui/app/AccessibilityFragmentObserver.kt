/*
 * On each fragment start, looks for the first visible view marked important for accessibility in
 * the fragment's view tree, then gives it focus and sends a focus accessibility event after a
 * delay scaled by the system window animation setting. If nothing is found, it retries on the main
 * looper every 50 ms. pendingRunnable holds the one current retry or focus task, and any task that
 * is no longer current does nothing. lastFragment weakly remembers the last fragment checked, so a
 * parent that starts after one of its direct children does not take focus away from that child.
 */
package com.trading.common.ui.app

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.trading.common.ui.widgets.TopBar
import java.lang.ref.WeakReference

/**
 * `FragmentManager.FragmentLifecycleCallbacks` which moves accessibility focus to the first
 * view that is important for accessibility in started fragments.
 * */
internal class AccessibilityFragmentObserver(
    context: Context
) : FragmentManager.FragmentLifecycleCallbacks() {

    private val appContext = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    private val accessibilityManager =
        ContextCompat.getSystemService(context, AccessibilityManager::class.java)
    private var pendingRunnable: Runnable? = null
    /**
     * Weak so the observer does not keep a stopped fragment reachable; it is only compared against
     * the next started fragment's direct children.
     */
    private var lastFragment: WeakReference<Fragment>? = null

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        super.onFragmentStarted(fm, f)
        submitNewAttempt(f, attempt = 1)
    }

    private fun submitNewAttempt(fragment: Fragment, attempt: Int) {
        val manager = accessibilityManager
        // Nothing happens while accessibility is off or the fragment is detached, and a pending
        // retry chain ends here too; lastFragment is not updated on this path.
        if (manager == null || !manager.isEnabled || !fragment.isAdded) return

        val checkPrevFragment = lastFragment?.get()
        // childFragmentManager.fragments lists only direct children, so the search is skipped when
        // the previous fragment is a direct child of this one.
        val shouldSearchAccessibleView = checkPrevFragment == null ||
                !fragment.childFragmentManager.fragments.contains(checkPrevFragment)
        if (shouldSearchAccessibleView) {
            val root = fragment.view
            var view: View? = null
            if (root != null) {
                // The first pass may return a view inside a TopBar, so a toolbar item is still
                // found when the content has nothing focusable.
                view = findAccessibleView(view = root, searchInToolbar = true)

                // Prefer a view outside of the toolbar, its menu item is kept only as fallback.
                if (view is ActionMenuItemView) {
                    // Climbs the parents of the menu item; once a TopBar ancestor is met, a second
                    // search that skips toolbars replaces the item if it finds anything.
                    var currentView: View = view
                    while (true) {
                        when (val parent = currentView.parent) {
                            is TopBar -> {
                                val candidate = findAccessibleView(root, searchInToolbar = false)
                                if (candidate != null) view = candidate
                                break
                            }
                            is View -> currentView = parent
                            else -> break
                        }
                    }
                }
            }

            // Attempts 1 to 5 each schedule the next one, so at most six searches run over about
            // 250 ms; if postDelayed fails, takeIf leaves pendingRunnable null.
            pendingRunnable = if (view == null) {
                // Stop to try to find target view
                if (attempt <= MaxSearchViewAttempts) {
                    object : Runnable {
                        override fun run() {
                            // A retry replaced by a newer task is not removed from the handler, so
                            // this identity check makes it a no-op.
                            if (pendingRunnable == this) {
                                pendingRunnable = null
                                submitNewAttempt(fragment, attempt = attempt + 1)
                            }
                        }
                    }.takeIf { mainHandler.postDelayed(it, UiSearchDelayMillis) }
                } else {
                    // After the last attempt the current pending task, if any, is left untouched.
                    pendingRunnable
                }
            } else {
                val pendingRunnable = pendingRunnable
                // Cancels the retry or an earlier focus task so that only the newest target gets
                // focus.
                if (pendingRunnable != null) mainHandler.removeCallbacks(pendingRunnable)
                val targetView: View = view
                object : Runnable {
                    override fun run() {
                        targetView.requestFocus()
                        targetView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        // Cleared only if no newer task has replaced this one in the meantime.
                        if (this@AccessibilityFragmentObserver.pendingRunnable == this) {
                            this@AccessibilityFragmentObserver.pendingRunnable = null
                        }
                    }
                }.takeIf {
                    // Delay is medium animation time times WINDOW_ANIMATION_SCALE; e.g. 400 ms at
                    // scale 0.5 gives 200 ms. An unreadable setting counts as 0, so focus is
                    // posted without delay.
                    val defaultDuration =
                        appContext.resources.getInteger(android.R.integer.config_mediumAnimTime).toFloat()
                    val scale = kotlin.runCatching {
                        Settings.Global.getFloat(
                            appContext.contentResolver,
                            Settings.Global.WINDOW_ANIMATION_SCALE
                        )
                    }.getOrNull() ?: 0F
                    val delay = (defaultDuration * scale).toLong()

                    mainHandler.postDelayed(it, delay)
                }
            }
        }

        // Recorded even when the search was skipped, so the next check compares against this
        // fragment.
        lastFragment = WeakReference(fragment)
    }

    /**
     * Depth-first, first match in child order; a NestedScrollView or CoordinatorLayout is never
     * returned itself, only searched, and a TopBar's children are searched only when
     * searchInToolbar is true.
     */
    private fun findAccessibleView(view: View, searchInToolbar: Boolean): View? {
        return when {
            view is NestedScrollView -> view.findImportantChild(searchInToolbar)
            // Only the first content group of a CoordinatorLayout is searched, TopBar is skipped.
            view is CoordinatorLayout -> {
                (view.children
                    .find { it is ViewGroup && it !is TopBar } as? ViewGroup)
                    ?.findImportantChild(searchInToolbar = false)
            }
            // isVisible checks only this view's own visibility, not its ancestors'.
            view.isImportantForAccessibility && view.isVisible -> view
            view is ViewGroup -> {
                if (view !is TopBar) {
                    view.findImportantChild(searchInToolbar)
                } else if (searchInToolbar) {
                    view.findImportantChild(searchInToolbar = true)
                } else {
                    null
                }
            }
            else -> null
        }
    }

    private fun ViewGroup.findImportantChild(searchInToolbar: Boolean): View? {
        // children is a lazy sequence, so the search stops at the first child that yields a view.
        return children.mapNotNull { findAccessibleView(it, searchInToolbar) }.firstOrNull()
    }

    companion object {
        /**
         * Number of retries after the first search; the attempt counter starts at 1.
         */
        private const val MaxSearchViewAttempts = 5
        private const val UiSearchDelayMillis = 50L
    }
}
