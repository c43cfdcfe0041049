/*
 * Entry point in the activity component; Hilt_Activity.inject casts its component to this type to
 * inject an Activity's members.
 */
package com.xm.sharedui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = Activity.class
)
public interface Activity_GeneratedInjector {
  void inject(Activity activity);
}
