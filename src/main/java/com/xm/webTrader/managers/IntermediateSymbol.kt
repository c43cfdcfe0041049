/*
 * Pairs a symbol model with its IntermediateSymbolType as one data value.
 */
package com.xm.webTrader.managers

import com.xm.contract.feature_symbols.models.external.SymbolModel

data class IntermediateSymbol(
	val symbolModel: SymbolModel,
	val type: IntermediateSymbolType
)
