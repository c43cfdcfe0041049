package com.xm.feature.set_balance.presentation

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.xm.backend.Backend
import com.xm.feature.set_balance.R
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
 * Setting a demo account's balance as a user does, through the real app: a logged-in user opens
 * SetBalanceScreen, the form is loaded from the gateway with the user's tokens, the user types the
 * amount and continues; the amount is sent with the user's tokens and the success screen follows.
 * The gateway serves the form and takes the update; every other call goes to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SetBalanceScreenUserTest {

    companion object {
        private lateinit var backend: Backend
        private val gateway = MockWebServer()
        private val updates = CopyOnWriteArrayList<RecordedRequest>()

        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Set balance","rows":[{"elements":[""" +
                """{"type":"text","name":"balance","label":"New balance","required":true,"keyboard_type":"number","grid":12}""" +
                """]}]}]}]}"""

        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = AppAgainstBackend.start()
            gateway.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val user = backend.store.sessionById(request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim())
                    return when (request.requestUrl?.encodedPath) {
                        "/users/v1/user/account/set-balance/demo/mobile" ->
                            if (user == null) MockResponse().setResponseCode(401)
                            else MockResponse().setHeader("Content-Type", "application/json").setBody(FORM)
                        "/users/v1/user/account/set-balance/demo" -> {
                            if (user != null) updates += request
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
    fun aTypedBalanceIsSentWithTheUsersTokensAndTheSuccessScreenFollows() {
        val account = backend.store.addUser("eve@example.com", "Secret-5").defaultAccount!!
        AppAgainstBackend.emailLogin("eve@example.com", "Secret-5").getOrThrow()

        val screen = Robolectric.buildActivity(SetBalanceScreen::class.java).setup().get()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.set_balance_nav_host_fragment)!!
        val navController = screen.findNavController(R.id.set_balance_nav_host_fragment)

        // the form arrives and its page shows the amount field
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view?.all()?.any { it is EditText } == true }
        val form = navHost.shown() as FormContainerFragment
        form.requireView().all().filterIsInstance<EditText>().single().apply { tap(); setText("5000") }
        val continueButton = form.requireBinding().primaryButton
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        assertTrue("continue stays disabled", continueButton.isEnabled)
        continueButton.performClick()

        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.set_balance_fragment_container_success }
        assertEquals(R.id.set_balance_fragment_container_success, navController.currentDestination?.id)
        assertEquals("""{"balance":"5000"}""", updates.single().body.readUtf8())
        assertEquals(account.id.toString(), updates.single().getHeader("tp-trading-account-id"))
    }
}
