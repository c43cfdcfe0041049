/*
 * Logs a completion message through AnimationLog when the attached animator ends, then invokes the
 * stored Kotlin callback.
 */
package animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

public final class SlideLeftAnimationCompletionListener extends AnimatorListenerAdapter {
    public final Function0 completion;

    public SlideLeftAnimationCompletionListener(Function0 completion) {
        this.completion = completion;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimationLog.logAnimatorEvent(animation, "animation", SlideLeftAnimationCompletionListener.class, "\u2705 Animation completed");
        // A null completion is allowed, and then the end is only logged. Android also calls the
        // end callback after a cancel, so the completion runs in that case too.
        if (completion != null) {
            completion.invoke();
        }
    }
}
