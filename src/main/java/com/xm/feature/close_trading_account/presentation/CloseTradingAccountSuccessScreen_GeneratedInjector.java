/*
 * Hilt entry point installed in FragmentComponent. Hilt_CloseTradingAccountSuccessScreen casts its
 * fragment component to this interface and calls the inject method at most once per fragment
 * instance.
 */
package com.xm.feature.close_trading_account.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CloseTradingAccountSuccessScreen.class)
@GeneratedEntryPoint
public interface CloseTradingAccountSuccessScreen_GeneratedInjector {
    void injectCloseTradingAccountSuccessScreen(CloseTradingAccountSuccessScreen closeTradingAccountSuccessScreen);
}
