/*
 * Keeps the window background and the light-status-bar flag in step with the theme of whichever
 * fragment starts. The observer registers itself on the child managers of navigation hosts, cards
 * and stateful fragments, so nested fragments report too. When a Themeable fragment starts, or the
 * first Themeable child of a stateful fragment, its theme attributes are resolved and applied.
 * When a card, or a full-screen fragment inside one, stops, the home screen's theme is applied
 * again. Background changes cross-fade from the last color set.
 */
package com.trading.common.ui.app

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.trading.common.ui.R
import com.trading.common.ui.bottomsheets.CardFragment
import com.trading.common.ui.bottomsheets.FullScreenInsideTheCardFragment
import com.trading.common.ui.bottomsheets.HomeScreenFragment

@SuppressLint("SourceLockedOrientationActivity")
class FragmentBackgroundObserver(
    context: Context,
    private val backgroundDrawableSupplier: () -> Drawable?,
    private val backgroundDrawableSetter: (Drawable?) -> Unit
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Gates the background update in onFragmentStarted; because it returns false, the background
     * changes only through onFragmentStopped.
     */
    private val canUpdateBackground = { false }

    // The status bar follows each themed fragment's windowLightStatusBar.
    private val canUpdateStatusBar = { true }

    /**
     * Color most recently applied, or the placeholder color once a card starts;
     * applyBackgroundColor skips any color equal to it. It starts at 0.
     */
    private var lastBackgroundColor: Int = 0
    /**
     * ColorDrawable of the last applied color, used as the first frame of the next fade; null
     * until the first update.
     */
    private var backgroundDrawable: ColorDrawable? = null
    /**
     * System short animation time in milliseconds, used as every fade's duration.
     */
    private val animationDuration: Int = context.resources.getInteger(android.R.integer.config_shortAnimTime)

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        super.onFragmentAttached(fm, f, context)
        if (f is NavHostFragment || f is CardFragment) {
            // Nested fragments are dispatched on their own child manager, so the observer adds
            // itself there non-recursively to hear about them; onFragmentDetached removes it
            // again.
            f.childFragmentManager.registerFragmentLifecycleCallbacks(this, false)
        }
        if (f is StatefulFragment<*, *>) {
            f.childFragmentManager.registerFragmentLifecycleCallbacks(this, false)
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f is NavHostFragment || f is CardFragment) {
            f.childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
        if (f is StatefulFragment<*, *>) {
            f.childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
        super.onFragmentDetached(fm, f)
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        super.onFragmentStarted(fm, f)
        if (f is FullScreenInsideTheCardFragment || f is CardFragment) {
            // With the placeholder stored, a later theme color equal to it counts as already shown
            // and is skipped.
            lastBackgroundColor = ContextCompat.getColor(f.requireContext(), R.color.colorPlaceholder)
        }
        var fragment = f
            .takeIf { it is Themeable }
            ?.takeIf { it !is BottomSheetDialogFragment }

        fragment?.let {
            // A stateful fragment defers to its first child when that child is Themeable, so
            // theming follows the content it shows.
            fragment = (fragment as? StatefulFragment<*, *>)
                ?.childFragmentManager
                ?.fragments
                ?.firstOrNull()
                ?.takeIf { it is Themeable }
                ?: fragment
        }

        // Fragments nested two levels inside a card are left to the card itself
        fragment?.let {
            if (canUpdateBackground() && f.parentFragment?.parentFragment !is CardFragment) {
                applyBackgroundColor(it)
            }
            if (canUpdateStatusBar.invoke() && it !is HasBottomSheet && f.parentFragment?.parentFragment !is CardFragment) {
                applyLightStatusBar(it)
            }
        }
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        super.onFragmentStopped(fm, f)
        if (f is CardFragment) {
            val homeScreenFragment = fm.fragments.firstOrNull { it is HomeScreenFragment }

            homeScreenFragment?.let { applyBackgroundColor(it) }
            homeScreenFragment?.let { applyLightStatusBar(it) }
        }

        if (f is FullScreenInsideTheCardFragment) {
            // The home screen sits higher than this fragment, so the search climbs from the
            // primary navigation fragment two parents up and scans that fragment's parent manager.
            val homeScreenFragment = fm.primaryNavigationFragment
                ?.parentFragment
                ?.parentFragment
                ?.parentFragmentManager
                ?.fragments
                ?.firstOrNull { it is HomeScreenFragment }

            homeScreenFragment?.let { applyBackgroundColor(it) }
            homeScreenFragment?.let { applyLightStatusBar(it) }
        }
    }

    private fun applyLightStatusBar(fragment: Fragment) {
        fragment.view?.context?.let { context ->
            fragment.activity?.window?.let { window ->
                val isLightSystemBar = TypedValue().let {
                    context.theme.resolveAttribute(android.R.attr.windowLightStatusBar, it, true)
                    // Nonzero data means the theme sets windowLightStatusBar to true; if the
                    // attribute is absent, data stays 0 and the flag is cleared.
                    it.data != 0
                }

                // Only the light-status-bar bit is set or cleared; any other visibility flags
                // already on the decor view are kept.
                val systemUiVisibility = when (isLightSystemBar) {
                    true -> window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    false -> window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }

                window.decorView.systemUiVisibility = systemUiVisibility
            }
        }
    }

    private fun applyBackgroundColor(fragment: Fragment) {
        fragment.view?.context?.let { context ->
            val backgroundColor = TypedValue().let {
                context.theme.resolveAttribute(android.R.attr.colorBackground, it, true)
                // Example: colorBackground points at a color resource, so it is read through
                // ContextCompat; if that color equals lastBackgroundColor, the result is null and
                // no fade starts.
                when (it.resourceId) {
                    // A colorBackground without a resource reference uses its literal value.
                    0 -> it.data
                    else -> ContextCompat.getColor(context, it.resourceId)
                }
            }.run {
                when (this) {
                    lastBackgroundColor -> null
                    else -> this
                }
            }

            backgroundColor?.let {
                // The fade is built from the old drawable before the next line replaces it.
                applyUpdate(BackgroundUpdater(backgroundDrawable, it, animationDuration))
                backgroundDrawable = ColorDrawable(it)
                lastBackgroundColor = it
            }
        }
    }

    /**
     * Fades the window background from the previous drawable (or the current one) to the new color
     * over the update's duration.
     */
    private fun applyUpdate(update: BackgroundUpdater) {
        // ColorDrawable(0) is fully transparent, so with no earlier or current background the fade
        // starts from nothing.
        val from = update.drawable ?: backgroundDrawableSupplier() ?: ColorDrawable(0)
        val transition = android.graphics.drawable.TransitionDrawable(arrayOf(from, ColorDrawable(update.color)))
        backgroundDrawableSetter(transition)
        transition.startTransition(update.duration)
    }

    /**
     * One fade: the starting drawable (may be null), the target ARGB color and the duration in
     * milliseconds.
     */
    class BackgroundUpdater(
        val drawable: Drawable?,
        val color: Int,
        val duration: Int
    )
}
