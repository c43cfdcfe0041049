/*
 * Hilt entry point installed in ActivityComponent; Hilt_ManagePasswordsScreen.inject() casts its
 * generated component to this type and calls inject on the activity.
 */
package com.xm.feature.password_update.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManagePasswordsScreen.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManagePasswordsScreen_GeneratedInjector {
  void inject(ManagePasswordsScreen managePasswordsScreen);
}
