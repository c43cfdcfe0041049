/*
 * Entry point installed in the activity component. Hilt_ErrorLackOfExperienceActivity casts its
 * component to this type and calls injectActivity once, when its context becomes available.
 */
package com.xm.feature.account_creation.presentation.error.experience;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorLackOfExperienceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ErrorLackOfExperienceActivity_GeneratedInjector {
  void injectActivity(ErrorLackOfExperienceActivity errorLackOfExperienceActivity);
}
