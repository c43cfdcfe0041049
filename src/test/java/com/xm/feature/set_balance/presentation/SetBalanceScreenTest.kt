package com.xm.feature.set_balance.presentation

import androidx.lifecycle.ViewModelProvider
import com.trading.feature.remoteform.data.TextFormItem
import com.trading.feature.remoteform.domain.form.FormAction
import com.xm.backend.Backend
import com.xm.feature.set_balance.domain.SetBalanceAction
import com.xm.feature.set_balance.presentation.SetBalanceViewModel.NavigationAction
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
 * Setting a demo account's balance through the real app: a logged-in user opens SetBalanceScreen,
 * its Hilt view model loads the form from the gateway with the user's tokens, the typed amount is
 * sent with the user's tokens and the success screen follows. The gateway serves the form and takes
 * the update; every other call goes to the backend stand-in. The screen is created, not started, so
 * the test reads the view model's navigation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SetBalanceScreenTest {

    companion object {
        private lateinit var backend: Backend
        private val gateway = MockWebServer()
        private val updates = CopyOnWriteArrayList<RecordedRequest>()

        private const val FORM =
            """{"sections":[{"pages":[{"main_button_title":"Set balance","rows":[{"elements":[""" +
                """{"type":"text","name":"balance","label":"New balance","required":true,"keyboard_type":"number"}""" +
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

    @Test
    fun aTypedBalanceIsSentWithTheUsersTokensAndTheSuccessScreenFollows() {
        val account = backend.store.addUser("eve@example.com", "Secret-5").defaultAccount!!
        AppAgainstBackend.emailLogin("eve@example.com", "Secret-5").getOrThrow()

        val screen = Robolectric.buildActivity(SetBalanceScreen::class.java).create().get()
        val viewModel = ViewModelProvider(screen)[SetBalanceViewModel::class.java]
        val navigation = CopyOnWriteArrayList<NavigationAction>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        viewModel.navigationActions.onEach { navigation += it }.launchIn(scope)

        // the form arrives and the screen opens it
        AppAgainstBackend.idleUntil { NavigationAction.RemoteFormGraph in navigation }
        val field = viewModel.store.state.blockingFirst().formState!!.elements.filterIsInstance<TextFormItem>().single()
        // what the field's text box hands the item as the user types
        field.bind(Observable.just("5000"), Observable.just(false))
        viewModel.store.send(SetBalanceAction.PullbackFormAction(FormAction.ContinueButtonClicked))

        AppAgainstBackend.idleUntil { NavigationAction.OpenSetBalanceSuccessScreen in navigation }
        scope.cancel()
        assertTrue(navigation.toString(), NavigationAction.OpenSetBalanceSuccessScreen in navigation)
        assertEquals(1, updates.size)
        assertEquals("""{"balance":"5000"}""", updates.single().body.readUtf8())
        assertEquals(account.id.toString(), updates.single().getHeader("tp-trading-account-id"))
    }
}
