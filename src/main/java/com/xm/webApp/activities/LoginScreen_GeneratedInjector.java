/*
 * Hilt entry-point interface in ActivityComponent whose inject method fills the injected members
 * of a LoginScreen.
 */
package com.xm.webapp.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoginScreen.class
)
public interface LoginScreen_GeneratedInjector {
  void inject(LoginScreen loginScreen);
}
