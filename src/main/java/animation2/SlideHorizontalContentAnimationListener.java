/*
 * Logs a content-animation start message through AnimationLog when the attached animator starts;
 * every other callback is left as a no-op.
 */
package animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideHorizontalContentAnimationListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
        AnimationLog.logAnimatorEvent(animation, "animation", SlideHorizontalContentAnimationListener.class, "\ud83d\udcdd Content animation starting");
    }
}
