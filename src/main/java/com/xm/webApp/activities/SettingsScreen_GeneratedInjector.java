/*
 * Hilt entry point in the activity component whose inject method fills the injected fields of a
 * SettingsScreen.
 */
package com.xm.webapp.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SettingsScreen.class
)
public interface SettingsScreen_GeneratedInjector {
  void inject(SettingsScreen settingsScreen);
}
