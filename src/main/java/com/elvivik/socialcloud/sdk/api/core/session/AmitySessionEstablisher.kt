package com.elvivik.socialcloud.sdk.api.core.session

import com.elvivik.socialcloud.sdk.core.domain.session.LoginUseCase
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus

import io.reactivex.rxjava3.core.Completable

/**
 * Amity session establisher class provides methods for logging in to Amity and establishing
 * the session between client and Amity.
 */
class AmitySessionEstablisher private constructor(
    private val appEventBus: AppEventBus?,
    private val sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
    private val userId: String,
    private val displayName: String?,
    private val authToken: String?,
    private val isLegacyVersion: Boolean
) {


    /**
     * Connect with Amity using the current instance parameter. This should be a smooth connection
     * or error.
     *
     * @return a @@ hot Completable @@ which can be either an error or success.
     */
    fun submit(): Completable {
        // A new LoginUseCase is created on every call. ignoreElement drops the login result value,
        // so callers only learn whether the session was established or failed.
        return LoginUseCase()
            .execute(appEventBus, sessionLifeCycleEventBus, userId, displayName, authToken, isLegacyVersion)
            .ignoreElement()
    }

    /**
     * userId, isLegacyVersion and both event buses are fixed when the builder is created.
     * displayName and authToken stay null unless their setters are called. build may run more than
     * once, and each run reads the current values.
     */
    class Builder(
        private val appEventBus: AppEventBus?,
        private val sessionLifeCycleEventBus: SessionLifeCycleEventBus?,
        private val userId: String,
        private val isLegacyVersion: Boolean,
    ) {
        private var displayName: String? = null
        private var authToken: String? = null

        fun displayName(displayName: String) = apply {
            this.displayName = displayName
        }

        fun authToken(authToken: String) = apply {
            this.authToken = authToken
        }

        fun build(): AmitySessionEstablisher {
            return AmitySessionEstablisher(
                appEventBus = appEventBus,
                sessionLifeCycleEventBus = sessionLifeCycleEventBus,
                userId = userId,
                displayName = displayName,
                authToken = authToken,
                isLegacyVersion = isLegacyVersion
            )
        }
    }
}
