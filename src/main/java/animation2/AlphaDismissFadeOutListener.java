/*
 * Logs a dismiss fade-out start message through AnimationLog when the attached animator starts;
 * every other callback stays a no-op.
 */
package animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AlphaDismissFadeOutListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
        AnimationLog.logAnimatorEvent(animation, "animation", AlphaDismissFadeOutListener.class, "\u274c Dismiss fade out starting");
    }
}
