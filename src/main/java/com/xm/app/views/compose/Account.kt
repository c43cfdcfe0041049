/*
 * Immutable model for one account row, with display text ready to show, plus flags for whether the
 * row is selected and whether the account is an investor account.
 */
package com.xm.app.views.compose

import com.trading.core.ui.databinding.BindableText
import com.xm.webTrader.PlatformType

data class Account(
    val accountId: Int,
    val accountName: String?,
    val accountType: BindableText,
    val platformType: PlatformType,
    val serverType: AccountServerViewType,
    val amount: String,
    val isSelected: Boolean,
    val isInvestor: Boolean,
)
