/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_ChangeLeverageScreen casts its generated
 * component to this type and calls injectScreen once a context is available.
 */
package com.xm.feature.change_leverage.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ChangeLeverageScreen.class)
@GeneratedEntryPoint
public interface ChangeLeverageScreen_GeneratedInjector {
  void injectScreen(ChangeLeverageScreen changeLeverageScreen);
}
