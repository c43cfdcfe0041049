package com.xm.app.documentvalidation.domain

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.trading.core.util.FileProvider
import com.xm.analytics.DocumentValidation
import com.xm.app.documentvalidation.DocumentValidationScreen
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsFragment
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadFragment
import com.xm.app.documentvalidation.ui.history.DocumentHistoryFragment
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.databinding.FragmentAccountValidationDetailsBinding
import com.xm.webapp.databinding.FragmentDocumentHistoryBinding
import com.xm.webapp.databinding.FragmentDocumentsUploadBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Uploading documents for validation: each file the user picks for a slot of the upload page goes to
 * the server in a DocumentUploadWorker (WorkManager); once both are up the user submits them, and the
 * history page then lists them as received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class DocumentUploadWorkerTest : LoggedInScreenTest() {

    @Test
    fun pickedDocumentsAreUploadedSubmittedAndListedInTheHistory() {
        val user = backend.store.addUser("upload@example.com", "Secret-1", serverName = "real1", serverType = "real")
        val account = user.defaultAccount!!
        account.validationStatus = "NOT_STARTED"
        AppAgainstBackend.emailLogin(user.email, "Secret-1").getOrThrow()

        val screen = openUploadStep()
        val upload = screen.find<DocumentsUploadFragment>()!!
        pick(upload, MediaType.PROOF_OF_IDENTITY_FIRST_SIDE, "passport.png")
        pick(upload, MediaType.PROOF_OF_RESIDENCE, "bill.pdf")
        val submit = DataBindingUtil.getBinding<FragmentDocumentsUploadBinding>(upload.requireView())!!.submitButton
        idleUntil { submit.isEnabled && account.documents.size == 2 }
        // each slot's work runs on its own: either may reach the server first
        assertEquals(setOf("IDENTITY" to "png", "RESIDENCY" to "pdf"), account.documents.map { it.type to it.extension }.toSet())

        submit.performClick()
        idleUntil { account.documents.all { it.status == "RECEIVED" } }
        assertEquals(listOf("RECEIVED", "RECEIVED"), account.documents.map { it.status })

        val history = openUploadStep().find<DocumentHistoryFragment>()!!
        val list = DataBindingUtil.getBinding<FragmentDocumentHistoryBinding>(history.requireView())!!.historyList
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter?.itemCount)
    }

    /** Document validation from the side menu, and its upload step (the upload and history pages). */
    private fun openUploadStep(): Activity {
        val intent = Intent(app, DocumentValidationScreen::class.java)
            .putExtra("entry_point", DocumentValidation.EntryPoint.SIDE_MENU)
        val screen = Robolectric.buildActivity(DocumentValidationScreen::class.java, intent).setup().get()
        idleUntil { screen.find<AccountValidationDetailsFragment>()?.view != null }
        DataBindingUtil.getBinding<FragmentAccountValidationDetailsBinding>(screen.find<AccountValidationDetailsFragment>()!!.requireView())!!
            .secondStepView.root.performClick()
        idleUntil { screen.find<DocumentsUploadFragment>()?.view != null && screen.find<DocumentHistoryFragment>()?.view != null }
        return screen
    }

    /** The file picker's answer for [type]'s slot: a file of the device the user chose. */
    private fun pick(upload: Fragment, type: MediaType, name: String) {
        val cell = upload.childFragmentManager.findFragmentByTag(type.name)!!
        idleUntil { cell.view != null }
        val file = File(app.cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        @Suppress("DEPRECATION")
        cell.onActivityResult(FileProvider.FILE_MANAGER_REQUEST_ID_INTENT, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private inline fun <reified T : Fragment> Activity.find(): T? =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().firstOrNull()
}
