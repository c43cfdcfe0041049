/*
 * Logs a background-animation start message through AnimationLog when the attached animator
 * starts; every other listener callback is left as a no-op.
 */
package animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideHorizontalBackgroundAnimationListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
        AnimationLog.logAnimatorEvent(animation, "animation", SlideHorizontalBackgroundAnimationListener.class, "\ud83c\udfad Background animation starting");
    }
}
