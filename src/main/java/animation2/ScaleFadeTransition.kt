/*
 * Plays staged entrance and exit animations over the overlay's container, backdrop, content, web
 * and dismiss views. Every animator goes into one AnimatorSet played together, and the order comes
 * only from start delays, each a fraction of animationDuration, with every animator lasting a
 * third of it. animateShow fades the container and backdrop in, then the content (scaling up from
 * 0.8) with the web view, then the dismiss view. animateHide runs the same phases in reverse and
 * ends through ScaleFadeHideListener. bindViews resets the four component views to visible and
 * transparent, the state the show animators start from.
 */
package animation2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.util2.GarladorLogger as SdkLogger
import overlay2.OverlayContainerView
import overlay2.OverlayViews

/**
 * Scale/fade transition with precise timing coordination.
 * Background fades first (0.0-0.33), then web view fades and content fades and scales (0.35-0.68), then dismiss (0.70-1.0)
 */
class ScaleFadeTransition : AnimationCallbacks {
    /**
     * Start fraction of the first phase; zero, so the first animators start as soon as the set
     * starts.
     */
    private val DETACH_START_TIME = 0.0f
    /**
     * Start fraction of the last phase; 0.7066667 + 0.33333334 = 1.04, so the last phase ends
     * slightly past animationDuration (for 1000 ms: delay 706 ms, end 1039 ms).
     */
    private val DETACH_START_TIME_BACKDROP_FRACTION = 0.7066667f
    /**
     * Start fraction of the middle phase; for 1000 ms the delay is 353 ms and the phase ends at
     * 686 ms, leaving a 20 ms gap after the first phase ends at 333 ms.
     */
    private val DETACH_MARCH = 0.35333335f
    /**
     * Length of every animator as a fraction of animationDuration; toLong truncates, so 1000 ms
     * gives 333 ms.
     */
    private val DETACH_FRACTION = 0.33333334f
    /**
     * Sets backdrop, content, dismiss and web views visible at alpha 0 through ViewStateHelper.
     */
    override fun bindViews(components: OverlayViews) {
        ViewStateHelper.resetViews(components)
    }

    /**
     * Plays the entrance animation: overlay elements fade and scale in.
     */
    override fun animateShow(
        container: OverlayContainerView,
        components: OverlayViews,
        animationDuration: Long,
        callback: (() -> Unit)?
    ) {
        SdkLogger.logDebug("D", "🎬 Animation starting - duration: ${animationDuration}ms")
        // The timings in this message are fixed text, not computed from the fields, so changing
        // the fractions does not change what is logged.
        SdkLogger.logDebug("D", "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001")

        // Each animator is given its own start delay and all are played together, so phases
        // overlap only as far as those delays allow.
        val animatorSet = AnimatorSet()
        val animatorList = mutableListOf<android.animation.Animator>()

        // Phase 1: Background appears first
        container.visibility = View.VISIBLE

        // The container was made visible just above, so its fade from 0 to 1 can be seen.
        val containerAlpha = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f).apply {
            // Zero animationDuration makes every duration and delay zero, so all steps jump to
            // their end values; a negative one gives a negative duration, which ObjectAnimator
            // rejects with IllegalArgumentException.
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * DETACH_START_TIME).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(ScaleFadeBackgroundAnimationListener())
        }
        animatorList.add(containerAlpha)

        // Phase 1: Background appears first with precisely timed animation
        val backdropAlpha = ObjectAnimator.ofFloat(components.backdropView, "alpha", 0f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * DETACH_START_TIME).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorList.add(backdropAlpha)

        // Phase 2: Content fades and scales in with precise timing
        val retractContentAlpha = ObjectAnimator.ofFloat(components.contentView, "alpha", 0f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            // The content waits for the middle-phase delay, so it starts fading in only after the
            // backdrop has finished.
            startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(ScaleFadeContentAnimationListener())
        }
        animatorList.add(retractContentAlpha)

        val retractContentScaleX = ObjectAnimator.ofFloat(components.contentView, "scaleX", 0.8f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            // With tension 1.2 the scale passes slightly beyond 1 before settling at 1, giving a
            // small bounce.
            interpolator = OvershootInterpolator(1.2f)
        }
        animatorList.add(retractContentScaleX)

        val retractContentScaleY = ObjectAnimator.ofFloat(components.contentView, "scaleY", 0.8f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            interpolator = OvershootInterpolator(1.2f)
        }
        animatorList.add(retractContentScaleY)

        // Web view appears with content in the second phase
        val retractWebAlpha = ObjectAnimator.ofFloat(components.webView, "alpha", 0f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorList.add(retractWebAlpha)

        // Phase 3: Dismiss appears after content is visible
        val slamDismissAlpha = ObjectAnimator.ofFloat(components.dismissView, "alpha", 0f, 1f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            // The dismiss view takes the last-phase delay, so it appears only after the content
            // has finished.
            startDelay = (animationDuration * DETACH_START_TIME_BACKDROP_FRACTION).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(ScaleFadeDismissFadeInListener())
        }
        animatorList.add(slamDismissAlpha)

        // Set up the animation sequence
        animatorSet.playTogether(animatorList)

        // Call the completion callback when animations end
        animatorSet.addListener(ScaleFadeAnimationCompletionListener(callback))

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
        SdkLogger.logDebug("D", "🎬 Detach animation starting - duration: ${animationDuration}ms")
        SdkLogger.logDebug("D", "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001")

        // The exit uses the same fractions as the entrance, in the reverse order of views.
        val animatorSet = AnimatorSet()
        val animatorList = mutableListOf<android.animation.Animator>()

        // Phase 3: Dismiss fades out first
        val dismissAlpha = ObjectAnimator.ofFloat(components.dismissView, "alpha", 1f, 0f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * DETACH_START_TIME).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(ScaleFadeDismissFadeOutListener())
        }
        animatorList.add(dismissAlpha)

        // Phase 2: Web view and content retract second
        val contentAlpha = ObjectAnimator.ofFloat(components.contentView, "alpha", 1f, 0f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME + DETACH_MARCH)).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(ScaleFadeContentFadeOutListener())
        }
        animatorList.add(contentAlpha)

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
            addListener(ScaleFadeBackdropFadeOutListener())
        }
        animatorList.add(backgroundAlpha)

        // With no interpolator set, this animator uses ValueAnimator's default
        // AccelerateDecelerateInterpolator, so it matches the backdrop fade.
        val containerAlpha = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f).apply {
            duration = (animationDuration * DETACH_FRACTION).toLong()
            startDelay = (animationDuration * (DETACH_START_TIME_BACKDROP_FRACTION )).toLong()
        }
        // The set ends when this last-phase animator ends, at about 1.04 times animationDuration,
        // and only then does the hide listener run.
        animatorList.add(containerAlpha)

        // Set up the animation sequence
        animatorSet.playTogether(animatorList)

        // Call the completion callback when animations end
        animatorSet.addListener(ScaleFadeHideListener(container, callback))

        // Start animations
        animatorSet.start()
    }
}
