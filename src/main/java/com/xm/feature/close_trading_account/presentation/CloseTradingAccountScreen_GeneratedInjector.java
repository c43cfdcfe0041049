/*
 * Hilt entry point installed in ActivityComponent. Hilt_CloseTradingAccountScreen casts its
 * component to this type to inject the activity, guarded so that it runs once.
 */
package com.xm.feature.close_trading_account.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CloseTradingAccountScreen.class)
@GeneratedEntryPoint
public interface CloseTradingAccountScreen_GeneratedInjector {
    void injectCloseTradingAccountScreen(CloseTradingAccountScreen closeTradingAccountScreen);
}
