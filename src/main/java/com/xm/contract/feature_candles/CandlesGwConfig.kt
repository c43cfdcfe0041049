/*
 * Declares one boolean check for whether candles are enabled.
 */
package com.xm.contract.feature_candles

interface CandlesGwConfig {
    fun isCandlesEnabled(): Boolean
}
