/*
 * Entry point installed in the activity component; Hilt_SuccessActivity casts its generated
 * component to this type and calls inject once.
 */
package com.xm.feature.account_creation.presentation.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SuccessActivity_GeneratedInjector {
  void inject(SuccessActivity successActivity);
}
