/*
 * Hilt entry point, installed in the activity component, exposing the one method that injects an
 * MfaActivity's fields; Hilt_MfaActivity casts its component to this type to call it.
 */
package com.xm.feature.authentication.presentation.mfa;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MfaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MfaActivity_GeneratedInjector {
  void injectMfaActivity(MfaActivity mfaActivity);
}
