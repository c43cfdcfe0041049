package animation2;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public abstract class AnimatorConfigurer {
    /**
     * Apply standard duration, start delay, and interpolator to an animator.
     *
     * @param animator The animator to configure
     * @param duration Animation duration in milliseconds
     * @param startDelay Start delay in milliseconds
     */
    public static ObjectAnimator configureAnimator(
            ObjectAnimator animator,
            long duration,
            long startDelay
    ) {
        animator.setDuration(duration);
        // The delay comes before the duration, so the total is their sum: a 100 ms delay and 300
        // ms duration end at 400 ms.
        animator.setStartDelay(startDelay);
        // Each animator gets its own interpolator instance.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }
}
