package com.xm.app.ai.ui

import android.content.Intent
import android.os.Looper
import com.xm.app.researchportal.data.contract.ResearchJavascriptController
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.activities.OrderScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The AI chat page (a web view) calls the app through its "ResearchPortalMobile" bridge: a sell order for a
 * symbol of the logged-in account opens the order ticket for it and closes the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class AIWebViewActivityTest : LoggedInScreenTest() {

    @Test
    fun aSellOrderFromTheChatOpensTheOrderTicket() {
        logIn("ai-chat@example.com")
        val intent = Intent(app, AIWebViewActivity::class.java).putExtra("domain_url", "https://members.example/ai-chat")
        val activity = Robolectric.buildActivity(AIWebViewActivity::class.java, intent).setup().get()
        val bridge = shadowOf(activity.webView).getJavascriptInterface("ResearchPortalMobile") as ResearchJavascriptController

        bridge.mobileMarketOrder("EURUSD", "sell")
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(OrderScreen::class.java.name, opened?.component?.className)
        assertEquals("EURUSD", opened.getStringExtra(OrderScreen.ARG_SYMBOL_NAME))
        assertEquals(1, opened.getIntExtra(OrderScreen.ARG_ORDER_COMMAND, -1))
        assertTrue(activity.isFinishing)
    }
}
