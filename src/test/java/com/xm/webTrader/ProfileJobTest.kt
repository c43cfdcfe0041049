package com.xm.webTrader

import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.await
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webapp.TestXmApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The user's profile after a log-in (UserManager.getProfileData, which the account-history menu's
 * risk check and the RFR check read): questions the gateway still requires make the app ask for the
 * risk-based form, and a pending RFR profile is not completed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class ProfileJobTest : BackendJobTest() {

    @Test
    fun mandatoryQuestionsAskForTheRiskForm() {
        backend.store.addUser("rita@example.com", "Secret-7").apply {
            riskBasedQuestionsStatus = "MANDATORY"
            profileStatus = "PENDING"
        }
        emailLogin("rita@example.com", "Secret-7").getOrThrow()
        val userManager = app.appComponent.xmWebTrader.userManager

        assertEquals(true, await(userManager.shouldShowRBAForm()).getOrThrow())
        assertEquals(false, await(userManager.isProfileStatusCompleted()).getOrThrow())
    }
}
