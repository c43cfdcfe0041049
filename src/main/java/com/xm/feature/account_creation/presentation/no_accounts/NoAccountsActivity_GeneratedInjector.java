/*
 * Entry point installed in the activity component; Hilt_NoAccountsActivity casts its generated
 * component to this type and calls inject to fill the activity.
 */
package com.xm.feature.account_creation.presentation.no_accounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoAccountsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NoAccountsActivity_GeneratedInjector {
  void inject(NoAccountsActivity noAccountsActivity);
}
