package com.elvivik.socialcloud.sdk.core.domain.session

import com.elvivik.socialcloud.sdk.core.data.session.SessionRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Logs a user in: registers the device with the server (or keeps a still valid token), then tells
 * the session machinery through the buses that the session is being established, succeeded or
 * failed.
 */
internal class LoginUseCase {

    fun execute(
        appEventBus: AppEventBus?,
        sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
        userId: String,
        displayName: String?,
        authToken: String?,
        isLegacyVersion: Boolean
    ): Single<EkoAccount> {
        val sessionRepository = SessionRepository()
        return Completable.fromAction { appEventBus?.publish(AppEvent.LoggingIn) }
            .andThen(sessionRepository.login(userId, displayName, authToken, isLegacyVersion))
            .andThen(sessionRepository.getCurrentAccount())
            .doOnSuccess { account ->
                appEventBus?.publish(AppEvent.LoginSuccess)
                sessionLifeCycleEventBus?.publish(SessionLifeCycle.Establish(account))
            }
            .doOnError { appEventBus?.publish(AppEvent.LoginFail) }
    }
}
