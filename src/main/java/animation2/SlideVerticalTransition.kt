package animation2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.util2.GarladorLogger as SdkLogger
import overlay2.OverlayContainerView
import overlay2.OverlayViews

/**
 * Vertical slide transition with precise timing coordination.
 * Background fades first (0.0-0.33), then web view fades and content slides vertically (0.35-0.68), then dismiss (0.70-1.0)
 */
class SlideVerticalTransition : AnimationCallbacks {
    /**
     * Fractions of animationDuration: phases last 0.3333 and start at 0, 0.3533 and 0.7067, so the
     * set ends at 1.04. For 300 ms, phases start at 0, 106 and 212 ms and end at 312 ms.
     */
    private val DETACH_START_TIME = 0.0f
    private val DETACH_START_TIME_BACKDROP_FRACTION = 0.7066667f
    private val DETACH_MARCH = 0.35333335f
    private val DETACH_FRACTION = 0.33333334f
    override fun bindViews(components: OverlayViews) {
        ViewStateHelper.resetViews(components)
    }

    /**
     * Plays the entrance animation: overlay elements fade in while content slides down into place.
     */
    override fun animateShow(
        container: OverlayContainerView,
        components: OverlayViews,
        animationDuration: Long,
        callback: (() -> Unit)?
    ) {
        SdkLogger.logDebug("M", "🎬 Animation starting - duration: ${animationDuration}ms")
        SdkLogger.logDebug("M", "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001")

        // Calculate container height for slide animation
        val containerHeight = container.height.toFloat()
        // Content is moved one container height above its rest position before the set starts, so
        // it waits there during the phase-two delay. If the container has not been laid out,
        // height is 0 and content only fades.
        components.contentView.translationY = -containerHeight

        // Every animator is played together, and startDelay alone sets the order of the phases.
        val animatorSet = AnimatorSet()
        val animatorList = mutableListOf<android.animation.Animator>()

        // Phase 1: Background appears first with precisely timed animation
        container.visibility = View.VISIBLE

        // The container must be VISIBLE first, because the exit hide listener leaves it GONE.
        val containerAlpha = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f).apply {
            // toLong truncates toward zero. With a duration of 0, every delay and duration is 0
            // and views jump to their end values.
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * DETACH_START_TIME).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(BackgroundAnimationListener())
        }
        animatorList.add(containerAlpha)

        // Phase 1: Background appears first with precisely timed animation
        val backdropAlpha = ObjectAnimator.ofFloat(components.backdropView, "alpha", 0f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * DETACH_START_TIME).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorList.add(backdropAlpha)

        // Phase 2: Web view and content appear with precise timing
        val contentAlpha = ObjectAnimator.ofFloat(components.contentView, "alpha", 0f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(ContentAnimationListener())
        }
        animatorList.add(contentAlpha)

        // Phase 2: Content slides down into place in the same phase
        val contentSlide =
            ObjectAnimator.ofFloat(components.contentView, "translationY", -containerHeight, 0f).apply {
                // The slide ends at translationY 0, the rest position, and shares its timing with
                // the content fade.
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
            // The dismiss fade starts after content has finished at 0.6867, so the whole set lasts
            // 1.04 × animationDuration.
            startDelay = (animationDuration * DETACH_START_TIME_BACKDROP_FRACTION).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(DismissAnimationListener())
        }
        animatorList.add(dismissAlpha)

        // Set up the animation sequence
        animatorSet.playTogether(animatorList)

        // Call the completion callback when animations end
        animatorSet.addListener(AnimationCompletionListener(callback))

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
        SdkLogger.logDebug("M", "🎬 Detach animation starting - duration: ${animationDuration}ms")
        SdkLogger.logDebug("M", "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001")

        // Calculate container height for slide animation
        val containerHeight = container.height.toFloat()

        val animatorSet = AnimatorSet()
        val animatorList = mutableListOf<android.animation.Animator>()

        // Phase 3: Dismiss fades out first
        val dismissAlpha = ObjectAnimator.ofFloat(components.dismissView, "alpha", 1f, 0f).apply {
            // The exit reverses the entrance order: dismiss, then content and web view, then
            // backdrop and container last.
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * DETACH_START_TIME).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(DismissFadeOutListener())
        }
        animatorList.add(dismissAlpha)

        // Phase 2: Web view and content fade and content slides out second
        val contentAlpha = ObjectAnimator.ofFloat(components.contentView, "alpha", 1f, 0f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideVerticalContentFadeOutListener())
        }
        animatorList.add(contentAlpha)

        // Also slide content out in phase 2
        val contentSlide =
            ObjectAnimator.ofFloat(components.contentView, "translationY", 0f, -containerHeight).apply {
                // Uses the height measured when the exit began. Content is left at
                // -containerHeight, and the next entrance sets it again before starting.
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
            addListener(SlideVerticalBackdropFadeOutListener())
        }
        animatorList.add(backgroundAlpha)

        // The container fades in the last phase, so its alpha is 0 by the time the hide listener
        // sets it GONE.
        val containerAlpha = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME_BACKDROP_FRACTION)).toLong()
        }
        animatorList.add(containerAlpha)

        // Set up the animation sequence
        animatorSet.playTogether(animatorList)

        // Call the completion callback when animations end
        animatorSet.addListener(SlideVerticalHideListener(container, callback))

        // Start animations
        animatorSet.start()
    }
}
