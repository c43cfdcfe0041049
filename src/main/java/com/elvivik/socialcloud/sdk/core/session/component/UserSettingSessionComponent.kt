/*
 * Fetches chat settings from the network each time a session is established and ignores the other
 * lifecycle and state hooks. The fetch runs on the IO scheduler, and both its result and any error
 * are discarded, so nothing is returned to the caller.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.data.settings.network.NetworkSettingsRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.schedulers.Schedulers

internal class UserSettingSessionComponent(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    override fun establish(account: EkoAccount) {
        fetchChatSettings()
    }

    override fun destroy() {
        //do nothing
    }

    override fun handleTokenExpire() {
        //do nothing

    }

    override fun onSessionStateChange(sessionState: SessionState) {
        //do nothing

    }

    private fun fetchChatSettings() {
        NetworkSettingsRepository().getChatSettings()
            .subscribeOn(Schedulers.io())
            .doOnError { }
            .subscribe({ }, { })
    }
}
