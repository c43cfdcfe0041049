/*
 * Logs a background fade-out start message through AnimationLog when the attached animator starts;
 * every other callback remains a no-op.
 */
package animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ScaleFadeBackdropFadeOutListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
        AnimationLog.logAnimatorEvent(animation, "animation", ScaleFadeBackdropFadeOutListener.class, "\ud83c\udfad Background fade out starting");
    }
}
