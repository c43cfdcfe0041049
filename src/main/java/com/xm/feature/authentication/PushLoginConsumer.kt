/*
 * Registers a push token with the web trader for the current user. The stored unique id goes in as
 * username and the model's user name as user id.
 */
package com.xm.feature.authentication

import com.xm.data.PushToken
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.functions.Consumer

internal class PushLoginConsumer(
    private val xmWebTrader: XmWebTrader,
    private val userSharedPreferences: UserSharedPreferences,
    private val userModel: UserModel,
) : Consumer<PushToken> {

    override fun accept(fcmToken: PushToken) {
        // Push is enabled only when remember-me is stored for this user name.
        xmWebTrader.pushLogin(
            username = userSharedPreferences.getUniqueId(),
            userId = userModel.userName,
            pushToken = fcmToken,
            enable = userSharedPreferences.isRememberMe(userModel.userName)
        )
    }
}
