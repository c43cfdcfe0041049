/*
 * Declares the FragmentComponent entry point through which Hilt injects
 * TradingCentralDisclaimerFragment; the fragment's urlHelper and configManager are then set by its
 * members injector.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TradingCentralDisclaimerFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TradingCentralDisclaimerFragment_GeneratedInjector {
  void inject(TradingCentralDisclaimerFragment tradingCentralDisclaimerFragment);
}
