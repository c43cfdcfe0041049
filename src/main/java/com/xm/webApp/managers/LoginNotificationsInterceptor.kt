/*
 * Checks a notification payload for a login deep link. If its "custom_url" parses to
 * DeepLink.Login, the link is handled and true is returned; otherwise false.
 */
package com.xm.webapp.managers

import android.net.Uri
import com.xm.webapp.activities.XmActivity

class LoginNotificationsInterceptor(
    val activity: XmActivity,
    val deepLinkHandler: DeepLinkHandler
) : NotificationsInterceptor {

    override fun intercept(data: Map<String, Any?>): Boolean {
        val customUrl = data["custom_url"] as String? ?: return false
        val deepLink = DeepLink.fromUri(Uri.parse(customUrl))
        return if (deepLink is DeepLink.Login) {
            deepLinkHandler.handle(deepLink, activity)
            true
        } else false
    }
}
