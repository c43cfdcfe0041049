package com.xm.feature.authentication

import com.xm.data.PushTokenProvider
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Logs this device in to push notifications for a user who just logged in: fetches the push
 * token and hands it to [PushLoginConsumer]. A failed token fetch only skips the device login.
 */
class LoginDevice @Inject constructor(
    private val pushTokenProvider: PushTokenProvider,
    private val xmWebTrader: XmWebTrader,
    private val userSharedPreferences: UserSharedPreferences,
) {

    operator fun invoke(userModel: UserModel): Disposable =
        pushTokenProvider.getToken()
            .subscribe(PushLoginConsumer(xmWebTrader, userSharedPreferences, userModel)) { }
}
