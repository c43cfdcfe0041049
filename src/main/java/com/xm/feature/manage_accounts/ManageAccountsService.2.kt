package com.xm.feature.manage_accounts

import com.xm.webTrader.models.external.user.UserModel

/**
 * Loading reports the cached user, so it stays available during a fetch.
 */
internal val ManageAccountsServiceState.userModel: UserModel?
    get() = when (this) {
        is ManageAccountsServiceState.Idle -> user
        is ManageAccountsServiceState.Loaded -> user
        is ManageAccountsServiceState.Loading -> cachedUser
    }
