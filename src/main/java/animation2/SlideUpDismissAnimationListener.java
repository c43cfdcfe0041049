/*
 * Logs a dismiss-animation start message through AnimationLog when the attached animator starts;
 * other events do nothing.
 */
package animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideUpDismissAnimationListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
        AnimationLog.logAnimatorEvent(animation, "animation", SlideUpDismissAnimationListener.class, "\u274c Dismiss animation starting");
    }
}
