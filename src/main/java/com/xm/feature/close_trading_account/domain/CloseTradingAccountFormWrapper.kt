/*
 * Pairs a loaded form state with its account kind and an optional view error.
 */
package com.xm.feature.close_trading_account.domain

import com.trading.feature.remoteform.domain.form.FormState

data class CloseTradingAccountFormWrapper(
    val type: CloseTradingAccountType,
    val formState: FormState?,
    val viewError: CloseTradingAccountViewError? = null
)
