/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_ChangeLeverageSuccessScreen casts its
 * generated component to this interface and calls injectSuccessScreen during attach.
 */
package com.xm.feature.change_leverage.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChangeLeverageSuccessScreen.class)
@GeneratedEntryPoint
public interface ChangeLeverageSuccessScreen_GeneratedInjector {
  void injectSuccessScreen(ChangeLeverageSuccessScreen changeLeverageSuccessScreen);
}
