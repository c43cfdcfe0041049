package com.xm.webTrader

import com.xm.data.PushToken
import com.xm.data.TokenChannel
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account switch through the real app after a log-in, as the accounts screen's service makes
 * it (ManageAccountsServiceImpl.switchAccount: the target account's id as user name, no password):
 * the gateway session is renewed, the target account is opened on its own server and becomes the
 * logged-in user, and the gateway calls name it from then on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class SwitchAccountJobTest : BackendJobTest() {

    @Test
    fun switchOpensTheOtherAccountOnItsServer() {
        val user = backend.store.addUser("hana@example.com", "Secret-8")
        val other = backend.store.addAccount(user, serverName = "demo2", currency = "EUR")
        emailLogin("hana@example.com", "Secret-8").getOrThrow()

        val credentials = LoginCredentials(userName = other.id.toString(), password = null, deviceId = "device-1")
        val tuple = await(app.appComponent.xmWebTrader.loginWithCredentials(credentials, PushToken("push-1", TokenChannel.FIREBASE))).getOrThrow()

        assertEquals(other.id, tuple.userModel.loginId.toLong())
        assertEquals("EUR", tuple.userModel.currency)
        assertEquals(tuple.userModel, app.appComponent.userManager.loggedInUserModel)
        assertTrue(backend.store.isOpen(other.id))
        assertEquals(other.id, app.appComponent.authenticationRepository.tradingAccountIdInterceptor.tradingAccountId?.value)
    }
}
