package com.xm.app.documentvalidation.domain

import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.xm.app.documentvalidation.DocumentUploadSteps.cell
import com.xm.app.documentvalidation.DocumentUploadSteps.cellBinding
import com.xm.app.documentvalidation.DocumentUploadSteps.find
import com.xm.app.documentvalidation.DocumentUploadSteps.logInWithAnAccountToValidate
import com.xm.app.documentvalidation.DocumentUploadSteps.openUploadStep
import com.xm.app.documentvalidation.DocumentUploadSteps.pick
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadFragment
import com.xm.app.documentvalidation.ui.history.DocumentHistoryFragment
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.databinding.FragmentDocumentHistoryBinding
import com.xm.webapp.databinding.FragmentDocumentsUploadBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Uploading documents for validation: each file the user picks for a slot of the upload page (its
 * upload button, the sheet's "Files", the file picker) goes to the server in a DocumentUploadWorker
 * (WorkManager); once both are up the user submits them, and the history page then lists them as
 * received. A file of a type the app does not take is refused in its slot. The page opens with its
 * two-sided document option checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class DocumentUploadWorkerTest : LoggedInScreenTest() {

    @Test
    fun pickedDocumentsAreUploadedSubmittedAndListedInTheHistory() {
        val account = logInWithAnAccountToValidate("upload@example.com")

        val screen = openUploadStep()
        screen.pick(MediaType.PROOF_OF_IDENTITY_FIRST_SIDE, file("passport.png"))
        screen.pick(MediaType.PROOF_OF_RESIDENCE, file("bill.pdf"))
        val submit = DataBindingUtil.getBinding<FragmentDocumentsUploadBinding>(screen.find<DocumentsUploadFragment>()!!.requireView())!!.submitButton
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

    @Test
    fun theUploadPageOpensOnTheTwoSidedDocument() {
        logInWithAnAccountToValidate("sides@example.com")

        val screen = openUploadStep()
        val page = DataBindingUtil.getBinding<FragmentDocumentsUploadBinding>(screen.find<DocumentsUploadFragment>()!!.requireView())!!

        assertTrue(page.root.findViewById<RadioButton>(R.id.options_two).isChecked)
    }

    @Test
    fun aFileOfAnotherTypeIsRefusedInItsSlot() {
        val account = logInWithAnAccountToValidate("notes@example.com")

        val screen = openUploadStep()
        screen.pick(MediaType.PROOF_OF_RESIDENCE, file("notes.txt"))

        val message = screen.cell(MediaType.PROOF_OF_RESIDENCE).cellBinding().textTitle
        idleUntil { message.text.isNotEmpty() }
        assertEquals(screen.getString(R.string.dv_invalid_file_error_msg, "-"), message.text.toString())
        assertTrue(account.documents.isEmpty())
    }

    /** A file of the device named [name]. */
    private fun file(name: String) = File(app.cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
}
