/*
 * Injects the notifications history activity the first time its context becomes available. The
 * listener sets the activity's injected flag, then looks up the activity component and casts it to
 * NotificationsHistoryActivity_GeneratedInjector.
 */
package com.xm.feature.community.ui.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NotificationsHistoryActivity$1 implements OnContextAvailableListener {
    public final Hilt_NotificationsHistoryActivity activity;

    public Hilt_NotificationsHistoryActivity$1(Hilt_NotificationsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_NotificationsHistoryActivity activity = this.activity;
        // Later context callbacks find the flag already set and do nothing. Because the flag is
        // set before the lookup, an exception during the lookup means injection is not tried
        // again.
        if (!activity.injected) {
            activity.injected = true;
            NotificationsHistoryActivity_GeneratedInjector injector =
                    (NotificationsHistoryActivity_GeneratedInjector) activity.generatedComponent();
            NotificationsHistoryActivity historyActivity = (NotificationsHistoryActivity) activity;
            // The entry point has nothing to inject; only its presence is checked.
            injector.getClass();
        }
    }
}
