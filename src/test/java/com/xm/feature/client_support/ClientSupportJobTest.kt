package com.xm.feature.client_support

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import com.google.android.material.navigation.NavigationView
import com.livechatinc.inappchat.ChatWindowActivity
import com.trading.common.ui.buttons.LoadingButton
import com.trading.feature.remoteform.all
import com.xm.app.home.HomeActivity
import com.xm.app.home.VisitorActivity
import com.xm.app.views.home.HomeTobBar
import com.xm.backend.ClientSupport
import com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormActivity
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatFormActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.databinding.MergeHomeTopbarBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Client support from the home's side menu ("Live chat", "Chat now"): the sheet lists what the brand
 * offers in the user's country (the client-support service's config), its live chat opens the chat
 * window on the chat group of the user's language; its "write us" opens the support e-mail form, whose
 * mail reaches the service, and which is not sent while a required field is empty. A visitor's live
 * chat (the top bar's chat button) goes through the pre-chat form (name, e-mail, group) to the chat window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ClientSupportJobTest : LoggedInScreenTest() {

    private fun shown(activity: Activity): List<SemanticsNode> =
        activity.window.decorView.all().filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.text(): String =
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty()

    /** The node that shows [text] (once it shows, 20 s at most; laid out as frames pass, as Compose's test rule does it). */
    private fun node(activity: Activity, text: String): SemanticsNode {
        AppAgainstBackend.idleUntil {
            activity.window.decorView.all().filterIsInstance<ViewRootForTest>().forEach { @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class) it.measureAndLayoutForTest() }
            shown(activity).any { text in it.text() }
        }
        return shown(activity).firstOrNull { text in it.text() }
            ?: throw AssertionError("'$text' is not shown: " + shown(activity).map { it.text() })
    }

    private fun tap(activity: Activity, text: String) {
        node(activity, text).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Live chat offered in the user's country with a German and an English group (added once: the
     * class's tests share the stand-in); the English one.
     */
    private fun liveChatWithTwoGroups(): ClientSupport.ChatGroup {
        val support = backend.store.clientSupport
        support.offer("xm", "CY", "livechat", ClientSupport.ChatApp(emptyList(), "", "https://policy.example/livechat"))
        return support.chatGroups.firstOrNull { it.language == "en" }
            ?: support.addChatGroup("xm", "de", "Deutsch").let { support.addChatGroup("xm", "en", "English") }
    }

    /** The home's side menu's [row] once it shows, then the sheet's [option] (and a disclaimer's OK): the screen it opens. */
    private fun chatNow(row: Int, option: Int, disclaimer: Boolean): Pair<HomeActivity, android.content.Intent> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = home.findViewById<NavigationView>(R.id.drawerNavView).menu
        AppAgainstBackend.idleUntil { menu.findItem(row).isVisible }
        assertTrue(menu.findItem(row).isVisible)
        menu.performIdentifierAction(row, 0)
        shadowOf(Looper.getMainLooper()).idle()
        tap(home, home.getString(option))
        if (disclaimer) tap(home, home.getString(R.string.common_ok))
        val screens = listOf(ChatWindowActivity::class.java.name, ClientSupportEmailFormActivity::class.java.name)
        var opened: android.content.Intent? = null
        AppAgainstBackend.idleUntil {
            opened = shadowOf(home).nextStartedActivity?.takeIf { it.component?.className in screens }
            opened != null
        }
        return home to (opened ?: throw AssertionError("no chat screen opened; the stand-in was asked: ${backend.calls}"))
    }

    @Test
    fun chatNowsLiveChatOpensTheChatWindowOnTheUsersLanguageGroup() {
        val english = liveChatWithTwoGroups()
        logIn("chat@example.com")

        val (_, opened) = chatNow(R.id.nav_liveChat, R.string.client_support_option_live_chat, disclaimer = true)

        assertEquals(ChatWindowActivity::class.java.name, opened.component?.className)
        val window = Robolectric.buildActivity(ChatWindowActivity::class.java, opened).setup().get()
        val shown = window.window.decorView.all().filterIsInstance<TextView>().joinToString { it.text }
        assertTrue(shown, shown.contains("chat@example.com") && shown.contains(english.id.toString()))
    }

    @Test
    fun theEmailFormSendsTheMailAndNotWithAnEmptyMessage() {
        backend.store.clientSupport.offer("xm", "CY", "livechat", ClientSupport.ChatApp(listOf("en"), "", "https://policy.example/livechat"))
        logIn("writer@example.com")

        val (_, opened) = chatNow(R.id.nav_chatNow, R.string.client_support_option_write_us, disclaimer = false)
        assertEquals(ClientSupportEmailFormActivity::class.java.name, opened.component?.className)
        val form = Robolectric.buildActivity(ClientSupportEmailFormActivity::class.java, opened).setup().get()
        // an empty field shows its placeholder (the field's name); the e-mail field comes filled in with the user's
        fun type(field: Int, text: String) {
            shown(form).first { it.config.contains(SemanticsActions.SetText) && form.getString(field) in it.text() }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the send button is the shared loading button, an Android view in the form
        fun send() = form.window.decorView.all().filterIsInstance<LoadingButton>()
            .single { it.text == form.getString(R.string.support_email_form_send_button) }
        type(R.string.support_email_form_subject, "Withdrawal")
        shown(form).first { it.config.contains(SemanticsProperties.ToggleableState) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // the message is still empty: the form does not send
        assertFalse(send().isEnabled)

        type(R.string.support_email_form_message, "Where is my money?")
        AppAgainstBackend.idleUntil { send().isEnabled }
        send().performClick()
        AppAgainstBackend.idleUntil { backend.store.clientSupport.emails.isNotEmpty() }

        val mail = backend.store.clientSupport.emails.single()
        assertEquals(listOf("en", "writer@example.com", "Withdrawal", "Where is my money?"), listOf(mail["language"], mail["email"], mail["subject"], mail["message"]))
    }

    @Test
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    fun aVisitorsLiveChatGoesThroughThePreChatFormToTheChatWindow() {
        val english = liveChatWithTwoGroups()
        val visitor = Robolectric.buildActivity(VisitorActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the top bar's chat button, the sheet's live chat; the disclaimer shows the privacy page's address
        DataBindingUtil.getBinding<MergeHomeTopbarBinding>(visitor.findViewById<HomeTobBar>(R.id.topBar).getChildAt(0))!!.firstImage.performClick()
        tap(visitor, visitor.getString(R.string.client_support_option_live_chat))
        node(visitor, System.getProperty("xm.mock.api_url") + "site/en/privacy")
        tap(visitor, visitor.getString(R.string.common_ok))
        var opened: android.content.Intent? = null
        AppAgainstBackend.idleUntil {
            opened = shadowOf(visitor).nextStartedActivity?.takeIf { it.component?.className == ClientSupportLiveChatFormActivity::class.java.name }
            opened != null
        }
        val form = Robolectric.buildActivity(ClientSupportLiveChatFormActivity::class.java, opened ?: throw AssertionError("no pre-chat form; the stand-in was asked: ${backend.calls}")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun type(label: Int, text: String) {
            form.window.decorView.all().filterIsInstance<com.trading.common.ui.widgets.textinput.TextInputText>()
                .single { it.hint?.toString() == form.getString(label) }.editText!!.setText(text)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun submit() = form.window.decorView.all().filterIsInstance<LoadingButton>().single()

        // the e-mail is still empty: the form does not send
        type(R.string.client_support_chat_personal_details_name_label, "Maria")
        assertFalse(submit().isEnabled)

        type(R.string.client_support_chat_personal_details_email_label, "maria@example.com")
        AppAgainstBackend.idleUntil { submit().isEnabled }
        submit().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val chat = shadowOf(form).nextStartedActivity
        assertEquals(ChatWindowActivity::class.java.name, chat?.component?.className)
        val window = Robolectric.buildActivity(ChatWindowActivity::class.java, chat).setup().get()
        val shown = window.window.decorView.all().filterIsInstance<TextView>().joinToString { it.text }
        assertEquals("Maria\nmaria@example.com\n${english.id}", shown)
    }
}
