/*
 * Hilt entry point in FragmentComponent; calling inject with a TradingCentralFragment makes the
 * component set that fragment's injected fields.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TradingCentralFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TradingCentralFragment_GeneratedInjector {
  void inject(TradingCentralFragment tradingCentralFragment);
}
