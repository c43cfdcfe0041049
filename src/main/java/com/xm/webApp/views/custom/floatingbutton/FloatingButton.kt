/*
 * A draggable floating button that the user can tap, fling or drag sideways to dismiss, reporting
 * each touch phase and visibility change to a FloatingButtonStateMachine. Touches flow through
 * onTouch. A press notifies the state machine and records the grip offset, and each move tracks
 * velocity and fades the button with its distance from its resting centre. A release either counts
 * as a tap or chooses between a fling, a drag-off to either side, or a snap back. Every dismissal
 * ends by setting the view GONE and sending Input.HIDE, while the state machine's outputs,
 * observed in init, start either the slide-out or the slide-in, and the slide-in sends Input.SHOW
 * when it finishes.
 */
package com.xm.webapp.views.custom.floatingbutton

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Parcelable
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.appcompat.view.ContextThemeWrapper
import com.trading.core.streams.EventObserver
import com.xm.webapp.R
import com.xm.webapp.views.custom.XmButtonV2
import com.xm.webapp.views.custom.floatingbutton.FloatingButtonStateMachine.Output
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

@SuppressLint("ClickableViewAccessibility")
internal class FloatingButton(context: ContextThemeWrapper) : XmButtonV2(context), View.OnTouchListener {

    /**
     * Fling bounds from ViewConfiguration in pixels per second; the release speed must fall inside
     * them for a fling.
     */
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity

    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity

    /**
     * Handler() with no arguments binds to the looper of the thread constructing the view.
     */
    internal val stateMachine = FloatingButtonStateMachine(Handler())

    private var velocityTracker: VelocityTracker? = null

    private var velocityX = 0F

    /**
     * The difference between the view's x and the finger's raw x at the press, added back on every
     * move so the button keeps the same point under the finger.
     */
    private var dragOffsetX = 0F

    private var centerX = 0F

    /**
     * Resting horizontal centre, set once after the first layout; every fade and dismiss decision
     * measures from it.
     */
    private var homeCenterX = 0F

    private val screenWidth = resources.displayMetrics.widthPixels

    /**
     * The last masked action seen; it is still ACTION_DOWN at release only if no ACTION_MOVE
     * arrived, which marks the gesture as a tap.
     */
    private var touchState = MotionEvent.ACTION_CANCEL

    /**
     * Alpha lost per pixel of drag: with a 1080 px screen, 0.3 / 540 ≈ 0.00056, so a 540 px drag
     * leaves alpha 0.7; the half width uses integer division.
     */
    private val fadeFactor = MIN_SCALE / (screenWidth / 2)

    init {
        setOnTouchListener(this)
        // x and width are still zero before layout, so the home centre is read on the next frame.
        post { homeCenterX = x + width / 2 }

        stateMachine.outputEvents.observeForever(object : EventObserver<Output>() {
            override fun onEventUnhandled(output: Output) {
                when (output) {
                    Output.SHOW -> animateHide()
                    // Skips the animation when the button is already visible, and otherwise resets
                    // translation and alpha left over from an earlier drag before sliding in.
                    Output.HIDE -> if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                        translationX = 0F
                        alpha = 1F
                        val alphaAnim = AlphaAnimation(0F, 1F).apply {
                            duration = ANIM_DURATION
                        }
                        val anim = AnimationUtils.loadAnimation(
                            context,
                            R.anim.slide_in_opposite
                        ).apply {
                            duration = ANIM_DURATION
                            fillAfter = true
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationRepeat(animation: Animation?) {
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    // The state machine is told the button is shown only after the
                                    // slide-in completes.
                                    stateMachine.onInput(FloatingButtonStateMachine.Input.SHOW)
                                }

                                override fun onAnimationStart(animation: Animation?) {
                                }

                            })
                        }
                        // Passing true shares one interpolator between the slide and the fade, so
                        // they move in step.
                        val animSet = AnimationSet(true).apply {
                            addAnimation(anim)
                            addAnimation(alphaAnim)
                        }
                        startAnimation(animSet)
                    }
                }
            }
        })
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stateMachine.onInput(FloatingButtonStateMachine.Input.TOUCHES_BEGAN)

                touchState = event.actionMasked
                dragOffsetX = view.x - event.rawX
                // One tracker is reused across gestures with its old samples cleared, and a new
                // one is obtained only when the last was recycled on release.
                velocityTracker?.clear()
                velocityTracker = velocityTracker ?: VelocityTracker.obtain()
                velocityTracker?.addMovement(event)
            }
            MotionEvent.ACTION_MOVE -> {
                touchState = event.actionMasked

                velocityTracker?.apply {
                    addMovement(event)
                    // A unit of 1000 gives xVelocity in pixels per second, matching the fling
                    // bounds.
                    computeCurrentVelocity(VELOCITY_PIXELS_PER_MILLI)
                    velocityX = xVelocity
                }

                view.x = event.rawX + dragOffsetX
                centerX = view.x + view.width / 2
                val abs = abs(centerX - homeCenterX)
                // Alpha is not clamped: with the example above, a drag of a full 1080 px gives
                // 0.4.
                alpha = (1 - fadeFactor * abs)
            }
            MotionEvent.ACTION_UP -> {
                // Any move, however small, turns the release into a drag, so a tap needs no
                // ACTION_MOVE between down and up.
                if (touchState == MotionEvent.ACTION_DOWN) {
                    performClick()
                    animateHide()
                } else {
                    stateMachine.onInput(FloatingButtonStateMachine.Input.TOUCHES_STOPPED)

                    // A fling needs more than 150 px of travel from home and a speed inside the
                    // system range; for example, 200 px right at 2500 px/s flings to +screenWidth,
                    // with sign choosing the side.
                    val hasMovedApart = abs(centerX - homeCenterX) > FLING_DISTANCE_MIN
                    val velocityFits =
                        abs(velocityX).toInt() in minFlingVelocity..maxFlingVelocity
                    if (hasMovedApart && velocityFits) {
                        animateTo(
                            screenWidth * sign(centerX - homeCenterX),
                            0F,
                            computeDuration(),
                            true
                        )
                    } else {
                        // Without a fling, a centre moved more than half the button width
                        // dismisses to that side; otherwise the button snaps back fully opaque.
                        when {
                            centerX > homeCenterX + view.width / 2 -> {
                                animateTo(
                                    screenWidth.toFloat(),
                                    0F,
                                    computeDuration(),
                                    true
                                )
                            }
                            centerX < homeCenterX - view.width / 2 -> {
                                animateTo(
                                    -screenWidth.toFloat(),
                                    0F,
                                    computeDuration(),
                                    true
                                )
                            }
                            else -> {
                                animateTo(0F, 1f, MAX_SNAP_ANIM_DURATION)
                            }
                        }
                    }
                }

                // Released here so the next ACTION_DOWN obtains a fresh tracker.
                velocityTracker?.recycle()
                velocityTracker = null
            }
            else -> return false
        }
        return true
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Hides the button and notifies the state machine before the superclass saves the view
        // state.
        stateMachine.onInput(FloatingButtonStateMachine.Input.HIDE)
        visibility = View.GONE
        return super.onSaveInstanceState()
    }

    /**
     * Computes required animation duration for flinging the view right or left side of the screen
     */
    private fun computeDuration(): Long {
        // Distance to the right edge divided by the speed in px/s gives seconds; for example, x
        // 300 on a 1080 px screen at 2600 px/s is 0.3 s, or 300 ms. A zero velocity yields
        // infinity, which converts to Long.MAX_VALUE and is then capped by animateTo.
        val horizontalDistance: Float = screenWidth - x
        val s = abs(horizontalDistance / velocityX)
        return (s * 1000).toLong()
    }

    /**
     * Animates translationX and alpha with the duration capped at 300 ms; when finishing is true,
     * the end action makes the view GONE and sends Input.HIDE.
     */
    private fun animateTo(x: Float, alpha: Float, duration: Long, finishing: Boolean = false) {
        animate().translationX(x)
            .alpha(alpha)
            .withEndAction {
                if (finishing) {
                    this@FloatingButton.visibility = View.GONE
                    stateMachine.onInput(FloatingButtonStateMachine.Input.HIDE)
                }
            }
            .setDuration(min(duration, MAX_SNAP_ANIM_DURATION))
    }

    /**
     * Slides down and fades out together over 300 ms; fillAfter holds the faded end frame until
     * the listener makes the view GONE and sends Input.HIDE.
     */
    private fun animateHide() {
        val alphaAnim = AlphaAnimation(1F, 0F).apply {
            duration = ANIM_DURATION
        }
        val anim = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom).apply {
            duration = ANIM_DURATION
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    this@FloatingButton.visibility = View.GONE
                    stateMachine.onInput(FloatingButtonStateMachine.Input.HIDE)
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            })
        }
        val animSet = AnimationSet(true).apply {
            addAnimation(anim)
            addAnimation(alphaAnim)
        }
        startAnimation(animSet)
    }

    companion object {
        // Fling distance threshold in pixels -> if the view is dragged further than 150px,
        // it's valid for fling recognition.
        // Otherwise animateTo by drag.
        private const val FLING_DISTANCE_MIN = 150

        // Alpha the view loses when dragged by half the screen width.
        private const val MIN_SCALE = .3F

        /**
         * Upper bound on every animateTo duration, including the computed fling durations.
         */
        private const val MAX_SNAP_ANIM_DURATION = 300L

        private const val ANIM_DURATION = 300L

        /**
         * The units argument for computeCurrentVelocity; 1000 yields pixels per second.
         */
        private const val VELOCITY_PIXELS_PER_MILLI = 1000
    }
}
