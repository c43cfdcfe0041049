/*
 * Immutable account summary whose figures arrive as preformatted strings. The id is a String here,
 * unlike the Int in Account, and the equity percentage may be null.
 */
package com.xm.app.views.compose

import com.xm.app.entity.ProfitState
import com.xm.webTrader.PlatformType

data class AccountManagementData(
    val accountId: String,
    val accountName: String,
    val accountType: String,
    val equity: String,
    val pnlProfitState: ProfitState,
    val equityPercentage: String?,
    val platformType: PlatformType,
    val serverType: AccountServerViewType,
    val profileAccountInfo: ProfileAccountInfo,
)
