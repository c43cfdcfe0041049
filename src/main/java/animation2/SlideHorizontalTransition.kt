package animation2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.util2.GarladorLogger as SdkLogger
import overlay2.OverlayContainerView
import overlay2.OverlayViews

/**
 * Horizontal slide transition with precise timing coordination.
 * Background fades first (0.0-0.33), then web view fades and content slides horizontally (0.35-0.68), then dismiss (0.70-1.0)
 */
class SlideHorizontalTransition : AnimationCallbacks {
    /**
     * Fractions of animationDuration: each phase lasts 0.3333, starting at 0, 0.3533 and 0.7067,
     * so the set ends at 1.04. For 300 ms, phases start at 0, 106 and 212 ms and end at 312 ms.
     */
    private val DETACH_START_TIME = 0.0f
    private val DETACH_START_TIME_BACKDROP_FRACTION = 0.7066667f
    private val DETACH_MARCH = 0.35333335f
    private val DETACH_FRACTION = 0.33333334f
    override fun bindViews(components: OverlayViews) {
        ViewStateHelper.resetViews(components)
    }

    /**
     * Plays the entrance animation: overlay elements fade in while content slides in from the side.
     */
    override fun animateShow(
        container: OverlayContainerView,
        components: OverlayViews,
        animationDuration: Long,
        callback: (() -> Unit)?
    ) {
        SdkLogger.logDebug("W", "🎬 Animation starting - duration: ${animationDuration}ms")
        SdkLogger.logDebug("W", "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001")

        // Calculate container width for slide animation
        val containerWidth = container.width.toFloat()
        // Content is placed one container width to the right before the set starts, so it stays
        // there through the phase-two delay. An unmeasured container has width 0, and content then
        // only fades.
        components.contentView.translationX = containerWidth

        // All animators are played together, and each startDelay alone decides the order of the
        // phases.
        val animatorSet = AnimatorSet()
        val animatorList = mutableListOf<android.animation.Animator>()

        // Phase 1: Background appears first with precisely timed animation
        container.visibility = View.VISIBLE

        // The container must be made VISIBLE here, because the exit hide listener leaves it GONE.
        val containerAlpha = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f).apply {
            // toLong truncates toward zero. A duration of 0 makes every delay and duration 0, so
            // views jump to their final values.
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * DETACH_START_TIME).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideHorizontalBackgroundAnimationListener())
        }
        animatorList.add(containerAlpha)

        // Phase 1: Background appears first with precisely timed animation
        val backdropAlpha = ObjectAnimator.ofFloat(components.backdropView, "alpha", 0f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * DETACH_START_TIME).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorList.add(backdropAlpha)

        // Phase 2: Web view and content appear with precise timing and content slides in the same phase
        val contentAlpha = ObjectAnimator.ofFloat(components.contentView, "alpha", 0f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideHorizontalContentAnimationListener())
        }
        animatorList.add(contentAlpha)

        // Phase 2: Content slides horizontally
        val contentSlide =
            ObjectAnimator.ofFloat(components.contentView, "translationX", containerWidth, 0f).apply {
                // The slide ends at translationX 0, the rest position, with the same delay and
                // length as the content fade.
                duration = (animationDuration * DETACH_FRACTION).toLong()
                startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            }
        animatorList.add(contentSlide)

        // Web view appears with content in the same phase
        val webAlpha = ObjectAnimator.ofFloat(components.webView, "alpha", 0f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorList.add(webAlpha)

        // Phase 3: Dismiss appears after content is visible
        val dismissAlpha = ObjectAnimator.ofFloat(components.dismissView, "alpha", 0f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            // Dismiss starts after content ends at 0.6867, so the set completes at 1.04 ×
            // animationDuration.
            startDelay = (animationDuration * DETACH_START_TIME_BACKDROP_FRACTION).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideHorizontalDismissAnimationListener())
        }
        animatorList.add(dismissAlpha)

        // Set up the animation sequence
        animatorSet.playTogether(animatorList)

        // Call the completion callback when animations end
        animatorSet.addListener(SlideHorizontalAnimationCompletionListener(callback))

        // Start animations
        animatorSet.start()
    }


    /**
     * Plays the exit animation, then hides the container.
     */
    override fun animateHide(
        container: OverlayContainerView,
        components: OverlayViews,
        animationDuration: Long,
        callback: (() -> Unit)?
    ) {
        SdkLogger.logDebug("W", "🎬 Detach animation starting - duration: ${animationDuration}ms")
        SdkLogger.logDebug("W", "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001")

        // Calculate container width for slide animation
        val containerWidth = container.width.toFloat()

        val animatorSet = AnimatorSet()
        val animatorList = mutableListOf<android.animation.Animator>()

        // Phase 3: Dismiss fades out first
        val dismissAlpha = ObjectAnimator.ofFloat(components.dismissView, "alpha", 1f, 0f).apply {
            // The exit reverses the entrance: dismiss first, content and web view next, and
            // backdrop and container last.
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * DETACH_START_TIME).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideHorizontalDismissFadeOutListener())
        }
        animatorList.add(dismissAlpha)

        // Phase 2: Web view and content fade and content slides out second
        val contentAlpha = ObjectAnimator.ofFloat(components.contentView, "alpha", 1f, 0f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideHorizontalContentFadeOutListener())
        }
        animatorList.add(contentAlpha)

        // Also slide content out in phase 2
        val contentSlide =
            ObjectAnimator.ofFloat(components.contentView, "translationX", 0f, containerWidth).apply {
                // Content slides right by the width measured at exit start and stays there. The
                // next entrance sets translationX again before it starts.
                duration = (animationDuration * DETACH_FRACTION).toLong()
                startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            }
        animatorList.add(contentSlide)

        // Also fade web view with content in phase 2
        val webAlpha = ObjectAnimator.ofFloat(components.webView, "alpha", 1f, 0f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorList.add(webAlpha)

        // Phase 1: Background fades out last
        val backgroundAlpha = ObjectAnimator.ofFloat(components.backdropView, "alpha", 1f, 0f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME_BACKDROP_FRACTION)).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideHorizontalBackgroundFadeOutListener())
        }
        animatorList.add(backgroundAlpha)

        // The container fades in the final phase, so it is already transparent when the hide
        // listener sets it GONE.
        val containerAlpha = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME_BACKDROP_FRACTION)).toLong()
        }
        animatorList.add(containerAlpha)

        // Set up the animation sequence
        animatorSet.playTogether(animatorList)

        // Call the completion callback when animations end
        animatorSet.addListener(SlideHorizontalHideListener(container, callback))

        // Start animations
        animatorSet.start()
    }
}
