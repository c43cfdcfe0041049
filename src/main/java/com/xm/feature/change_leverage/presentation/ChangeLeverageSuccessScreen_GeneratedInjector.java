package com.xm.feature.change_leverage.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_ChangeLeverageSuccessScreen calls on attach to inject the success screen.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ChangeLeverageSuccessScreen_GeneratedInjector {
  void injectSuccessScreen(ChangeLeverageSuccessScreen changeLeverageSuccessScreen);
}
