/*
 * Maps a push token to a login with the fixed credentials through the view model's xmWebTrader;
 * ignoreElement drops the result, so only completion or error reaches the chain.
 */
package com.xm.feature.manage_accounts.accounts

import com.xm.data.PushToken
import com.xm.webTrader.models.external.user.LoginCredentials
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class SwitchAccountTokenMapper(
    private val viewModel: AccountsManagementServiceViewModel,
    private val credentials: LoginCredentials
): Function<PushToken, Completable> {

    override fun apply(t: PushToken) =
        viewModel.xmWebTrader.loginWithCredentials(credentials, t).ignoreElement()
}
