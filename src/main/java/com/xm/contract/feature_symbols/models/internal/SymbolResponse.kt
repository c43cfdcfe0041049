/*
 * Holds a parsed symbols response: the folder tree, the name-to-info map and the candle URL.
 * getSymbolInfo returns the map after logging at error level each info whose profit calculation
 * mode is outside the listed set; those entries are still returned. copyWithCandleUrl builds a new
 * response that differs only in the candle URL.
 */
package com.xm.contract.feature_symbols.models.internal

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import timber.log.Timber

data class SymbolResponse(
    @field:SerializedName("mSymbolStructure") val symbolStructure: SymbolFolder?,
    @field:SerializedName("mSymbolInfo") private val symbolInfoBF: Map<String, SymbolInfoModel>?,
    @field:SerializedName("mSymbolCandleUri") val candleUrl: String
) {
    fun getSymbolInfo(): Map<String, SymbolInfoModel> {
        // A null map yields an empty map and nothing is logged.
        val symbolInfo = symbolInfoBF ?: return emptyMap()
        for (entry in symbolInfo.entries) {
            val mode = entry.value.getProfitCalculationMode()
            // Only these profit calculation modes are supported; others are logged
            if (mode != 0 && mode != 1 && mode != 3 && mode != 4 && mode != 5 && mode != 32) {
                Timber.log(
                    Log.ERROR,
                    "ProfitCalculationMode not supported " + entry.value.mSymbolName + " " + entry.value.getProfitCalculationMode(),
                    mapOf<String?, String?>(
                        Pair<String?, String?>("SymbolName", entry.value.mSymbolName),
                        Pair<String?, String?>(
                            "profitCalculationMode",
                            entry.value.getProfitCalculationMode().toString()
                        )
                    )
                )
            }
        }
        // Unsupported entries stay in the result, and every call logs them again.
        return symbolInfo
    }

    companion object {
        @JvmStatic
        fun copyWithCandleUrl(response: SymbolResponse, candleUrl: String): SymbolResponse {
            // The new response holds the same tree and map objects as the source.
            return SymbolResponse(
                response.symbolStructure,
                response.symbolInfoBF,
                candleUrl
            )
        }
    }
}
