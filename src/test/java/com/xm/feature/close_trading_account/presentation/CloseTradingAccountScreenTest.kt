package com.xm.feature.close_trading_account.presentation

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.xm.backend.Backend
import com.xm.feature.close_trading_account.R
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Closing a demo account as a user does, through the real app: a logged-in user opens
 * CloseTradingAccountScreen, the demo close form is loaded from the gateway with the user's tokens,
 * the user ticks the confirmation and continues; the form is sent with the account's id and the
 * success screen follows. The gateway serves the form and takes the request; every other call goes
 * to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class CloseTradingAccountScreenTest {

    companion object {
        private lateinit var backend: Backend
        private val gateway = MockWebServer()
        private val closes = CopyOnWriteArrayList<RecordedRequest>()

        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Close account","rows":[{"elements":[""" +
                """{"type":"checkbox","name":"confirm","label":"I want to close this account","required":true,"grid":12}""" +
                """]}]}]}]}"""

        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = AppAgainstBackend.start()
            gateway.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val user = backend.store.sessionById(request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim())
                    return when (request.requestUrl?.encodedPath) {
                        "/users/v1/user/account/close/demo/mobile" ->
                            if (user == null) MockResponse().setResponseCode(401)
                            else MockResponse().setHeader("Content-Type", "application/json").setBody(FORM)
                        "/users/v1/user/account/close/demo" -> {
                            if (user != null) closes += request
                            MockResponse().setResponseCode(if (user == null) 401 else 200)
                        }
                        else -> backend.dispatch(request)
                    }
                }
            }
            gateway.start()
            System.setProperty("xm.mock.api_url", gateway.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            gateway.shutdown()
            AppAgainstBackend.stop(backend)
        }
    }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /** A finger's tap on the view's middle: down, then up. */
    private fun View.tap() {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, width / 2f, height / 2f, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, width / 2f, height / 2f, 0))
    }

    private fun Fragment.shown(): Fragment? = childFragmentManager.primaryNavigationFragment

    @Test
    fun aConfirmedCloseIsSentForTheAccountAndTheSuccessScreenFollows() {
        val account = backend.store.addUser("carl@example.com", "Secret-6").defaultAccount!!
        AppAgainstBackend.emailLogin("carl@example.com", "Secret-6").getOrThrow()

        val screen = Robolectric.buildActivity(CloseTradingAccountScreen::class.java).setup().get()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.play_content_host)!!
        val navController = screen.findNavController(R.id.play_content_host)

        // the form arrives and its page shows the confirmation
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view?.all()?.any { it is CheckBox } == true }
        val form = navHost.shown() as FormContainerFragment
        form.requireView().all().filterIsInstance<CheckBox>().single().tap()
        val continueButton = form.requireBinding().primaryButton
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        assertTrue("continue stays disabled", continueButton.isEnabled)
        continueButton.performClick()

        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.close_trading_account_success }
        assertEquals(R.id.close_trading_account_success, navController.currentDestination?.id)
        assertEquals("""{"confirm":true}""", closes.single().body.readUtf8())
        assertEquals(account.id.toString(), closes.single().getHeader("tp-trading-account-id"))
    }
}
