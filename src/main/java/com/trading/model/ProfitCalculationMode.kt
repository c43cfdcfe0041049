/*
 * Profit calculation modes keyed by numeric codes, which also serve as their JSON names. Lookup by
 * code goes through a map that is built on first use.
 */
package com.trading.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProfitCalculationMode(val code: Int) {
    @SerialName("0") FOREX(0),
    @SerialName("1") CFD(1),
    @SerialName("3") CFD_INDEX(3),
    @SerialName("4") CFD_LEVERAGE(4),
    @SerialName("5") FOREX_NO_LEVERAGE(5),
    @SerialName("32") EXCHANGE_STOCKS(32),
    /**
     * Has no SerialName, so it serializes as "OTHER", but its code -1 is still in the lookup map.
     */
    OTHER(-1);

    companion object {
        /**
         * Codes not in the map give null: 2 gives null, 32 gives EXCHANGE_STOCKS and -1 gives
         * OTHER.
         */
        fun valueOfOrNull(code: Int): ProfitCalculationMode? = codeToMode[code]

        private val codeToMode by lazy {
            entries.associateBy { it.code }
        }
    }
}
