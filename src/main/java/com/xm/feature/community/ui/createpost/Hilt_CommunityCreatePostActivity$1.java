/*
 * Context-available listener that Hilt_CommunityCreatePostActivity registers in its constructor,
 * so its body runs when the activity first has a context. The activity's injected flag limits the
 * work to one run. That run casts the activity's component to its entry point and casts the
 * activity to its subclass.
 */
package com.xm.feature.community.ui.createpost;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CommunityCreatePostActivity$1 implements OnContextAvailableListener {
    public final Hilt_CommunityCreatePostActivity activity;

    public Hilt_CommunityCreatePostActivity$1(final Hilt_CommunityCreatePostActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(final Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            CommunityCreatePostActivity_GeneratedInjector injector = (CommunityCreatePostActivity_GeneratedInjector) this.activity.generatedComponent();
            CommunityCreatePostActivity createPostActivity = (CommunityCreatePostActivity) this.activity;
            injector.getClass();
        }
    }
}
