/*
 * Shows and hides an overlay with one AnimatorSet of parallel ObjectAnimators, staggered by start
 * delays into three phases of a third of the duration each, starting at 0, 0.353 and 0.707 of it.
 * Show fades in the container and backdrop first. It then fades the content in while three chained
 * translationY animators bounce it up past rest, back down and to zero, alongside the web view
 * fade, and finally fades in the dismiss view. Hide runs the same phases in reverse with alpha
 * only, and its end listener hides the container before onFinished runs. bindViews only delegates
 * to ViewStateHelper.resetViews.
 */
package animation2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import app.util2.GarladorLogger as SdkLogger
import animation2.AnimatorConfigurer.configureAnimator
import overlay2.OverlayContainerView
import overlay2.OverlayViews

/**
 * Rebound-style bounce animation: background fade -> content bounce rebound -> web fade
 */
class BounceTransition : AnimationCallbacks {
    
    override fun bindViews(components: OverlayViews) {
        ViewStateHelper.resetViews(components)
    }

    /**
     * Rebound-style animation using translationY for bounce effect
     */
    override fun animateShow(container: OverlayContainerView, components: OverlayViews, duration: Long, onFinished: (() -> Unit)?) {
        // duration is the nominal total, but the last phase ends at 1.04 of it, so the set runs
        // slightly longer: 900 ms gives 936 ms.
        SdkLogger.logDebug(this.getLogTag(), "🎬 Animation starting - duration: ${duration}ms")
        // Fixed text, not computed from the fractions below, so it must be edited by hand if they
        // change.
        SdkLogger.logDebug(this.getLogTag(), "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001")
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()
        
        // Set container to visible as the first animation step
        container.visibility = android.view.View.VISIBLE
        
        // 1. Container fade in
        val containerFadeIn = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f).apply {
            // A third of the duration, starting at once: for 900 ms that is 300 ms from 0, the
            // same window as the backdrop fade.
            this.duration = (duration * 0.33333334f).toLong()
            startDelay = (duration * 0.0f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(BounceBackgroundAnimationListener())
        }
        animators.add(containerFadeIn)
        
        // 2. Background fade in
        val backdropFadeIn = ObjectAnimator.ofFloat(components.backdropView, "alpha", 0f, 1f).apply {
            configureAnimator(this, (duration * 0.33333334f).toLong(), (duration * 0.0f).toLong())
        }
        animators.add(backdropFadeIn)
        
        // Length of the content phase, reused as the base for splitting the bounce. startDelay
        // begins it 0.02 of the duration after the first phase ends: 300 ms and 318 ms for 900 ms.
        val totalAnimationDuration = (duration * 0.33333334f).toLong()
        val startDelay = (duration * 0.35333335f).toLong()
        // Content fade in
        val contentFadeIn = ObjectAnimator.ofFloat(components.contentView, "alpha", 0f, 1f)
        // Content reaches full alpha at 40% of the phase, 120 ms of a 300 ms phase, the same
        // moment the upward move peaks.
        val fadeInDuration = (totalAnimationDuration * 0.4f).toLong() // 40% of total time for fast fade-in
        configureAnimator(contentFadeIn, fadeInDuration, startDelay)
        animators.add(contentFadeIn)
        
        // 3-5. Bounce animation
        val startY = 30f    // Start below the final position
        // Offsets are in pixels from the laid-out position, and the path is 30 -> -10 -> 5 -> 0.
        val bounceY = -10f  // Bounce up
        val finalY = 5f    // Small bounce beyond final position
        
        // Bounce up from below
        val bounceUp = ObjectAnimator.ofFloat(components.contentView, "translationY", startY, bounceY)
        val bounceUpDuration = (totalAnimationDuration * 0.4f).toLong() // 40% of total time
        // Uses the content start delay, so the rise and the fade-in begin and end together.
        configureAnimator(bounceUp, bounceUpDuration, startDelay)
        animators.add(bounceUp)
        
        // Bounce to final position with slight overshoot
        val bounceSettle = ObjectAnimator.ofFloat(components.contentView, "translationY", bounceY, finalY).apply {
            val overshootDuration = (totalAnimationDuration * 0.3f).toLong() // 30% of total time
            this.duration = overshootDuration
            // Chains directly after bounceUp ends: for 900 ms it runs from 438 to 528 ms.
            this.startDelay = startDelay + bounceUpDuration
            interpolator = AccelerateDecelerateInterpolator()
        }
        animators.add(bounceSettle)
        
        // Small settle back to exact position
        val finalSettle = ObjectAnimator.ofFloat(components.contentView, "translationY", finalY, 0f).apply {
            val settleDuration = (totalAnimationDuration * 0.3f).toLong() // 30% of total time
            this.duration = settleDuration
            // Starts at 0.4 + 0.3 = 0.7 of the phase, where bounceSettle ends: 318 + 210 = 528 ms,
            // ending at 618 ms. The three translation steps together fill the phase. Each bound is
            // truncated separately, so adjacent steps can differ by a millisecond.
            this.startDelay = startDelay + (totalAnimationDuration * 0.7f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
        animators.add(finalSettle)
        
        
        // 6. WebView fade in - same delay as content start
        val webViewFadeIn = ObjectAnimator.ofFloat(components.webView, "alpha", 0f, 1f).apply {
            // Spans the whole content phase, 318 to 618 ms for 900 ms, while content alpha
            // completes in the phase's first 40%.
            configureAnimator(this, totalAnimationDuration, startDelay)
        }
        animators.add(webViewFadeIn)
        
        // 7. Dismiss button fade in - starts at 0.71 progress
        val dismissFadeIn = ObjectAnimator.ofFloat(components.dismissView, "alpha", 0f, 1f).apply {
            this.duration = (duration * 0.33333334f).toLong()
            // The third phase starts at 0.707 of the duration, 636 ms for 900 ms, and ends at 936
            // ms, past the nominal duration.
            this.startDelay = (duration * 0.7066667f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(BounceDismissAnimationListener())
        }
        animators.add(dismissFadeIn)
        
        // Combine all animations
        animatorSet.playTogether(animators)
        // The set ends only after its latest child, the dismiss fade, and this listener is the one
        // handed onFinished.
        animatorSet.addListener(BounceAnimationCompletionListener(onFinished))
        animatorSet.start()
    }

    
    /**
     * Same phase timing as animateShow in reverse order: dismiss view, then content with the web
     * view, then backdrop with the container. Content translationY is left unchanged, so only
     * alpha moves.
     */
    override fun animateHide(container: OverlayContainerView, components: OverlayViews, duration: Long, onFinished: (() -> Unit)?) {
        SdkLogger.logDebug(this.getLogTag(), "🎬 Detach animation starting - duration: ${duration}ms")
        SdkLogger.logDebug(this.getLogTag(), "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001")
        
        
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()
        
        // Dismiss button fade out
        val dismissAnimator = ObjectAnimator.ofFloat(components.dismissView, "alpha", 1f, 0f).apply {
            // 0 to 300 ms for a 900 ms duration.
            this.duration = (duration * 0.33333334f).toLong()
            startDelay = (duration * 0.0f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(BounceDismissFadeOutListener())
        }
        animators.add(dismissAnimator)
        
        // Content fade out
        val contentFadeAnimator = ObjectAnimator.ofFloat(components.contentView, "alpha", 1f, 0f).apply {
            this.duration = (duration * 0.33333334f).toLong()
            // Starts 0.02 of the duration after the dismiss fade ends: 318 ms for 900 ms.
            startDelay = (duration * 0.35333335f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(BounceContentFadeOutListener())
        }
        animators.add(contentFadeAnimator)
        
        // WebView fade out (together with content)
        val webViewFadeOut = ObjectAnimator.ofFloat(components.webView, "alpha", 1f, 0f).apply {
            configureAnimator(this, (duration * 0.33333334f).toLong(), (duration * 0.35333335f).toLong())
        }
        animators.add(webViewFadeOut)
        
        // Background fade out
        val backgroundFadeOut = ObjectAnimator.ofFloat(components.backdropView, "alpha", 1f, 0f).apply {
            this.duration = (duration * 0.33333334f).toLong()
            // Final phase, 636 to 936 ms for 900 ms, running together with the container fade
            // below.
            startDelay = (duration * 0.7066667f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(BounceBackgroundFadeOutListener())
        }
        animators.add(backgroundFadeOut)
        
        // Container fade out
        val containerFadeOut = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f).apply {
            configureAnimator(this, (duration * 0.33333334f).toLong(), (duration * 0.7066667f).toLong())
        }
        animators.add(containerFadeOut)
        
        animatorSet.playTogether(animators)
        // The detach listener makes the container GONE and only then calls onFinished, so
        // onFinished sees the overlay already hidden.
        animatorSet.addListener(BounceDetachListener(container, onFinished))
        animatorSet.start()
    }
}
