/*
 * Base class that turns two event buses into calls on subclass hooks. Lifecycle events map to
 * establish, destroy, handleTokenExpire or onSessionStateChange, and state-bus events map to
 * onSessionStateChange. It seeds sessionState from the state bus's current value, then subscribes
 * to both buses from the constructor on the IO scheduler. Both subscriptions update sessionState
 * after the hook runs, so a hook still reads the previous state from the property.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class SessionComponent(
    val sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    val sessionStateEventBus: SessionStateEventBus,
) {
    var sessionState: SessionState = SessionState.NotLoggedIn
        private set

    /**
     * These subscriptions start while the base constructor runs, before subclass property
     * initializers, so an early event can reach an override before the subclass's fields are set.
     */
    init {
        initSessionState()
        observeSessionLifeCycle()
        observeSessionState()
    }

    private fun initSessionState() {
        // If the bus has no current event, the elvis return keeps the NotLoggedIn default.
        sessionState = sessionStateEventBus.getCurrentEvent() ?: return
    }

    private fun observeSessionLifeCycle() {
        sessionLifeCycleEventBus.observe()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .doOnNext { sessionComponentEvent ->
                when (sessionComponentEvent) {
                    is SessionLifeCycle.Establish -> establish(sessionComponentEvent.account)
                    is SessionLifeCycle.Destroy -> destroy()
                    is SessionLifeCycle.HandleTokenExpire -> handleTokenExpire()
                    is SessionLifeCycle.StateChange -> {
                        onSessionStateChange(sessionComponentEvent.sessionState)
                        sessionState = sessionComponentEvent.sessionState
                    }
                }
            }
            .subscribe()
    }

    private fun observeSessionState() {
        sessionStateEventBus.observe()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .doOnNext { sessionState ->
                onSessionStateChange(sessionState)
                this.sessionState = sessionState
            }
            .subscribe()
    }

    abstract fun establish(account: EkoAccount)
    abstract fun destroy()
    abstract fun handleTokenExpire()
    abstract fun onSessionStateChange(sessionState: SessionState)
}
