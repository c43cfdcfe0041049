/*
 * Entry point installed in ActivityComponent; Hilt_HomeActivity casts its component to this
 * interface and calls inject on itself.
 */
package com.xm.app.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivity_GeneratedInjector {
  void inject(HomeActivity homeActivity);
}
