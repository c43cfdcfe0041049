/*
 * Logs a completion message through AnimationLog when the attached animator ends, then invokes the
 * stored Kotlin callback so the caller can continue its work.
 */
package animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Animator listener that calls completion on end
 */
public  final class SlideHorizontalAnimationCompletionListener extends AnimatorListenerAdapter {
    public final Function0 completion;



    public SlideHorizontalAnimationCompletionListener(Function0 completion) {
        this.completion = completion;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimationLog.logAnimatorEvent(animation, "animation", SlideHorizontalAnimationCompletionListener.class, "\u2705 Animation completed");
        // The completion may be null, in which case only the log happens. Android reports an end
        // after a cancel as well, so a cancelled animation still runs the callback.
        if (completion != null) {
            completion.invoke();
        }
    }
}
