/*
 * Describes two failures of TC mapping lookups; each subclass fixes its own message and keeps the
 * inputs and version for the caller.
 */
package com.xm.feature.trading_central

internal sealed class TradingCentralMappingError(final override val message: String?) : Error(message) {
    private companion object

    data class MappingNotFoundError(val version: String) :
        TradingCentralMappingError("TC mapping not found")

    data class SymbolNotFoundError(
        val symbol: String,
        val exchange: String,
        val isin: String,
        val version: String,
    ) : TradingCentralMappingError("Symbol not found in TC mappings")
}
