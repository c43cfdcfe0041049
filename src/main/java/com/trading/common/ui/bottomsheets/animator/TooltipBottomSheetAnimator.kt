package com.trading.common.ui.bottomsheets.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.trading.common.ui.R
import com.trading.common.ui.bottomsheets.BottomSheetContainer
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 *
 * A specialized [BottomSheetAnimator] that displays bottom sheet `content` like a tooltip, a bit like
 * a modal popup.
 *
 * Each instance is linked to a component of type [View] somewhere in the hierarchy with an id of [anchorId] (if not set
 * or view is not found no additional positioning information is used and the reveal starts at the
 * bottom-end corner of the bottom sheet `content`).
 *
 * The animation configuration (duration, reveal interpolators and transitions) is read from the theme.
 *
 * @param anchorId resource id of the widget that will be used as the reveal point of the animation
 */
class TooltipBottomSheetAnimator(
    @IdRes private val anchorId: Int,

) : BottomSheetAnimator {

    private lateinit var transitionIn: Transition

    private lateinit var transitionOut: Transition

    private lateinit var revealInterpolatorIn: Interpolator

    private lateinit var revealInterpolatorOut: Interpolator

    private var duration: Long = 0

    /**
     * Set at the end of hide and cleared by show, so a second hide does nothing while the sheet is
     * closing.
     */
    private var hiding: Boolean = false

    /**
     * Resolved once in setup. It stays null when anchorId is 0 or the activity has no view with
     * that id.
     */
    private var anchorView: View? = null

    /**
     *
     * Computes the reveal point of [view] and the radius needed to cover it entirely.
     * The point is the center of [anchorView] translated into [view]'s coordinates, assuming [view] sits at the
     * bottom-end of its grandparent, or the bottom-end corner of [view] when there's no anchor.
     *
     * @return the x and y coordinates of the reveal point and the maximum radius
     */
    private fun computeRevealPoint(view: View, anchorView: View?): FloatArray {
        // The view must have a grandparent that is a View. Otherwise the cast throws
        // ClassCastException.
        val attachInfo = view.parent.parent as View
        val tangent = if (anchorView == null) {
            PointF(view.measuredWidth.toFloat(), view.measuredHeight.toFloat())
        } else {
            val parentPos = IntArray(2) { 0 }
            val anchorPos = IntArray(2) { 0 }
            attachInfo.getLocationOnScreen(parentPos)
            anchorView.getLocationOnScreen(anchorPos)
            // The container's assumed top-left on screen, at its grandparent's bottom-end.
            // Example: grandparent at (0, 100), size 1080x2000, view 800x600 gives (280, 1500). An
            // anchor centred at (980, 1900) then gives a point of (700, 400).
            val x = (parentPos[0] + attachInfo.width - view.measuredWidth)
            val y = (parentPos[1] + attachInfo.height - view.measuredHeight)
            PointF(
                (anchorPos[0] + anchorView.width / 2 - x).toFloat(),
                (anchorPos[1] + anchorView.height / 2 - y).toFloat()
            )
        }

        // Determine the maximum distance to the sides
        val maxLeft = view.measuredWidth.toFloat() / 2
        val maxTop = view.measuredHeight.toFloat() / 2
        // Distance to the farther edge on each axis. With an 800x600 view and the point (700,
        // 400), this is (700, 400), so the radius is hypot(700, 400) ≈ 806.
        val sides = floatArrayOf(
            tangent.x.takeIf { it >= maxLeft } ?: (view.measuredWidth - tangent.x),
            tangent.y.takeIf { it >= maxTop } ?: (view.measuredHeight - tangent.y)
        )

        val maxDistance = hypot(sides[0].toDouble(), sides[1].toDouble()).toFloat()
        return floatArrayOf(tangent.x, tangent.y, maxDistance)
    }

    /**
     * INVISIBLE keeps each child's space, so the container's size and the reveal radius stay
     * fixed. GONE children are left alone.
     */
    private fun hideChildren(group: ViewGroup) = group
        .children
        .filterNot { it is BottomSheetContainer } // Avoid bottom sheet content recursion
        .filter { it.visibility != View.GONE }
        .forEach { it.visibility = View.INVISIBLE }

    /**
     *
     * The reveal animation starts at the center of the anchor view or, when there's none, at the bottom-end
     * corner of [bottomSheetContainer].
     */
    override fun show(bottomSheet: ViewGroup, bottomSheetContainer: BottomSheetContainer) {
        // Reset so that hide works again after the sheet is shown again.
        hiding = false
        bottomSheet.visibility = View.VISIBLE
        // The background is removed after the next layout and restored once the reveal ends
        var backgroundReference: Drawable? = null
        // Removes itself on the first layout, so the background is captured only once per show.
        bottomSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                backgroundReference = bottomSheet.background
                (backgroundReference as? MaterialShapeDrawable)?.let {
                    it.interpolation = 1f
                }
                bottomSheet.background = null
            }
        })
        // Save the visibility of the children so it can be restored once the reveal ends
        val views = bottomSheetContainer.children.associateWith { it.visibility }
        hideChildren(bottomSheetContainer)

        val parent = bottomSheetContainer.parent.parent as View
        // Measure the container if it hasn't been laid out yet
        if (bottomSheetContainer.measuredWidth == 0 || bottomSheetContainer.measuredHeight == 0) {
            bottomSheetContainer.measure(
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        val revealPoint = computeRevealPoint(bottomSheetContainer, anchorView)
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            bottomSheetContainer,
            revealPoint[0].roundToInt(), revealPoint[1].roundToInt(), 0f, revealPoint[2]
        )
        circularReveal.duration = duration
        circularReveal.interpolator = revealInterpolatorIn
        circularReveal.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Removed first, so restarting this animator does not restore the children
                    // twice.
                    animation.removeListener(this)
                    // Starts before the visibility changes below, so transitionIn animates them.
                    TransitionManager.beginDelayedTransition(bottomSheetContainer, transitionIn)
                    bottomSheetContainer
                        .children
                        .filterNot { it is BottomSheetContainer }
                        .filter { it.visibility != View.GONE }
                        .forEach { it.visibility = views[it] ?: it.visibility }
                    bottomSheet.background = backgroundReference
                }
            }
        )
        circularReveal.start()
    }

    /**
     *
     * Hides the children with the out transition, then plays the circular reveal backwards and invokes
     * [onAnimationEnd] once it ends.
     *
     * Further calls are ignored until the bottom sheet is shown again.
     *
     */
    override fun hide(
        bottomSheet: ViewGroup,
        bottomSheetContainer: BottomSheetContainer,
        onAnimationEnd: () -> Unit
    ) {
        // A repeated call returns without ever invoking onAnimationEnd.
        if (hiding) {
            return
        }

        bottomSheet.background = null
        // The closing reveal is computed only when this listener fires, so it uses the container's
        // size at that moment.
        transitionOut.addListener(object : SingleShotOnEndTransitionListener() {
            override fun onTransitionEnd(transition: Transition) {
                super.onTransitionEnd(transition)
                val revealPoint = computeRevealPoint(bottomSheetContainer, anchorView)
                val p0 = revealPoint[0].roundToInt()
                val p1 = revealPoint[1].roundToInt()
                val maxR = revealPoint[2]
                val closeCircularReveal = ViewAnimationUtils.createCircularReveal(
                    bottomSheetContainer, p0, p1, maxR, 0f
                )
                closeCircularReveal.duration = duration
                closeCircularReveal.interpolator = revealInterpolatorOut
                closeCircularReveal.addListener(
                    SingleShotOnEndAnimationListener(onAnimationEnd)
                )
                closeCircularReveal.start()
            }
        })
        // Must come before hideChildren so that transitionOut captures and animates the visibility
        // change.
        TransitionManager.beginDelayedTransition(bottomSheetContainer, transitionOut)
        hideChildren(bottomSheetContainer)
        hiding = true
    }

    /**
     *
     * Loads the animation configuration from the theme, looks up the anchor view and hides [bottomSheet]
     * until it's shown.
     *
     */
    override fun setup(bottomSheet: ViewGroup, bottomSheetContainer: BottomSheetContainer) {
        val context = bottomSheet.context
        val configurationAttributesId = TypedValue()
        // Theme attribute referencing the tooltip animation style
        context.theme.resolveAttribute(2130970414, configurationAttributesId, true)
        // Read by index: 0 is the duration, 1 and 2 are the in and out interpolators, 3 and 4 are
        // the in and out transitions.
        val themedContext = context.obtainStyledAttributes(
            configurationAttributesId.resourceId, R.styleable.TooltipAnimation
        )
        val inflater = TransitionInflater.from(context)
        duration = themedContext.getInt(0, 0).toLong()
        revealInterpolatorIn = AnimationUtils.loadInterpolator(
            context, themedContext.getResourceId(1, 0)
        )
        revealInterpolatorOut = AnimationUtils.loadInterpolator(
            context, themedContext.getResourceId(2, 0)
        )

        // If inflation returns null, the transition stays uninitialized and show or hide throws.
        inflater.inflateTransition(themedContext.getResourceId(3, 0))?.let {
            transitionIn = it
        }
        inflater.inflateTransition(themedContext.getResourceId(4, 0))?.let {
            transitionOut = it
        }
        // Recycled only after the last indexed read.
        themedContext.recycle()
        // Anchor view whose center is used as the reveal point
        anchorView = anchorId.takeUnless { it == 0 }?.run {

            // Unwrap the context until reaching the activity holding the anchor
            var current: Context = context
            // Activity is itself a ContextWrapper, so it is checked first. A context that is no
            // wrapper stops the loop, and the anchor stays null.
            while (current !is Activity && current is ContextWrapper) {
                current = current.baseContext
            }
            (current as? Activity)?.findViewById<View>(this)
        }
        // Hidden until show makes it VISIBLE.
        bottomSheet.visibility = View.GONE
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Drops the behavior's state callbacks: the animator, not a drag, decides when the sheet hides.
        @Suppress("DEPRECATION")
        behavior.setBottomSheetCallback(null)
    }
}
