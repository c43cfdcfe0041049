package com.xm.webTrader

import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A real account's validation checked again (UserManager.checkUserStatus, which the validation
 * details screen and the proof-of-residence sheet run): the user logged in while the documents were
 * pending becomes a validated live user once the server has validated them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ValidationStatusJobTest : BackendJobTest() {

    @Test
    fun aPendingAccountBecomesValidatedOnTheNextCheck() {
        val user = backend.store.addUser("vera@example.com", "Secret-8", serverName = "real1", serverType = "real")
        user.defaultAccount!!.validationStatus = "STARTED"
        emailLogin("vera@example.com", "Secret-8").getOrThrow()
        val userManager = app.appComponent.xmWebTrader.userManager
        val userModel = userManager.getLoggedInUserModel()!!
        assertTrue(userModel.userType.toString(), userModel.userType is UserType.Live.NotValidated.Pending)

        user.defaultAccount!!.validationStatus = "VALIDATED"
        userManager.checkUserStatus()
        idleUntil { userModel.userType is UserType.Live.Validated }

        assertTrue(userModel.userType.toString(), userModel.userType is UserType.Live.Validated)
    }
}
