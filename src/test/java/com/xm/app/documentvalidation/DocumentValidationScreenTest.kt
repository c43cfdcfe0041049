package com.xm.app.documentvalidation

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.xm.analytics.DocumentValidation
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsFragment
import com.xm.app.documentvalidation.ui.documentsuploadandhistory.DocumentsUploadAndHistoryFragment
import com.xm.webTrader.AppAgainstBackend
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.databinding.FragmentAccountValidationDetailsBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Document validation as the side menu opens it for a live account whose documents are not validated yet: the
 * screen shows the validation steps, and the upload step opens the upload and history pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class DocumentValidationScreenTest : LoggedInScreenTest() {

    @Test
    fun theUploadStepOpensTheUploadPages() {
        val user = backend.store.addUser("validate@example.com", "Secret-1", serverName = "real1", serverType = "real")
        user.defaultAccount!!.validationStatus = "NOT_STARTED"
        AppAgainstBackend.emailLogin(user.email, "Secret-1").getOrThrow()

        val intent = Intent(app, DocumentValidationScreen::class.java)
            .putExtra("entry_point", DocumentValidation.EntryPoint.SIDE_MENU)
        val screen = Robolectric.buildActivity(DocumentValidationScreen::class.java, intent).setup().get()
        var details: AccountValidationDetailsFragment? = null
        AppAgainstBackend.idleUntil {
            details = screen.supportFragmentManager.fragments.filterIsInstance<AccountValidationDetailsFragment>().firstOrNull()
            details?.view != null
        }

        DataBindingUtil.getBinding<FragmentAccountValidationDetailsBinding>(details!!.requireView())!!.secondStepView.root.performClick()

        AppAgainstBackend.idleUntil { screen.supportFragmentManager.fragments.any { it is DocumentsUploadAndHistoryFragment } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is DocumentsUploadAndHistoryFragment })
    }
}
