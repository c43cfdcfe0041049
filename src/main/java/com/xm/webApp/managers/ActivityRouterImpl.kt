/*
 * A concrete ActivityRouter whose handleActivity does nothing, so startRegistration never closes
 * the current screen, even when asked to.
 */
package com.xm.webapp.managers

import android.app.Activity
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.config.ConfigManager

class ActivityRouterImpl(configManager: ConfigManager, urlHelper: UrlHelper) :
    ActivityRouter(configManager, urlHelper) {

    override fun handleActivity(activity: Activity) {
        // Nothing to handle for this router
    }
}
