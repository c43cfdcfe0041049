/*
 * Plays view animations with completion handling. animateVisibility fades a view in or out,
 * scaling its length by the system animator setting and setting visibility when the fade starts
 * and, for a fade-out, when it ends. startAnimationThen plays an animation on a RecyclerView and
 * runs a callback when it ends, or runs it at once when there is no view to animate.
 */
package com.xm.webapp.managers;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.R;
import com.xm.webapp.activities.ChartScreen;

public class AnimationManager {

    public static void animateVisibility(View view, boolean isVisible) {
        if(view == null) {
            return;
        }

        final Animation oldAnim = view.getAnimation();
        // A fade still attached to the view is cancelled first; one that was set but has not
        // started forces the view visible, so the checks below see it as shown.
        if (oldAnim != null) {
            if (oldAnim.hasStarted()) {
                if (!oldAnim.hasEnded()) {
                    oldAnim.cancel();
                }
            } else {
                view.setVisibility(View.VISIBLE);
                oldAnim.cancel();
            }
        }

        // After cancelling, a call that asks for the state the view already has returns without
        // animating; INVISIBLE counts as hidden, so hiding an INVISIBLE view does nothing and
        // leaves it INVISIBLE rather than GONE.
        final boolean isAlreadyVisible = view.getVisibility() == View.VISIBLE && isVisible;
        boolean isAlreadyHidden = view.getVisibility() != View.VISIBLE && !isVisible;

        if (isAlreadyVisible || isAlreadyHidden) {
            return;
        }

        final Animation animation;
        if (isVisible) {
            animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in);
        } else {
            animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
        }

        Context context = view.getContext();
        float durationScale = 1f;
        // When the setting is missing the scale stays 1; a scale of 0.5 gives 250 ms and 0 gives a
        // zero-length fade.
        try {
            durationScale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE);
        } catch (Settings.SettingNotFoundException ignored) { }

        animation.setDuration((long) (500 * durationScale));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isVisible) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if (isVisible) {
            animation.setFillAfter(true);
        } else {
            // The 500 ms delay before fading out is not scaled, so it remains even when the system
            // scale is 0.
            animation.setStartOffset(500);
        }

        view.startAnimation(animation);

    }

    public static void startAnimationThen(ChartScreen chartScreen, int animationId, Runnable runnable, RecyclerView adapter) {
        if(adapter == null) {
            if(runnable != null) {
                runnable.run();
            }
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(chartScreen, animationId);

        if (animation == null) {
            if(runnable != null) {
                runnable.run();
            }
            return;
        }

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        adapter.startAnimation(animation);
    }
}
