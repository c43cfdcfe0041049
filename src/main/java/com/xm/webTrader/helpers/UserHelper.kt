package com.xm.webTrader.helpers

import com.xm.webTrader.models.internal.user.UserAccountInfo

/**
 * Account server types as the server names them ("real" or "demo", see AccountServerViewType).
 */
object UserHelper {

    private const val REAL_SERVER_TYPE = "real"

    /** Whether [serverType] is anything but a real-money server (demo, unknown or missing). */
    @JvmStatic
    fun isNotRealAccountType(serverType: String?): Boolean = serverType != REAL_SERVER_TYPE

    /** Whether any of [accounts] is on a real-money server. */
    @JvmStatic
    fun hasRealAccount(accounts: List<UserAccountInfo>?): Boolean =
        accounts.orEmpty().any { !isNotRealAccountType(it.serverType) }
}
