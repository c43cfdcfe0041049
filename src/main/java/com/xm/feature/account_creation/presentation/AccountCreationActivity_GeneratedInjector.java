/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * Hilt_AccountCreationActivity.inject hands an AccountCreationActivity to the component for member
 * injection.
 */
package com.xm.feature.account_creation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountCreationActivity.class
)
public interface AccountCreationActivity_GeneratedInjector {
  void inject(AccountCreationActivity activity);
}
