/*
 * Receives HMS push messages and token refreshes, and passes them both to the app's push routing
 * and to OneSignal's HMS bridge. When a message has a notification payload, the title and body are
 * built from localization keys where possible. They are packed with the data map into a
 * PushMessage and handed to PushNotificationRouter with the injected notification and deep-link
 * managers, and then the raw message goes to the bridge. A refreshed token is registered through
 * the router only while a user is logged in, and it is passed to the bridge in every case.
 */
package com.xm.app.pushservice

import com.huawei.hms.push.RemoteMessage
import com.onesignal.notifications.bridges.OneSignalHmsEventBridge
import com.xm.logger.BugTracker
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.MobileServiceProvider
import com.xm.webapp.getFormattedString
import com.xm.webapp.managers.DeepLinkHandler
import com.xm.webapp.managers.NotificationsManager
import com.xm.webapp.managers.XmSharedPreference

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * HMS (Huawei) Notification Service class: the HMS counterpart of [GmsMessageServiceHandler].
 */
@AndroidEntryPoint
class HmsMessageServiceHandler : Hilt_HmsMessageServiceHandler(), PushMessageService {

    /**
     * Created with the service instance rather than injected, so the router's state lasts only as
     * long as this service does.
     */
    val pushRouter = PushNotificationRouter()
    /**
     * These lateinit fields are filled by Hilt injection, and reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var webTrader: XmWebTrader
    @Inject lateinit var sharedPreference: XmSharedPreference
    @Inject lateinit var notificationsManager: NotificationsManager
    @Inject lateinit var deepLinkHandler: DeepLinkHandler

    @Inject lateinit var mobileServiceProvider: MobileServiceProvider

    @Inject lateinit var userManager: UserManager


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super<Hilt_HmsMessageServiceHandler>.onMessageReceived(remoteMessage)
        BugTracker.getInstance().logWithTag(0, "HmsMessageService", "onMessageReceived : $remoteMessage")
        // A data-only message has a null notification, so it skips routing and the OneSignal
        // bridge entirely.
        remoteMessage.notification?.also {
            // Falls back to the plain title when the localized one can't be resolved
            val title = runCatching {
                it.titleLocalizationKey?.let { titleLocalizationKey ->
                    getFormattedString(
                        titleLocalizationKey,
                        *(it.titleLocalizationArgs ?: arrayOf<Any>())
                    )
                }
            }.getOrNull() ?: it.title

            // Body resolution works like the title. A null key or a throwing getFormattedString
            // gives it.body, and null args become an empty vararg, so a key with no args is
            // formatted with zero arguments.
            val body = runCatching {
                it.bodyLocalizationKey?.let { bodyLocalizationKey ->
                    getFormattedString(
                        bodyLocalizationKey,
                        *(it.bodyLocalizationArgs ?: arrayOf<Any>())
                    )
                }
            }.getOrNull() ?: it.body

            val data = remoteMessage.dataOfMap
            val message = PushMessageService.PushMessage(title, body, data)

            // The router runs before the bridge, so the app's own handling happens even if the
            // bridge call later throws.
            pushRouter.handleMessage(this, message, notificationsManager, deepLinkHandler)
            OneSignalHmsEventBridge.onMessageReceived(this, remoteMessage)
        }
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        BugTracker.getInstance().logWithTag(1, "HmsMessageService", "onNewToken : $refreshedToken")
        // With no logged-in user, the token is not sent to WebTrader here and only reaches the
        // bridge below.
        if (userManager.loggedInUserModel != null) {
            BugTracker.getInstance().logWithTag(2, "HmsMessageService", "New HMS token submitted for register or update on WebTrader.")
            pushRouter.registerToken(this, refreshedToken, sharedPreference, webTrader, mobileServiceProvider, userManager)
        }
        // Reached whether or not a user is logged in.
        OneSignalHmsEventBridge.onNewToken(this, refreshedToken, null)
    }
}
