/*
 * Declares the inject method that Hilt's activity component implements;
 * Hilt_EmailVerificationActivity casts its generated component to this type and calls it once,
 * when the activity's context becomes available.
 */
package com.xm.feature.account_creation.presentation.email_verification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects {@link EmailVerificationActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EmailVerificationActivity.class
)
public interface EmailVerificationActivity_GeneratedInjector {
  void inject(EmailVerificationActivity emailVerificationActivity);
}
