/*
 * Exposes symbol lookups plus refreshing and clearing the stored symbol mappings.
 */
package com.xm.feature.trading_central.domain

interface TradingCentralMappingManager : TradingCentralSymbolAcceccor {
    fun refreshMappings()
    fun clearMappings()
}
