package com.xm.feature.authentication.presentation.mfa.chooser

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.livechatinc.inappchat.ChatWindowActivity
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.xm.backend.ClientSupport
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.trading.common.ui.buttons.LoadingButton
import com.trading.feature.remoteform.all
import com.xm.feature.authentication.R
import com.xm.feature.authentication.presentation.mfa.MfaActivity
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.BackendJobTest
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.SettingsScreen
import com.xm.webapp.ui.adapter.SettingsAdapter
import com.xm.webapp.ui.viewmodels.MfaDisabledBottomSheetViewModel
import com.xm.webapp.utils.setupMfaDisableBottomSheet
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
 * Managing MFA as a user does, through the real app: a logged-in user opens the settings screen's MFA
 * row (MfaFlowChooserScreen) and switches a method on, which runs MfaActivity's set-up (the info
 * screen's continue turns it on at the backend stand-in, which sends an e-mail code or answers the
 * authenticator app's secret; the code typed is verified and the method is on), or switches it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class MfaFlowChooserScreenTest : BackendJobTest() {

    @Test
    fun emailMfaIsTurnedOnWithTheCodeSentAWrongCodeRefusedAndTurnedOffAgain() {
        val user = backend.store.addUser("hal@example.com", "Secret-9")
        AppAgainstBackend.emailLogin("hal@example.com", "Secret-9").getOrThrow()

        var chooser = openChooser()
        val setup = startSetup(chooser, EMAIL)
        setup.tap(setup.getString(R.string.mfa_screen_header_subtitle_1))
        waitUntil { setup.nodes().any { SemanticsActions.SetText in it.config } }
        assertTrue(backend.calls.contains("PATCH /users/v1/authentication/multi-factor-authentication"))
        val sent = backend.store.mfa.lastSent(user.email)!!

        // a mistyped code is refused: the error shows and e-mail MFA stays off
        setup.type(((sent.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        waitUntil { setup.shows(setup.getString(R.string.OTP_verificationError)) }
        assertFalse(backend.store.mfa.isOn(user, "EMAIL"))

        setup.type(sent)
        waitUntil { setup.shows(setup.getString(R.string.mfa_success_button_continue)) }
        assertTrue(backend.store.mfa.isOn(user, "EMAIL"))
        setup.tap(setup.getString(R.string.mfa_success_button_continue))
        assertTrue(setup.isFinishing)

        // the chooser opened again shows it on; switched off, it is off at the stand-in and when opened again
        chooser = openChooser()
        waitUntil { chooser.switches().getOrNull(EMAIL)?.second == ToggleableState.On }
        chooser.switches()[EMAIL].first.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { chooser.switches().getOrNull(EMAIL)?.second == ToggleableState.Off }
        assertFalse(backend.store.mfa.isOn(user, "EMAIL"))
        assertEquals(ToggleableState.Off, openChooser().switches()[EMAIL].second)
    }

    @Test
    fun theAuthenticatorAppIsTurnedOnWithTheSecretItShows() {
        val user = backend.store.addUser("ida@example.com", "Secret-9")
        AppAgainstBackend.emailLogin("ida@example.com", "Secret-9").getOrThrow()

        val setup = startSetup(openChooser(), APP)
        setup.tap(setup.getString(R.string.mfa_screen_header_subtitle_1))
        setup.tap(setup.getString(R.string.mfa_screen_header_subtitle_5))
        // the enter-code step shows the secret the stand-in answered, as the user adds it to the app
        val secret = Regex("[A-Z2-7]{32}")
        waitUntil { setup.texts().any(secret::matches) }
        val code = backend.store.mfa.authenticatorCode(setup.texts().single(secret::matches))
        setup.tap(setup.getString(R.string.mfa_screen_header_subtitle_3))
        waitUntil { setup.nodes().any { SemanticsActions.SetText in it.config } }

        setup.type(code)
        waitUntil { setup.shows(setup.getString(R.string.mfa_success_button_continue)) }
        assertTrue(backend.store.mfa.isOn(user, "APPLICATION"))
    }

    @Test
    fun theAuthenticatorStepListsTheAppsAndOneNotInstalledWithNoStoreLeavesTheScreenAsItIs() {
        backend.store.addUser("jo@example.com", "Secret-9")
        AppAgainstBackend.emailLogin("jo@example.com", "Secret-9").getOrThrow()

        val setup = startSetup(openChooser(), APP)
        setup.tap(setup.getString(R.string.mfa_screen_header_subtitle_1))
        val app = setup.getString(R.string.tap_to_use_authenticator_app)
        waitUntil { setup.texts().contains(app) }

        // the app is not installed, and nothing on this device opens its store page
        shadowOf(setup.application).checkActivities(true)
        setup.nodes().first { app in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(setup.isFinishing)
        assertTrue(setup.texts().contains(app))
    }

    /**
     * The MFA disable sheet over the settings screen, of a user with the authenticator app on: its cancel closes it
     * and the app stays on; its disable turns the app off at the stand-in and closes it.
     */
    @Test
    fun theDisableSheetsCancelKeepsMfaOnAndItsDisableTurnsItOff() {
        val user = backend.store.addUser("kai@example.com", "Secret-9")
        AppAgainstBackend.emailLogin("kai@example.com", "Secret-9").getOrThrow()
        backend.store.mfa.enable(user, "APPLICATION")
        val settings = Robolectric.buildActivity(SettingsScreen::class.java).setup().get()
        val content = settings.findViewById<ViewGroup>(android.R.id.content)
        fun sheets() = (0 until content.childCount).count { content.getChildAt(it) is ComposeView }
        val sheetsBefore = sheets()
        var disabled = 0
        val errors = mutableListOf<Throwable>()
        fun openSheet() {
            setupMfaDisableBottomSheet(settings, ViewModelProvider(settings)[MfaDisabledBottomSheetViewModel::class.java], { disabled++ }, { errors += it })
            waitUntil { settings.texts().contains(settings.getString(R.string.IDS_CANCEL)) }
        }
        openSheet()
        settings.nodes().single { settings.getString(R.string.IDS_CANCEL) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { sheets() == sheetsBefore }
        assertTrue(backend.store.mfa.isOn(user, "APPLICATION"))

        openSheet()
        settings.tap(settings.getString(R.string.IDS_DISABLE))
        waitUntil { sheets() == sheetsBefore }
        assertEquals(listOf<Throwable>(), errors)
        assertEquals(1, disabled)
        assertFalse(backend.store.mfa.isOn(user, "APPLICATION"))
    }

    /**
     * Live chat from the set-up's code step (its link, the sheet's live chat, the disclaimer's OK) opens the chat window
     * on the first chat group of the user's language. The language picker, which the screen opens for the live chat's
     * ShowLanguagePickerDialog state, lists the groups loaded: its send button opens the chat on the group picked; its
     * other button only closes it.
     */
    @Test
    fun theLiveChatsLanguagePickerOpensTheChatOnTheGroupPickedAndItsCancelOnlyCloses() {
        backend.store.addUser("lea@example.com", "Secret-9")
        val support = backend.store.clientSupport
        support.offer("xm", "CY", "livechat", ClientSupport.ChatApp(emptyList(), "", "https://policy.example/livechat"))
        val english = support.addChatGroup("xm", "en", "English")
        val british = support.addChatGroup("xm", "en", "English (UK)", online = false)
        AppAgainstBackend.emailLogin("lea@example.com", "Secret-9").getOrThrow()
        val setup = startSetup(openChooser(), EMAIL)
        setup.tap(setup.getString(R.string.mfa_screen_header_subtitle_1))
        waitUntil { setup.nodes().any { SemanticsActions.SetText in it.config } }
        fun chatOpened(): String? = shadowOf(setup).nextStartedActivity?.takeIf { it.component?.className == ChatWindowActivity::class.java.name }
            ?.let { ChatWindowConfiguration.fromBundle(it.extras)?.groupId }

        // the step's help link: a clickable text, whose letters Robolectric's text metrics give no width to tap, so
        // its action is called as the link calls it
        assertTrue(setup.texts().any { setup.getString(R.string.smfa_back_xm_link) in it })
        setup.onBackClick()
        setup.press(setup.getString(com.xm.webapp.R.string.client_support_option_live_chat))
        setup.press(setup.getString(com.xm.webapp.R.string.common_ok))
        var opened: String? = null
        waitUntil { opened = opened ?: chatOpened(); opened != null }
        assertEquals(english.id.toString(), opened)

        fun picker(): View {
            setup.authenticationCoordinator.openSupportChat(setup)
            shadowOf(Looper.getMainLooper()).idle()
            return (setup.supportFragmentManager.findFragmentByTag("language_picker") as DialogFragment).requireView()
        }
        var shown = picker()
        // the row of the other group tapped, then send (enabled: there are groups)
        (shown.all().first { it is TextView && it.text.toString() == british.nativeLanguage }.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val send = shown.findViewById<TextView>(com.xm.webapp.R.id.send_button)
        assertTrue(send.isEnabled && send.height > 0 && send.text.isNotEmpty())
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        opened = null
        waitUntil { opened = opened ?: chatOpened(); opened != null }
        assertEquals(british.id.toString(), opened)
        assertEquals(null, setup.supportFragmentManager.findFragmentByTag("language_picker"))

        shown = picker()
        shown.findViewById<View>(com.xm.webapp.R.id.firstTextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, setup.supportFragmentManager.findFragmentByTag("language_picker"))
        assertEquals(null, chatOpened())
    }

    /** The settings screen's MFA row, tapped: the chooser it opens, once it shows its switches. */
    private fun openChooser(): MfaFlowChooserScreen {
        val settings = Robolectric.buildActivity(SettingsScreen::class.java).setup().get()
        // the user scrolls down to the row and taps it
        val list = settings.findViewById<RecyclerView>(com.xm.webapp.R.id.settings_recyclerView)
        val row = (list.adapter as SettingsAdapter).items.indexOfFirst { it.name == settings.getString(com.xm.webapp.R.string.mf_settings) }
        list.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(row)!!.itemView.all().first { it.hasOnClickListeners() }.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(MfaFlowChooserScreen::class.java.name, intent.component?.className)
        val chooser = Robolectric.buildActivity(MfaFlowChooserScreen::class.java, intent).setup().get()
        waitUntil { chooser.switches().size == 2 }
        return chooser
    }

    /** The switch of [index] (the app's, the e-mail's) tapped on: the MFA set-up screen it starts. */
    private fun startSetup(chooser: MfaFlowChooserScreen, index: Int): MfaActivity {
        assertEquals(ToggleableState.Off, chooser.switches()[index].second)
        chooser.switches()[index].first.config[SemanticsActions.OnClick].action!!.invoke()
        val intent: Intent = shadowOf(chooser).nextStartedActivity
        assertEquals(MfaActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(MfaActivity::class.java, intent).setup().get()
    }

    /** Waits while the main looper runs with its clock moving on (the screens' frames and transitions). */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("still waiting after 20 s", done())
    }

    private fun Activity.nodes(): List<SemanticsNode> = window.decorView.all().filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun Activity.texts(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The shown texts and the app's buttons (LoadingButton views) with [text]. */
    private fun Activity.shows(text: String) = texts().contains(text) || buttons(text).isNotEmpty()

    private fun Activity.buttons(text: String) = window.decorView.all().filter { it is LoadingButton && it.text == text && it.isShown }

    private fun Activity.switches() = nodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { node to it } }

    /** The button [text] tapped, once it shows. */
    private fun Activity.tap(text: String) {
        waitUntil { buttons(text).isNotEmpty() }
        buttons(text).single().performClick()
    }

    /** The Compose node that shows [text] tapped, once it shows. */
    private fun Activity.press(text: String) {
        fun node() = nodes().firstOrNull { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } && SemanticsActions.OnClick in it.config }
        waitUntil { node() != null }
        node()!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.type(code: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
    }

    private companion object {
        const val APP = 0
        const val EMAIL = 1
    }
}
