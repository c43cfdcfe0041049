/*
 * Receives push tokens and messages from Firebase Cloud Messaging and routes them to the back end,
 * community notifications, the remote-config topic and AppsFlyer. A new token is registered or
 * updated with the back end depending on a stored flag, and a first registration is completed by
 * OnNewTokenCallback. An incoming message is logged, and its title and body are resolved from
 * localization keys or plain text. The message is then handed to the logging invoker, and a local
 * notification is shown only when both title and body are non-blank. Dependencies are
 * field-injected by Hilt before these callbacks use them.
 */
package com.xm.app.pushservice

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.RemoteMessage
import com.trading.core.util.tag
import com.xm.feature.community.domain.CommunityNotificationsRepository
import com.xm.logger.BugTracker
import com.xm.webTrader.Environment
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.LanguageMappingHelper
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.getFormattedString
import com.xm.webapp.MobileServiceProvider
import com.xm.webapp.managers.DeepLinkHandler
import com.xm.webapp.managers.NotificationsManager
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.utils.LocaleHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * GMS Notification Service class
 */
@AndroidEntryPoint
class GmsMessageServiceHandler : Hilt_GmsMessageServiceHandler(), PushMessageService {

    /**
     * A plain instance, not injected; it receives each built message and also supplies the tag for
     * some log entries.
     */
    private val pushMessageInvoker = PushMessageInvoker()

    @Inject
    lateinit var webTrader: XmWebTrader

    @Inject
    lateinit var sharedPreference: XmSharedPreference

    @Inject
    lateinit var notificationsManager: NotificationsManager

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var mobileServiceProvider: MobileServiceProvider

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var communityNotificationsRepository: CommunityNotificationsRepository

    /**
     * Registers the refreshed push token with the back end and AppsFlyer.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)

        // In the MOCK environment the back end is not contacted, but the community registration,
        // topic subscription and AppsFlyer update below still run.
        if (Environment.current != Environment.MOCK) {
            BugTracker.getInstance().logWithTag(0, "PUSH", "onNewToken: %s".format(refreshedToken))

            // Sending the device token to server
            if (refreshedToken.isEmpty()) {
                // An empty token is only logged at level 3 and is not sent to the back end.
                BugTracker.getInstance().logWithTag(3, pushMessageInvoker.tag(), "Error with empty token. OnNewToken - Received token : $refreshedToken")
            } else if (sharedPreference.getApplicationModel().isPushDeviceRegistered) {
                // A device that is already registered only updates its token, sent with the
                // customer id and the app language converted to an ISO code.
                webTrader.updatePushDevice(sharedPreference.getCustomerUserId(), refreshedToken, LanguageMappingHelper.convertAppToISOLanguageCode(LocaleHelper.getLocaleCode(this)))
            } else {
                // First registration; on success the callback remembers that the device is
                // registered (later tokens then take the update path) and performs a push login
                // for a logged-in user.
                webTrader.pushRegisterDevice(sharedPreference.getCustomerUserId(), refreshedToken, mobileServiceProvider.tokenChannel,
                    OnNewTokenCallback(userManager, webTrader, sharedPreference, refreshedToken, mobileServiceProvider)
                )
            }
        }

        // Runs for every token, whatever the environment or back-end branch above.
        communityNotificationsRepository.registerFcmTokenForAmityNotifications(refreshedToken)

        mobileServiceProvider.subscribeToTopic(MobileServiceProvider.Topic.REMOTE_CONFIG)

        // AppsFlyer uninstall tracking
    AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, refreshedToken)

    }

    /**
     * Function for handling Notification data
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super<Hilt_GmsMessageServiceHandler>.onMessageReceived(remoteMessage)

        // These messages are also dropped before the logging below.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
            // do not show message for appsflyer tracking
            return
        }

        // Log the received message and its data
        val info = mutableMapOf<String, String>().apply {
            put("data", remoteMessage.data.toString())
            // A missing notification is logged as the text "null" rather than omitting the key.
            put("notification.title", remoteMessage.notification?.title.toString())
            put("notification.body", remoteMessage.notification?.body.toString())
        }

        BugTracker.getInstance().logAsync(
                0, tag(), "Push message received: ${remoteMessage.messageType}", null, info)

        // Data-only messages have no notification, so for them nothing below runs beyond the log
        // above.
        val notification = remoteMessage.notification

        notification?.let { // title can be null, but if the whole payload is missing, then this Notification object is also null
            // A localization key takes priority and is formatted with its arguments, or with none
            // if they are absent; with no key, or if formatting throws, the plain title is used.
            val title = runCatching {
                notification.titleLocalizationKey?.let { key ->
                    getFormattedString(key, *(notification.titleLocalizationArgs ?: arrayOf()))
                }
            }.getOrNull() ?: notification.title

            // The body is resolved by the same rule as the title.
            val body = runCatching {
                notification.bodyLocalizationKey?.let { key ->
                    getFormattedString(key, *(notification.bodyLocalizationArgs ?: arrayOf()))
                }
            }.getOrNull() ?: notification.body

            // The message goes to the invoker before the blank check, so rejected notifications
            // are still logged there.
            PushMessageService.PushMessage(
                title = title, message = body, data = remoteMessage.data
            ).also(pushMessageInvoker::onMessageReceived)

            // Both texts must be non-blank; for example, a title with a null body is logged as not
            // acceptable and no notification is posted.
            if (title.isNullOrBlank() || body.isNullOrBlank()) {
                BugTracker.getInstance().logAsync(
                        1,
                        pushMessageInvoker.tag(),
                        "createNotifications - Not acceptable notification",
                        null,
                        mapOf("title" to title, "message" to body)
                )
                return
            }

            // After the check above, title and body are smart-cast to non-null, so they can be
            // passed directly.
            notificationsManager.postLocalNotification(
                context = this,
                title = title,
                message = body,
                deepLinkHandler = deepLinkHandler,
                data = remoteMessage.data,
            )
        }
    }

    /**
     * Empty; it gives the class a Companion that extension members can target.
     */
    companion object

}
