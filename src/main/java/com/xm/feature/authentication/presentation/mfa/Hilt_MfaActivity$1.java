/*
 * Context-available callback that triggers injection: when the activity's context becomes
 * available, it calls inject() on the Hilt_MfaActivity it was created with.
 */
package com.xm.feature.authentication.presentation.mfa;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_MfaActivity$1 implements OnContextAvailableListener {
    public final Hilt_MfaActivity activity;

    public Hilt_MfaActivity$1(Hilt_MfaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(@NonNull Context context) {
        this.activity.inject();
    }
}
