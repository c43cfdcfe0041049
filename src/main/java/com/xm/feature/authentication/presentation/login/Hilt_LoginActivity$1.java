/*
 * Context-available callback that triggers injection: when the activity's context becomes
 * available, it calls inject() on the Hilt_LoginActivity it was created with.
 */
package com.xm.feature.authentication.presentation.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

class Hilt_LoginActivity$1 implements OnContextAvailableListener {
    public final Hilt_LoginActivity activity;

    public Hilt_LoginActivity$1(Hilt_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(@NonNull Context context) {
        this.activity.inject();
    }
}
