/*
 * Logs a content fade-out start message through AnimationLog when the attached animator starts;
 * every other callback remains a no-op.
 */
package animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideVerticalContentFadeOutListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
        AnimationLog.logAnimatorEvent(animation, "animation", SlideVerticalContentFadeOutListener.class, "\ud83d\udcdd Content fade out starting");
    }
}
