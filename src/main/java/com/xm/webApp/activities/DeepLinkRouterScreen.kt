/*
 * Routes incoming deep links. The intent the activity starts with, and each later one it receives,
 * is turned into a DeepLink and handled by deepLinkHandler with this activity. It is then passed
 * to GarladorManager for tracking. There is no screen name, and the layout id is zero.
 */
package com.xm.webapp.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.xm.garlador.GarladorManager
import com.xm.webapp.managers.DeepLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeepLinkRouterScreen : Hilt_DeepLinkRouterScreen() {
    override val screenName: String? = null
    override val layoutId: Int = 0
    /**
     * Set to true after every tracking call and never cleared.
     */
    private var intentTracked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deepLinkHandler.handle(DeepLink.fromIntent(intent), this)
        GarladorManager.trackIntent(intent)
        intentTracked = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onNewIntent does not replace getIntent(), so the new intent parameter is handled and
        // tracked directly.
        deepLinkHandler.handle(DeepLink.fromIntent(intent), this)
        GarladorManager.trackIntent(intent)
        intentTracked = true
    }

    override fun onResume() {
        super.onResume()
        // A resume only tracks the intent if it has not been tracked already.
        if (!intentTracked) {
            GarladorManager.trackIntent(intent)
            intentTracked = true
        }
    }
}
