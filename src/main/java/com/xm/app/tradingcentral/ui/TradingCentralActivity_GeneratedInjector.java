/*
 * Declares the Hilt entry point, installed in ActivityComponent, whose inject method fills the
 * activity's members; the Hilt base activity casts its component to this type to call it.
 */
package com.xm.app.tradingcentral.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TradingCentralActivity.class)
public interface TradingCentralActivity_GeneratedInjector {
    void inject(TradingCentralActivity tradingCentralActivity);
}
