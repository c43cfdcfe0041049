package com.xm.feature.change_leverage.presentation

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.trading.feature.remoteform.presentation.selector.SelectorFragment
import com.xm.backend.Backend
import com.xm.feature.change_leverage.R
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
 * Changing an account's leverage as a user does, through the real app: a logged-in user opens
 * ChangeLeverageScreen, the leverage form is loaded from the gateway with the user's tokens, the
 * user taps the leverage field, picks 1:500 in the selector that opens and continues; the picked
 * leverage is sent for the account and the success screen follows. The gateway serves the form and
 * takes the update; every other call goes to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ChangeLeverageScreenTest {

    companion object {
        private lateinit var backend: Backend
        private val gateway = MockWebServer()
        private val updates = CopyOnWriteArrayList<RecordedRequest>()

        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Change leverage","rows":[{"elements":[""" +
                """{"type":"select","name":"leverage","label":"Leverage","required":true,"grid":12,""" +
                """"options":[{"key":"200","value":"1:200"},{"key":"500","value":"1:500"}]}""" +
                """]}]}]}]}"""

        @JvmStatic
        @BeforeClass
        fun startServers() {
            backend = AppAgainstBackend.start()
            gateway.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val user = backend.store.sessionById(request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim())
                    return when (request.requestUrl?.encodedPath) {
                        "/users/v1/user/account/leverage/mobile" ->
                            if (user == null) MockResponse().setResponseCode(401)
                            else MockResponse().setHeader("Content-Type", "application/json").setBody(FORM)
                        "/users/v1/user/account/leverage" -> {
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
    fun aPickedLeverageIsSentForTheAccountAndTheSuccessScreenFollows() {
        val account = backend.store.addUser("hugo@example.com", "Secret-9").defaultAccount!!
        AppAgainstBackend.emailLogin("hugo@example.com", "Secret-9").getOrThrow()

        val screen = Robolectric.buildActivity(ChangeLeverageScreen::class.java).setup().get()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        val navController = screen.findNavController(R.id.navHostFragment)

        // the form arrives; a tap on the leverage field opens the selector
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view?.all()?.any { it is EditText } == true }
        val form = navHost.shown() as FormContainerFragment
        form.requireView().all().filterIsInstance<EditText>().single().tap()
        AppAgainstBackend.idleUntil {
            (navHost.shown() as? SelectorFragment)?.view?.all()?.any { it is TextView && it.text.toString() == "1:500" } == true
        }

        // the 1:500 row is picked; the selector closes and continue is enabled
        val selector = navHost.shown() as SelectorFragment
        val list = selector.requireView().all().filterIsInstance<RecyclerView>().single()
        list.all().first { it.parent == list && it.all().any { view -> view is TextView && view.text.toString() == "1:500" } }.performClick()
        AppAgainstBackend.idleUntil { (navHost.shown() as? FormContainerFragment)?.view != null }
        val continueButton = form.requireBinding().primaryButton
        AppAgainstBackend.idleUntil { continueButton.isEnabled }
        assertTrue("continue stays disabled", continueButton.isEnabled)
        continueButton.performClick()

        AppAgainstBackend.idleUntil { navController.currentDestination?.id == R.id.change_leverage_success }
        assertEquals(R.id.change_leverage_success, navController.currentDestination?.id)
        assertEquals("""{"leverage":"500"}""", updates.single().body.readUtf8())
        assertEquals(account.id.toString(), updates.single().getHeader("tp-trading-account-id"))
    }
}
