package com.xm.contract.feature_trading_central

import com.trading.model.TradingAccountId
import com.xm.contract.feature_manage_accounts.entity.Financials

interface TradingCentralConfig {
    val isActive: Boolean
    val title: String
    val currency: String
    val isTrialEnabled: Boolean
    val isDepositRequired: Boolean
    val minimumDeposit: Double
        get() = featureFlag.minimumDeposit
    val isFeatureAvailable: Boolean
        get() = featureFlag.isEnabled && isTrialEnabled
    val isTradeAllowed: Boolean
        get() = featureFlag.isEnabled && isDepositRequired
    /**
     * Unlike the two properties above, this ignores the feature flag.
     */
    val isAnyEnabled: Boolean
        get() = isTrialEnabled || isDepositRequired
    val isFlagEnabled: Boolean
        get() = featureFlag.isEnabled
    val isEligible: Boolean
    val featureFlag: TradingCentralFeatureFlag
    val rates: Map<String, Number>

    /**
     * Calculates the exposure of all accounts, converting each balance by the rate of its currency
     * @param exclusionAccountId Account whose equity is summed apart from the other accounts
     * @param financials Map of trading accounts to their financial data
     * @return Calculated exposure amount
     */
    fun calculateExposure(
        exclusionAccountId: Long,
        financials: Map<TradingAccountId, Financials?>
    ): Double {
        if (financials.isEmpty()) return 0.0

        val filteredMap = financials.filterNot { it.key.value == exclusionAccountId }
        // Each balance is divided by the rate of its currency, e.g. balance 200 with rate 2.0 adds
        // 100.0; a null entry or a currency with no rate adds 0.0.
        val otherEquity = filteredMap.values.sumOf { value ->
            value?.let {
                rates.entries.find { it.key == value.currency }
                    ?.value
                    ?.toDouble()
                    ?.let { rate -> value.balance / rate }
                    ?: 0.0
            } ?: 0.0
        }

        // Together the two sums cover every entry, so the result is the converted total of all
        // accounts, the excluded one included.
        val currentAccountMap = financials.filter { it.key.value == exclusionAccountId }
        val currentAccountEquity = currentAccountMap.values.sumOf { value ->
            value?.let {
                rates.entries.find { it.key == value.currency }
                    ?.value
                    ?.toDouble()
                    ?.let { rate -> value.balance / rate }
                    ?: 0.0
            } ?: 0.0
        }

        return otherEquity + currentAccountEquity
    }
}
