/*
 * Logs the user out of the social SDK when a session exists. logout reads the current session
 * state and treats a read that throws as NotLoggedIn. For any other state, it unregisters
 * notifications first and then starts secureLogout, whose errors are only logged.
 */
package com.xm.feature.community.data

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.xm.feature.community.domain.CommunityNotificationsRepository
import com.xm.webTrader.managers.CommunityLogoutRepository
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import javax.inject.Singleton

@Singleton
class CommunityLogoutRepositoryImpl(
    @Suppress("UNUSED private property", "UnusedPrivateMember")
    private val amityClientWrapper: AmityClientWrapper,
    private val communityNotificationsRepository: CommunityNotificationsRepository
) : CommunityLogoutRepository {
    override fun logout() {
        runCatching { AmityCoreClient.getCurrentSessionState() }
            .getOrDefault(SessionState.NotLoggedIn)
            .run {
                if (this != SessionState.NotLoggedIn) {
                    communityNotificationsRepository.unregisterAmityNotifications()
                    // Fire-and-forget: logout returns before the SDK finishes, and the
                    // subscription is not kept.
                    AmityCoreClient
                        .secureLogout()
                        .subscribeBy(onError = { Timber.e(it) })
                }
            }
    }
}
