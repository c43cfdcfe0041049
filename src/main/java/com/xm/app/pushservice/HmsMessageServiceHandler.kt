package com.xm.app.pushservice

import com.huawei.hms.push.RemoteMessage
import com.onesignal.notifications.bridges.OneSignalHmsEventBridge
import com.xm.webapp.managers.DeepLinkHandler
import com.xm.webapp.managers.NotificationsManager

import hmsservice.BaseHmsMessageService

import javax.inject.Inject

import logging.Logger

import loggers.AppLogger

import platform.MobileServiceProvider
import platform.getStringByName

import preferences.AppPreferences

import webtrader.WebTrader

class HmsMessageServiceHandler : BaseHmsMessageService(), PushMessageHandler {

    val pushRouter = PushNotificationRouter()
    @Inject lateinit var webTrader: WebTrader
    @Inject lateinit var sharedPreference: AppPreferences
    @Inject lateinit var notificationsManager: NotificationsManager
    @Inject lateinit var deepLinkHandler: DeepLinkHandler

    @Inject lateinit var mobileServiceProvider: MobileServiceProvider


    /**
     * Only messages that carry a notification payload are routed and forwarded to OneSignal; a
     * data-only message is just logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        AppLogger.log(
            level = Logger.Level.DEBUG,
            channel = "HmsMessageService",
            message = "onMessageReceived : $remoteMessage"
        )
        remoteMessage.notification?.also {
            // Falls back to the plain title when the localized one can't be resolved
            val title = runCatching {
                it.titleLocalizationKey?.let { titleLocalizationKey ->
                    getStringByName(
                        this,
                        titleLocalizationKey,
                        *(it.titleLocalizationArgs ?: arrayOf<Any>())
                    )
                }
            }.getOrNull() ?: it.title

            // Same fallback as the title: a missing key, null args or any lookup failure gives the
            // plain body, which may itself be null.
            val body = runCatching {
                it.bodyLocalizationKey?.let { bodyLocalizationKey ->
                    getStringByName(
                        this,
                        bodyLocalizationKey,
                        *(it.bodyLocalizationArgs ?: arrayOf<Any>())
                    )
                }
            }.getOrNull() ?: it.body

            val data = remoteMessage.dataOfMap
            val message = PushMessageHandler.PushMessage(title, body, data)

            // The app's router handles the message before OneSignal is told about it.
            pushRouter.handleMessage(this, message, notificationsManager, deepLinkHandler)
            OneSignalHmsEventBridge.onMessageReceived(this, remoteMessage)
        }
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        AppLogger.log(
            level = Logger.Level.INFO,
            channel = "HmsMessageService",
            message = "onNewToken : $refreshedToken"
        )
        // The token is registered with WebTrader only for a logged-in session, but OneSignal
        // always receives it.
        if (webTrader.session.isLoggedIn()) {
            AppLogger.log(
                level = Logger.Level.WARN,
                channel = "HmsMessageService",
                message = "New HMS token submitted for register or update on WebTrader."
            )
            pushRouter.registerToken(this, refreshedToken, sharedPreference, webTrader, mobileServiceProvider)
        }
        OneSignalHmsEventBridge.onNewToken(this, refreshedToken, null)
    }
}
