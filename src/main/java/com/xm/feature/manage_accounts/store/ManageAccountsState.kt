/*
 * Holds a user stored by Reset and the backoff fetch state. toServiceState falls back to user when
 * nothing is cached.
 */
package com.xm.feature.manage_accounts.store

import com.trading.core.tka.state.ExponentialBackoffState
import com.xm.webTrader.models.external.user.UserModel

internal data class ManageAccountsState(
    val user : UserModel?,
    val getUserInfoState : ExponentialBackoffState<UserModel>
)
