package com.elvivik.socialcloud.sdk.api.core

import com.elvivik.socialcloud.sdk.AmityOkHttp
import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.api.core.session.AmitySessionEstablisher
import com.elvivik.socialcloud.sdk.api.core.user.AmityUserRepository
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.data.notification.device.DeviceNotificationRepository
import com.elvivik.socialcloud.sdk.core.data.session.SessionRepository
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.core.session.SessionHandler
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.api.http.AmityNetworkActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/** Entry point of the SDK: setup, the user session and the current user. */
object AmityCoreClient {

    /** Sets the SDK up for the network of [apiKey] on the server at [endpoint]. */
    fun setup(
        apiKey: String,
        endpoint: AmityEndpoint = AmityEndpoint.SG,
        dbEncryption: AmityDBEncryption = AmityDBEncryption.NONE
    ): Completable = CoreClient.setup(apiKey, endpoint, dbEncryption)

    /** Starts a login of [userId]; submit() on the built establisher logs in. */
    fun login(userId: String): AmitySessionEstablisher.Builder =
        AmitySessionEstablisher.Builder(CoreClient.appEventBus, CoreClient.sessionLifeCycleEventBus, userId, false)

    /**
     * Starts a login of [userId] whose access token [sessionHandler] renews when it is about to
     * expire; submit() on the built establisher logs in.
     */
    fun login(userId: String, sessionHandler: SessionHandler): AmitySessionEstablisher.Builder {
        CoreClient.setSessionHandler(sessionHandler)
        return login(userId)
    }

    /** Marks this device's current account for push notifications (its push token goes to the server). */
    fun registerPushNotification(): Completable = DeviceNotificationRepository().register()

    /** Takes this device's push registration back. */
    fun unregisterPushNotification(): Completable = DeviceNotificationRepository().unregisterAll()

    /** Every HTTP response the SDK receives, as it arrives. */
    fun observeNetworkActivities(): Flowable<AmityNetworkActivity> = AmityOkHttp.observeNetworkActivities()

    /** Ends the session on the server (revokes the token), then locally. */
    fun secureLogout(): Completable {
        val sessionRepository = SessionRepository()
        return sessionRepository.revokeAccessToken()
            .andThen(sessionRepository.logout())
    }

    fun getCurrentSessionState(): SessionState = CoreClient.getCurrentSessionState()

    /** Id of the logged-in user; "" when nobody is logged in. */
    fun getUserId(): String = CoreClient.getUserId()

    fun getCurrentUser(): Flowable<AmityUser> = newUserRepository().getCurrentUser()

    fun newUserRepository(): AmityUserRepository = AmityUserRepository()
}
