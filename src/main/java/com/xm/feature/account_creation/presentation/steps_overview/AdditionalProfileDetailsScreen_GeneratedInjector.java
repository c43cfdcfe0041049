/*
 * Entry point installed in the activity component; Hilt_AdditionalProfileDetailsScreen casts its
 * generated component to this type and calls inject to fill the screen.
 */
package com.xm.feature.account_creation.presentation.steps_overview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdditionalProfileDetailsScreen.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AdditionalProfileDetailsScreen_GeneratedInjector {
  void inject(AdditionalProfileDetailsScreen additionalProfileDetailsScreen);
}
