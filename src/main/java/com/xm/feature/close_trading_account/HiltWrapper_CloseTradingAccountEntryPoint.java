/*
 * Hilt entry point installed in CloseTradingAccountComponent, exposing every accessor of
 * CloseTradingAccountEntryPoint through that component.
 */
package com.xm.feature.close_trading_account;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(CloseTradingAccountComponent.class)
@OriginatingElement(topLevelClass = CloseTradingAccountEntryPoint.class)
@EntryPoint
public interface HiltWrapper_CloseTradingAccountEntryPoint extends CloseTradingAccountEntryPoint {
}
