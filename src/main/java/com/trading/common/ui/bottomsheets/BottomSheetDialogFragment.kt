/*
 * Base fragment for bottom sheet dialogs whose theme and style are read from fragment arguments,
 * with constructor-supplied fallbacks. The style chooses the theme resource and the show and hide
 * animations. Calling dismiss on the fragment or cancel on the dialog first plays the style's hide
 * animation and finishes the real dismissal only when it ends. If the sheet or its content root is
 * missing, or the sheet is already hidden, it closes at once. The layout root must be a
 * BottomSheetContainer, which the style sets up once the activity is created.
 */
package com.trading.common.ui.bottomsheets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.CallSuper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.trading.common.ui.R
import com.trading.common.ui.Theme
import com.trading.common.ui.app.Themeable
import com.trading.common.ui.bottomsheets.animator.BottomSheetAnimator
import com.trading.common.ui.bottomsheets.animator.DefaultBottomSheetAnimator
import com.trading.common.ui.bottomsheets.animator.TooltipBottomSheetAnimator
import com.trading.core.ui.extensions.ArgsLazy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize

abstract class BottomSheetDialogFragment(
    val cancelable: Boolean = true,
    defaultTheme: () -> Theme = { DEFAULT_THEME },
    defaultStyle: () -> Style = { DEFAULT_STYLE }
) : com.google.android.material.bottomsheet.BottomSheetDialogFragment(), Themeable {

    private val theme by ArgsLazy("arg_theme", defaultTheme) { arguments }
    // Passed to the dialog as well, so cancelling and dismissing use the same hide animation.
    protected val style by ArgsLazy("arg_style", defaultStyle) { arguments }
    // Subclasses add subscriptions here; onDestroy clears them.
    protected val disposables = CompositeDisposable()

    @CallSuper
    override fun dismiss() {
        // animateDismiss returns false when the dialog is null, the sheet views are absent or the
        // sheet is already hidden; then the fragment dismisses immediately, otherwise
        // super.dismiss runs from the animation's end callback.
        if (!dialog.animateDismiss(style) { super.dismiss() }) {
            super.dismiss()
        }
    }

    /** Closes the sheet at once, without the style's hide animation. */
    protected fun superDismiss() {
        super.dismiss()
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AnimationAwareBottomSheetDialog(requireContext(), getTheme(), style)
            .apply {
                // The cancelable flag is applied when the dialog is shown, so back presses and
                // outside touches only cancel it when cancelable is true.
                setOnShowListener {
                    setCancelable(this@BottomSheetDialogFragment.cancelable)
                }
            }

    override fun getTheme(): Int {
        // The style attribute is resolved inside the chosen theme, so the same style can map to
        // different resources per theme.
        val themedContext = theme.wrapContext(requireContext())
        return style.themeRes(themedContext)
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The setup is skipped if either the design_bottom_sheet frame or its BottomSheetContainer
        // child cannot be found.
        dialog?.run {
            val bottomSheetLayout = findViewById<ViewGroup>(R.id.design_bottom_sheet)
            val bottomSheetContainer = findBottomSheetContainer()

            if (bottomSheetLayout != null && bottomSheetContainer != null) {
                style.setup(bottomSheetLayout, bottomSheetContainer)
            }
        }
    }

    @CallSuper
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findBottomSheetContainer checks only the first child of the sheet frame, so any other
        // root type would disable both style setup and the animated dismiss.
        require(view is BottomSheetContainer) {
            "Bottom sheet must have \"${BottomSheetContainer::class.simpleName}\" as root container."
        }
    }

    class AnimationAwareBottomSheetDialog(
        context: Context,
        theme: Int,
        private val style: Style
    ) : BottomSheetDialog(context, theme) {

        /**
         * Back presses and outside touches cancel through here, so they get the same hide
         * animation as dismiss.
         */
        override fun cancel() {
            if (!animateDismiss(style) { super.cancel() }) {
                super.cancel()
            }
        }
    }

    /** Selects which theme style you would like to attach to the sheet */
    sealed class Style(
        @AttrRes val themeAttr: Int,
        private val defaultAnimator: BottomSheetAnimator
    ) : BottomSheetAnimator by defaultAnimator, Parcelable {

        /** Resolves [themeAttr] in the given context to a theme resource */
        fun themeRes(context: Context): Int {
            val typedValue = TypedValue()
            // resolveRefs is true, so a reference chain is followed to the final resource; an
            // unresolved attribute leaves resourceId at 0.
            context.theme.resolveAttribute(themeAttr, typedValue, true)
            return typedValue.resourceId
        }

        /** Default styling */
        @Parcelize
        class Default : Style(R.attr.bottomSheetDefaultStyle, DefaultBottomSheetAnimator)

        /** Tooltip styling */
        @Parcelize
        class Tooltip(val position: Int) : Style(R.attr.bottomSheetTooltipStyle, TooltipBottomSheetAnimator(position))

        companion object
    }

    companion object {
        /** The theme when the "arg_theme" argument is absent. */
        val DEFAULT_THEME: Theme = Theme.DEFAULT

        /** The style when the "arg_style" argument is absent. */
        val DEFAULT_STYLE: Style get() = Style.Default()
    }
}

/**
 * Plays the style's hide animation on the dialog's bottom sheet, unless the sheet is already hidden.
 *
 * @return true if the hide animation was started
 */
private fun Dialog?.animateDismiss(style: BottomSheetDialogFragment.Style, onAnimationEnd: () -> Unit): Boolean {
    // Both lookups are null-safe, so a null dialog yields false without touching views.
    val container = this?.findViewById<ViewGroup?>(R.id.design_bottom_sheet)

    val containerContent = this?.findBottomSheetContainer()
    return if (
        container != null &&
        containerContent != null &&
        BottomSheetBehavior.from(container).state != BottomSheetBehavior.STATE_HIDDEN
    ) {
        style.hide(container, containerContent, onAnimationEnd)
        true
    } else false
}

private fun Dialog.findBottomSheetContainer(): BottomSheetContainer? {
    val sheetViewRoot = findViewById<ViewGroup?>(R.id.design_bottom_sheet)
    // Only index 0 is checked; a BottomSheetContainer placed deeper yields null.
    val child: View? = sheetViewRoot?.getChildAt(0)
    return when (child) {
        is BottomSheetContainer -> child
        else -> null
    }
}
