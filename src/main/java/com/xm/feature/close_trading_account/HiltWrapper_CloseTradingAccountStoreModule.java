/*
 * Dagger module installed in CloseTradingAccountComponent that adds no bindings of its own but
 * includes CloseTradingAccountStoreModule there.
 */
package com.xm.feature.close_trading_account;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = CloseTradingAccountStoreModule.class)
@InstallIn(CloseTradingAccountComponent.class)
@OriginatingElement(topLevelClass = CloseTradingAccountStoreModule.class)
public final class HiltWrapper_CloseTradingAccountStoreModule {
}
