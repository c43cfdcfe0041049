/*
 * Shows and hides an overlay by moving its content vertically by the container's current height,
 * using one AnimatorSet of parallel animators. Start delays split them into three phases, each a
 * third of the duration, beginning at 0, 0.353 and 0.707 of it. Show fades in the container and
 * backdrop, then fades the content in and slides it up from below together with the web view fade,
 * then fades in the dismiss view. Hide runs the phases in reverse and slides the content down. Its
 * end listener makes the container GONE before calling onFinished.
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
 * SlideUp animation: dismiss fade -> content slide out down -> web fade -> backdrop fade -> container fade
 */
class SlideUpTransition : AnimationCallbacks {
    
    override fun bindViews(components: OverlayViews) {
        ViewStateHelper.resetViews(components)
    }
    override fun animateShow(container: OverlayContainerView, components: OverlayViews, duration: Long, onFinished: (() -> Unit)?) {
        SdkLogger.logDebug(this.getLogTag(), "🎬 Animation starting - duration: ${duration}ms")
        SdkLogger.logDebug(this.getLogTag(), "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001")
        // Height is read when called, so the container must already be laid out. With height 0 the
        // content only fades.
        val slideDistance = container.height.toFloat()
        // Applied before starting, so the content waits one full height below its resting place
        // through the 0.353 delay.
        components.contentView.translationY = slideDistance  // Start below screen
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()
        // Set container to visible as the first animation step
        container.visibility = android.view.View.VISIBLE
        
        // 1. Container fade in
        val containerFadeIn = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f).apply {
            this.duration = (duration * 0.33333334f).toLong()
            startDelay = (duration * 0.0f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideUpBackgroundAnimationListener())
        }
        animators.add(containerFadeIn)
        
        // 2. Background fade in
        val backdropFadeIn = ObjectAnimator.ofFloat(components.backdropView, "alpha", 0f, 1f).apply {
            configureAnimator(this, (duration * 0.33333334f).toLong(), (duration * 0.0f).toLong())
        }
        animators.add(backdropFadeIn)
        
        // 3. Content fade in
        val contentFadeIn = ObjectAnimator.ofFloat(components.contentView, "alpha", 0f, 1f).apply {
            this.duration = (duration * 0.33333334f).toLong()
            // Content, slide and web view share this window: 318 to 618 ms for 900 ms.
            startDelay = (duration * 0.35333335f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideUpContentAnimationListener())
        }
        animators.add(contentFadeIn)
        
        // 4. Content slide up
        val contentSlideUp = ObjectAnimator.ofFloat(components.contentView, "translationY", slideDistance, 0f).apply {
            // Moves from height to 0, for example 1920 to 0 px, in step with the content fade.
            configureAnimator(this, (duration * 0.33333334f).toLong(), (duration * 0.35333335f).toLong())
        }
        animators.add(contentSlideUp)
        
        // 5. WebView fade in - same delay as content start
        val webViewFadeIn = ObjectAnimator.ofFloat(components.webView, "alpha", 0f, 1f).apply {
            configureAnimator(this, (duration * 0.33333334f).toLong(), (duration * 0.35333335f).toLong())
        }
        animators.add(webViewFadeIn)
        
        // 6. Dismiss button fade in - starts at 0.71 progress
        val dismissFadeIn = ObjectAnimator.ofFloat(components.dismissView, "alpha", 0f, 1f).apply {
            this.duration = (duration * 0.33333334f).toLong()
            // Final phase, 636 to 936 ms for 900 ms, so the set outlasts duration by about 4%.
            startDelay = (duration * 0.7066667f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideUpDismissAnimationListener())
        }
        animators.add(dismissFadeIn)
        
        // Combine all animations
        animatorSet.playTogether(animators)
        // onFinished is handed to the listener on the whole set. The set ends when its latest
        // child, the dismiss fade, ends.
        animatorSet.addListener(SlideUpAnimationCompletionListener(onFinished))
        animatorSet.start()
    }

    
    /**
     * Animate the dismissal of the overlay (container fade out + content fade and slide down)
     */
    override fun animateHide(container: OverlayContainerView, components: OverlayViews, duration: Long, onFinished: (() -> Unit)?) {

        SdkLogger.logDebug(this.getLogTag(), "🎬 Detach animation starting - duration: ${duration}ms")
        SdkLogger.logDebug(this.getLogTag(), "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001")
        
        
        // Height is read again here, so a container resized since show slides by its new height.
        val slideDistance = container.height.toFloat()
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()
        
        // Dismiss button fade out
        val dismissAnimator = ObjectAnimator.ofFloat(components.dismissView, "alpha", 1f, 0f).apply {
            this.duration = (duration * 0.33333334f).toLong()
            startDelay = (duration * 0.0f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideUpDismissFadeOutListener())
        }
        animators.add(dismissAnimator)
        
        // Content fade out
        val contentFadeAnimator = ObjectAnimator.ofFloat(components.contentView, "alpha", 1f, 0f).apply {
            this.duration = (duration * 0.33333334f).toLong()
            startDelay = (duration * 0.35333335f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideUpContentFadeOutListener())
        }
        animators.add(contentFadeAnimator)
        
        // Content slide out down
        val contentSlideOut = ObjectAnimator.ofFloat(components.contentView, "translationY", 0f, slideDistance).apply {
            // Ends at +height and stays there after the set ends, because this method does not
            // restore translationY.
            configureAnimator(this, (duration * 0.33333334f).toLong(), (duration * 0.35333335f).toLong())
        }
        animators.add(contentSlideOut)
        
        // WebView fade out (together with content)
        val webViewFadeOut = ObjectAnimator.ofFloat(components.webView, "alpha", 1f, 0f).apply {
            configureAnimator(this, (duration * 0.33333334f).toLong(), (duration * 0.35333335f).toLong())
        }
        animators.add(webViewFadeOut)
        
        // Background fade out
        val backgroundFadeOut = ObjectAnimator.ofFloat(components.backdropView, "alpha", 1f, 0f).apply {
            this.duration = (duration * 0.33333334f).toLong()
            // Backdrop and container fade together last, 636 to 936 ms for 900 ms.
            startDelay = (duration * 0.7066667f).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addListener(SlideUpBackgroundFadeOutListener())
        }
        animators.add(backgroundFadeOut)
        
        // Container fade out
        val containerFadeOut = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f).apply {
            configureAnimator(this, (duration * 0.33333334f).toLong(), (duration * 0.7066667f).toLong())
        }
        animators.add(containerFadeOut)
        
        animatorSet.playTogether(animators)
        // After the set ends, the container is set to GONE first and onFinished runs after that,
        // on the main thread.
        animatorSet.addListener(SlideUpDetachListener(container, onFinished))
        animatorSet.start()
    }
}
