package com.xm.feature.authentication

import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Logs a user in the way [LoginType] says and yields the logged-in user; the web trader applies
 * the user (session, socket) as it succeeds.
 */
class LoginUser @Inject constructor(private val xmWebTrader: XmWebTrader) {

    operator fun invoke(loginType: LoginType): Single<UserModel> =
        xmWebTrader.login(loginType).map { it.userModel }
}
