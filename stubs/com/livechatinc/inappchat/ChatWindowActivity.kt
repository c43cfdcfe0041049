// Stand-in for the LiveChat in-app chat SDK (not served by the registries): the screen that
// opens a chat window from the ChatWindowConfiguration extras of its intent.
package com.livechatinc.inappchat

import android.app.Activity
import android.os.Bundle

class ChatWindowActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configuration = ChatWindowConfiguration.fromBundle(intent.extras)
        if (configuration == null) {
            // Nothing to connect to without a licence number.
            finish()
            return
        }
        setContentView(ChatWindowView(this).apply { setUpWindow(configuration) })
    }
}
