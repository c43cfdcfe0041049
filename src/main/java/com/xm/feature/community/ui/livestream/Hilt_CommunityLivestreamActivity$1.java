/*
 * Injects the livestream activity once, when its context becomes available. The listener marks the
 * activity as injected, then fetches the activity component, which makes Hilt build it, and casts
 * it to the activity's entry point.
 */
package com.xm.feature.community.ui.livestream;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CommunityLivestreamActivity$1 implements OnContextAvailableListener {
    public final Hilt_CommunityLivestreamActivity activity;

    public Hilt_CommunityLivestreamActivity$1(Hilt_CommunityLivestreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CommunityLivestreamActivity activity = this.activity;
        // The injected flag turns later callbacks into no-ops. The flag is set before the
        // component lookup, so a lookup that fails is not retried.
        if (!activity.injected) {
            activity.injected = true;
            CommunityLivestreamActivity_GeneratedInjector injector =
                    (CommunityLivestreamActivity_GeneratedInjector) activity.generatedComponent();
            CommunityLivestreamActivity livestreamActivity = (CommunityLivestreamActivity) activity;
            // The entry point has nothing to inject; only its presence is checked.
            injector.getClass();
        }
    }
}
