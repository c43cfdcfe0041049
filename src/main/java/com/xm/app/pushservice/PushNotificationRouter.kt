package com.xm.app.pushservice

import android.content.Context
import com.trading.core.util.tag
import com.xm.logger.BugTracker
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.LanguageMappingHelper
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.MobileServiceProvider
import com.xm.webapp.managers.DeepLinkHandler
import com.xm.webapp.managers.NotificationsManager
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.utils.LocaleHelper

/**
 * What HmsMessageServiceHandler does with a message and a new token, as GmsMessageServiceHandler does it
 * for Firebase: the message is logged and shown as a local notification (which opens its deep link); the
 * token is registered with the back end (or updated once the device is registered).
 */
class PushNotificationRouter {

    private val pushMessageInvoker = PushMessageInvoker()

    /** A notification is posted only when both title and body are non-blank. */
    fun handleMessage(
        context: Context,
        message: PushMessageService.PushMessage,
        notificationsManager: NotificationsManager,
        deepLinkHandler: DeepLinkHandler,
    ) {
        pushMessageInvoker.onMessageReceived(message)
        val title = message.title
        val body = message.message
        if (title.isNullOrBlank() || body.isNullOrBlank()) {
            BugTracker.getInstance().logAsync(
                1,
                tag(),
                "createNotifications - Not acceptable notification",
                null,
                mapOf("title" to title, "message" to body)
            )
            return
        }
        notificationsManager.postLocalNotification(
            context = context,
            title = title,
            message = body,
            deepLinkHandler = deepLinkHandler,
            data = message.data,
        )
    }

    /**
     * A registered device sends only the token and the current language; otherwise the device is
     * registered (once it is, the callback marks it registered and logs the user in by push).
     */
    fun registerToken(
        context: Context,
        refreshedToken: String,
        sharedPreference: XmSharedPreference,
        webTrader: XmWebTrader,
        mobileServiceProvider: MobileServiceProvider,
        userManager: UserManager,
    ) {
        if (refreshedToken.isEmpty()) {
            BugTracker.getInstance().logWithTag(3, tag(), "Error with empty token. OnNewToken - Received token : $refreshedToken")
        } else if (sharedPreference.getApplicationModel().isPushDeviceRegistered) {
            webTrader.updatePushDevice(
                sharedPreference.getCustomerUserId(),
                refreshedToken,
                LanguageMappingHelper.convertAppToISOLanguageCode(LocaleHelper.getLocaleCode(context))
            )
        } else {
            webTrader.pushRegisterDevice(
                sharedPreference.getCustomerUserId(), refreshedToken, mobileServiceProvider.tokenChannel,
                OnNewTokenCallback(userManager, webTrader, sharedPreference, refreshedToken, mobileServiceProvider)
            )
        }
    }
}
