/*
 * Clears the local database whenever the session is destroyed or the token expires, reacting to
 * lifecycle events delivered by the base class. Establishing a session and state changes do
 * nothing here. Each clear runs as a fire-and-forget subscription on the IO scheduler.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.domain.session.ClearDatabaseUseCase
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DatabaseSessionComponent(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    override fun establish(account: EkoAccount) {
    }

    override fun destroy() {
        // The returned disposable is not kept, so a started clear cannot be cancelled from here.
        ClearDatabaseUseCase().execute().subscribeOn(Schedulers.io()).subscribe()
    }

    override fun handleTokenExpire() {
        ClearDatabaseUseCase().execute().subscribeOn(Schedulers.io()).subscribe()
    }

    override fun onSessionStateChange(sessionState: SessionState) {

    }
}
