/*
 * Hilt entry point installed in FragmentComponent. Hilt_CloseTradingAccountErrorScreen casts its
 * fragment component to this interface to inject the screen once per instance.
 */
package com.xm.feature.close_trading_account.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CloseTradingAccountErrorScreen.class)
@GeneratedEntryPoint
public interface CloseTradingAccountErrorScreen_GeneratedInjector {
    void injectCloseTradingAccountErrorScreen(CloseTradingAccountErrorScreen closeTradingAccountErrorScreen);
}
