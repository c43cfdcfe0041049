/*
 * Lists the actions the manage-accounts reducer accepts: FetchData and Stop control the backoff
 * fetch, Reset stores a user, and GetUser wraps backoff actions.
 */
package com.xm.feature.manage_accounts.store

import com.trading.core.tka.state.ExponentialBackoffAction
import com.xm.webTrader.models.external.user.UserModel

internal sealed interface ManageAccountsAction {
    object FetchData : ManageAccountsAction
    object Stop : ManageAccountsAction
    data class Reset(val user : UserModel?) : ManageAccountsAction
    data class GetUser(val action: ExponentialBackoffAction<*, *>) : ManageAccountsAction
}
