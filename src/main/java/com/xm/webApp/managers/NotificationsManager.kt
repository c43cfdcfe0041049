/*
 * Turns push data into either an in-app validation flow or a system notification on the PUSH
 * channel. Both entry points pass a string-keyed map to the private postLocalNotification, which
 * first lets the registered interceptors veto it. A custom_message that arrives while the app is
 * in the foreground goes to DeepLinkHandler without posting anything. Otherwise it builds the
 * notification, and setDeepLinking supplies the intent that runs when the user taps it.
 */
package com.xm.webapp.managers


import javax.inject.Inject
import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.trading.core.util.tag
import com.trading.core.util.notification.NotificationManager
import com.xm.contract.feature_community.CommunityNotificationModel
import com.xm.feature.community.data.deeplink.hasDeepLinkParams
import com.xm.feature.community.data.deeplink.parseNotificationModel
import com.xm.logger.BugTracker
import com.xm.util.ApplicationState
import com.xm.webTrader.managers.UserState
import com.xm.webapp.R
import com.xm.webapp.activities.DeepLinkRouterScreen
import com.xm.webapp.activities.SplashScreen
import java.util.Random

class NotificationsManager @Inject constructor(
    private val applicationStateProvider: ApplicationState.Provider,
    private val context: Context,
    private val deepLinkHandler: DeepLinkHandler
) : NotificationManager {

    /**
     * Always true below API 33, where POST_NOTIFICATIONS is not a runtime permission.
     */
    override fun isEnabled(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /**
     * Consulted in order on every post; any entry returning true cancels the notification.
     * Lifecycle-bound interceptors are added at the front and removed on stop.
     */
    val interceptors: ArrayList<NotificationsInterceptor> = ArrayList()

    /** [type] is the notification's title, [text] its message; [extras] go with it (custom_url, ...). */
    override fun sendNotification(type: String, text: String, extras: Map<*, *>) {
        // Keys are turned into strings so the untyped map fits the lookups by name; for example a
        // key 1 becomes "1", and values are kept as they are.
        val additionalInfo = extras.entries.associate { (key, value) -> key.toString() to value }
        postLocalNotification(context, PUSH, type, text, deepLinkHandler, additionalInfo)
    }

    /** A push message (title, text and its data: custom_url, custom_message, ...) posted on the push channel. */
    fun postLocalNotification(
        context: Context,
        title: String,
        message: String,
        deepLinkHandler: DeepLinkHandler,
        data: Map<String, String>,
    ) = postLocalNotification(context, PUSH, title, message, deepLinkHandler, data)

    private fun createDeepLinkIntent(context: Context, name: String, data: Any?): Intent {
        // The screen is chosen when the notification is built, so one posted while in the
        // background opens the splash screen even if it is tapped later in the foreground.
        val intent: Intent = when (applicationStateProvider.state) {
            is ApplicationState.OnForeground -> Intent(context, DeepLinkRouterScreen::class.java)
            is ApplicationState.OnBackground -> Intent(context, SplashScreen::class.java)
        }
        // A Uri becomes the intent data, and a String or CommunityNotificationModel becomes an
        // extra under name. Any other value adds nothing, so the intent only launches the screen.
        if (data is Uri) {
            intent.data = data
        } else if (data is String) {
            intent.putExtra(name, data)
        } else if (data is CommunityNotificationModel) {
            intent.putExtra(name, data)
        }

        // A new task is needed to start an activity from a non-activity context, and clearing the
        // task leaves the chosen screen as the only one in it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        return intent
    }

    private fun postLocalNotification(
        context: Context,
        @NotificationChannelType channel: String,
        title: String,
        message: String,
        deepLinkHandler: DeepLinkHandler,
        additionalInfo: Map<String, Any?>? = null,
        action: NotificationCompat.Action? = null
    ) {
        if (interceptors.any { it.intercept(additionalInfo ?: emptyMap()) }) {
            return
        }
        BugTracker.getInstance().logWithTag(0, tag(), "postLocalNotification: $context, $channel, $title, $message, $additionalInfo, $action")

        // Acts only on validation deep links, and only for a logged-in user. Anything else in
        // custom_message is dropped, because this path never builds a notification.
        val handleForeground = {
            val customLinkString = additionalInfo?.get("custom_message") as String?
            val deepLink = DeepLink.fromCustomMessage(customLinkString)
            BugTracker.getInstance().logWithTag(0, "Deeplink", "handleForeground: $deepLink")
            if (deepLink is DeepLink.Validation) {
                val userState = deepLinkHandler.userManager.userState.value
                if (userState is UserState.LoggedIn) {
                    when (deepLink) {
                        is DeepLink.Validation.POR -> {
                            deepLinkHandler.handlePorValidation(deepLink.status)
                        }
                        is DeepLink.Validation.Status -> {
                            val userName = userState.userModel.userName
                            deepLinkHandler.handleValidationStatus(deepLink.status, userName, deepLink.userId)
                        }
                    }
                }
            }
            Unit
        }
        val notificationData = additionalInfo ?: emptyMap()
        BugTracker.getInstance().logWithTag(0, tag(), "hasCustomMessageInForeground: $notificationData")
        // The key alone decides, so a custom_message whose value is null still suppresses the
        // notification in the foreground.
        val hasCustomMessageInForeground = notificationData.containsKey("custom_message") && applicationStateProvider.state is ApplicationState.OnForeground

        when {
            hasCustomMessageInForeground -> handleForeground()
            else -> {
                val notificationBuilder = NotificationCompat.Builder(context, channel).apply {
                    setContentTitle(title)
                    setSmallIcon(R.drawable.ic_notification_icon_48dp)
                    setColor(ContextCompat.getColor(context, R.color.color_base_green))
                    setContentText(message)
                    setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    setAutoCancel(true)
                    action?.let { addAction(it) }
                    setDeepLinking(additionalInfo ?: emptyMap())?.let { intent ->
                        setContentIntent(
                            PendingIntent.getActivity(
                                context,
                                Random().nextInt(),
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        )
                    }
                }
                val notification = notificationBuilder.build()
                notification.flags = Notification.FLAG_AUTO_CANCEL
                // If the service cannot be obtained as the platform NotificationManager, the
                // null-checked call below posts nothing.
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager

                // A random id makes each post a separate notification instead of replacing the
                // previous one.
                notificationManager?.notify(Random().nextInt(), notification)
            }
        }
    }

    /**
     * Picks the tap target in priority order: a non-empty custom_url, then a non-empty
     * custom_message, then community deep-link parameters. For example, {custom_url: "",
     * custom_message: "m"} skips the empty URL and gives a custom_message extra. An empty map, or
     * one matching none of these, gives null, and the notification then has no tap action.
     */
    private fun setDeepLinking(additionalInfo: Map<String, Any?>): Intent? {
        BugTracker.getInstance().logWithTag(0, tag(), "setDeepLinking: $additionalInfo")
        val customUrl = additionalInfo["custom_url"] as String?
        val customLink = additionalInfo["custom_message"] as String?
        if (additionalInfo.isEmpty()) {
            return null
        }
        return when {
            !(customUrl.isNullOrEmpty()) -> {
                createDeepLinkIntent(context, "custom_url", customUrl)
            }
            !(customLink.isNullOrEmpty()) -> {
                createDeepLinkIntent(context, "custom_message", customLink)
            }
            hasDeepLinkParams(additionalInfo) -> {
                createDeepLinkIntent(context, "community_notification_data", parseNotificationModel(additionalInfo))
            }
            else -> null
        }
    }

    companion object {
        /**
         * Channel id given to NotificationCompat.Builder for every notification posted here.
         */
        const val PUSH: String = "PUSH"
    }

    /**
     * Source-only marker for channel id parameters; it does no checking at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class NotificationChannelType
}
