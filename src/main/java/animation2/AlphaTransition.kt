/*
 * Fades an overlay's container, backdrop, content, web view and dismiss view in and out, splitting
 * one duration into three staggered thirds that a single AnimatorSet plays. Each direction builds
 * one ObjectAnimator on the alpha property per view and starts them all together, so the order
 * comes only from startDelay, and each view's window is a fraction of the caller's duration.
 * Showing runs background, then content, then dismiss view; hiding runs the same windows in
 * reverse order. The show set passes onComplete to AnimationCompletionListener, and the hide set
 * passes the container and onComplete to DetachListener.
 */
package animation2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import app.util2.GarladorLogger
import overlay2.OverlayContainerView
import overlay2.OverlayViews

/**
 * Holds no fields and builds fresh animators on every call, so separate instances or repeated
 * calls share no animation state.
 */
class AlphaTransition : AnimationCallbacks {

    override fun bindViews(components: OverlayViews) {
        // Delegates to ViewStateHelper.resetViews with the same view bundle; no other preparation
        // happens here.
        ViewStateHelper.resetViews(components)
    }

    override fun animateShow(
        container: OverlayContainerView,
        components: OverlayViews,
        duration: Long,
        onComplete: (() -> Unit)?
    ) {
        GarladorLogger.logDebug("u", "🎬 Animation starting - duration: ${duration}ms")
        GarladorLogger.logDebug("u", "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001")

        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        // Background: 0 to 33% of total duration
        container.visibility = android.view.View.VISIBLE
        // With a duration of 1000 ms the product is 333.33334, which toLong truncates to 333 ms;
        // all three windows get this same length.
        val backgroundDuration = (duration * 0.33333334f).toLong()
        val backgroundStartDelay = (duration * 0.0f).toLong()
        val backgroundFadeIn = ObjectAnimator
            .ofFloat(container, "alpha", 0.0f, 1.0f).apply {
                this.duration = backgroundDuration
                startDelay = backgroundStartDelay
                this.interpolator = AccelerateDecelerateInterpolator()
                addListener(BackgroundAnimationListener())
            }
        animators.add(backgroundFadeIn)

        // Backdrop follows the background container animation
        val backdropFadeIn = AnimatorConfigurer.configureAnimator(
            ObjectAnimator.ofFloat(components.backdropView, "alpha", 0.0f, 1.0f),
            backgroundDuration,
            backgroundStartDelay
        )
        animators.add(backdropFadeIn)

        // Content: 35.3% to 68.7% of total duration
        val contentDuration = (duration * 0.33333334f).toLong()
        // For 1000 ms the delay is 353 ms, so content starts 20 ms after the 333 ms background
        // window ends and finishes at 686 ms.
        val contentStartDelay = (duration * 0.35333335f).toLong()
        val contentFadeIn = ObjectAnimator.ofFloat(components.contentView, "alpha", 0.0f, 1.0f).apply {
            this.duration = contentDuration
            startDelay = contentStartDelay
            this.interpolator = AccelerateDecelerateInterpolator()
            addListener(ContentAnimationListener())
        }
        animators.add(contentFadeIn)

        // The web view shares the content timing.
        val webViewFadeIn = AnimatorConfigurer.configureAnimator(
            ObjectAnimator.ofFloat(components.webView, "alpha", 0.0f, 1.0f),
            contentDuration,
            contentStartDelay
        )
        animators.add(webViewFadeIn)

        // Dismiss button: 70.7% to 104% of total duration
        val dismissDuration = (duration * 0.33333334f).toLong()
        // For 1000 ms the dismiss view waits 706 ms and runs 333 ms, ending at 1039 ms, so the
        // whole set lasts about 4% longer than duration.
        val dismissStartDelay = (duration * 0.7066667f).toLong()
        val dismissButtonFadeIn = ObjectAnimator.ofFloat(components.dismissView, "alpha", 0.0f, 1.0f).apply {
            this.duration = dismissDuration
            startDelay = dismissStartDelay
            this.interpolator = AccelerateDecelerateInterpolator()
            addListener(DismissAnimationListener())
        }
        animators.add(dismissButtonFadeIn)

        // playTogether starts every child at the same moment, so changing one fraction shifts only
        // that view's window and leaves the others as they are.
        animatorSet.playTogether(animators)
        // The set reports its end only after its last child, here the dismiss fade, has finished,
        // so onComplete waits for the full staggered sequence.
        animatorSet.addListener(AnimationCompletionListener(onComplete))
        animatorSet.start()
    }

    override fun animateHide(
        container: OverlayContainerView,
        components: OverlayViews,
        duration: Long,
        onComplete: (() -> Unit)?
    ) {
        GarladorLogger.logDebug("u", "🎬 Detach animation starting - duration: ${duration}ms")
        GarladorLogger.logDebug("u", "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001")

        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        // Dismiss button: 0 to 33% of total duration
        val dismissDuration = (duration * 0.33333334f).toLong()
        // With zero delay the dismiss view starts fading the moment the set starts.
        val dismissStartDelay = (duration * 0.0f).toLong()
        val dismissButtonFadeOut = ObjectAnimator.ofFloat(components.dismissView, "alpha", 1.0f, 0.0f).apply {
            this.duration = dismissDuration
            startDelay = dismissStartDelay
            this.interpolator = AccelerateDecelerateInterpolator()
            addListener(AlphaDismissFadeOutListener())
        }
        animators.add(dismissButtonFadeOut)

        // Content: 35.3% to 68.7% of total duration
        val contentDuration = (duration * 0.33333334f).toLong()
        val contentStartDelay = (duration * 0.35333335f).toLong()
        val contentFadeOut = ObjectAnimator.ofFloat(components.contentView, "alpha", 1.0f, 0.0f).apply {
            this.duration = contentDuration
            startDelay = contentStartDelay
            this.interpolator = AccelerateDecelerateInterpolator()
            addListener(ContentFadeOutListener())
        }
        animators.add(contentFadeOut)

        // The web view shares the content timing.
        val webViewFadeOut = AnimatorConfigurer.configureAnimator(
            ObjectAnimator.ofFloat(components.webView, "alpha", 1.0f, 0.0f),
            contentDuration,
            contentStartDelay
        )
        animators.add(webViewFadeOut)

        // Background: 70.7% to 104% of total duration
        val backgroundDuration = (duration * 0.33333334f).toLong()
        // Backdrop and container share the last window, so for 1000 ms they fade out from 706 ms
        // to 1039 ms, after the content has gone.
        val backgroundStartDelay = (duration * 0.7066667f).toLong()
        val backdropFadeOutAnimator = ObjectAnimator
            .ofFloat(components.backdropView, "alpha", 1.0f, 0.0f)
            .apply {
                this.duration = backgroundDuration
                startDelay = backgroundStartDelay
                this.interpolator = AccelerateDecelerateInterpolator()
                addListener(BackgroundFadeOutListener())
            }
        animators.add(backdropFadeOutAnimator)

        // Container fade out uses the same background timing window.
        val backgroundFadeOut = AnimatorConfigurer.configureAnimator(
            ObjectAnimator.ofFloat(container, "alpha", 1.0f, 0.0f),
            backgroundDuration,
            backgroundStartDelay
        )
        animators.add(backgroundFadeOut)

        animatorSet.playTogether(animators)
        // Hiding the container and calling onComplete happen in DetachListener once the whole set
        // ends, not in the per-view listeners.
        animatorSet.addListener(DetachListener(container, onComplete))
        animatorSet.start()
    }
}
