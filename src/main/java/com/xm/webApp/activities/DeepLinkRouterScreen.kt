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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both a fresh launch and a new intent go through the link handler. Each one is tracked as
        // well.
        deepLinkHandler.handle(DeepLink.fromIntent(intent), this)
        GarladorManager.trackIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        deepLinkHandler.handle(DeepLink.fromIntent(intent), this)
        GarladorManager.trackIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Every resume tracks the intent again, even though no routing happens here.
        GarladorManager.trackIntent(intent)
    }
}
