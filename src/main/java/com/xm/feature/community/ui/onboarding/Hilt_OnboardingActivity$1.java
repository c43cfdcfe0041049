/*
 * Injects the onboarding activity when its context first becomes available. The listener sets the
 * injected flag, then fetches the activity component and casts it to
 * OnboardingActivity_GeneratedInjector.
 */
package com.xm.feature.community.ui.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnboardingActivity$1 implements OnContextAvailableListener {
    public final Hilt_OnboardingActivity activity;

    public Hilt_OnboardingActivity$1(Hilt_OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_OnboardingActivity activity = this.activity;
        // The flag makes any later callback a no-op. It is set before the component lookup, so a
        // lookup that fails is not retried.
        if (!activity.injected) {
            activity.injected = true;
            OnboardingActivity_GeneratedInjector injector =
                    (OnboardingActivity_GeneratedInjector) activity.generatedComponent();
            OnboardingActivity onboardingActivity = (OnboardingActivity) activity;
            // The entry point has nothing to inject; only its presence is checked.
            injector.getClass();
        }
    }
}
