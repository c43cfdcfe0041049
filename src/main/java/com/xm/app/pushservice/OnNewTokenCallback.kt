/*
 * Handles the outcome of a first push-device registration for one token. Failure is only logged.
 * Success persists the registered flag, which sends later tokens down the update path. If a user
 * is logged in at that moment, success also performs a push login with the same token and channel.
 */
package com.xm.app.pushservice

import com.trading.core.util.tag
import com.xm.data.PushToken
import com.xm.logger.BugTracker
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserState
import com.xm.webapp.MobileServiceProvider
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.network.XmCallback

internal class OnNewTokenCallback(
    private val userManager: UserManager,
    private val webTrader: XmWebTrader,
    private val sharedPreference: XmSharedPreference,
    private val refreshedToken: String,
    private val mobileServiceProvider: MobileServiceProvider
) : XmCallback<Unit> {
    /**
     * Failure is only logged. The token is not retried; the device stays unregistered, so the next
     * token registers it again.
     */
    override fun onError(throwable: WebTraderException) {
        BugTracker.getInstance().logAsync(3, tag(), "pushRegisterDevice", throwable, null)
    }

    override fun onSuccess(value: Unit) {
        // Remember that the device has been registered for pushes
        sharedPreference.getApplicationModel().apply {
            // The model is changed and then written back explicitly, so the flag is stored.
            markPushDeviceRegistered()
            sharedPreference.saveApplicationModel(this)
        }

        // The user state is read once, when the callback runs; a user who logs in afterwards is
        // not push-logged in here.
        val userState = userManager.userState.value
        if (userState is UserState.LoggedIn) {
            val userModel = userState.userModel
            // The token is paired with the provider's current channel, as it was at registration.
            webTrader.pushLogin(sharedPreference.getCustomerUserId(), userModel.getUserName(), PushToken(refreshedToken, mobileServiceProvider.tokenChannel), sharedPreference.isNewUserName(userModel.getUserName()))
        }
    }
}
