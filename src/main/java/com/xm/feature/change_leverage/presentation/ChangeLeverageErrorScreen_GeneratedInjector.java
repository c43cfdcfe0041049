/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_ChangeLeverageErrorScreen casts its
 * generated component to this interface and calls injectErrorScreen when the fragment attaches.
 */
package com.xm.feature.change_leverage.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChangeLeverageErrorScreen.class)
@GeneratedEntryPoint
public interface ChangeLeverageErrorScreen_GeneratedInjector {
  void injectErrorScreen(ChangeLeverageErrorScreen changeLeverageErrorScreen);
}
