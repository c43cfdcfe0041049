/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose inject method fills the
 * disclaimer sheet's members; the Hilt base sheet casts its component to this type to call it.
 */
package com.xm.app.tradingcentral.ui.prompt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TradingCentralDisclaimerBottomSheet.class)
public interface TradingCentralDisclaimerBottomSheet_GeneratedInjector {
    void inject(TradingCentralDisclaimerBottomSheet tradingCentralDisclaimerBottomSheet);
}
