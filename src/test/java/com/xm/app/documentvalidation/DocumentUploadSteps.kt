package com.xm.app.documentvalidation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.xm.analytics.DocumentValidation
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsFragment
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadFragment
import com.xm.app.documentvalidation.ui.history.DocumentHistoryFragment
import com.xm.backend.BackendStore
import com.xm.webTrader.AppAgainstBackend
import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.BackendJobTest
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.R
import com.xm.webapp.databinding.FragmentAccountValidationDetailsBinding
import com.xm.webapp.databinding.ProgressCellViewBinding
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The steps of the document upload as a user takes them: document validation from the side menu, its
 * upload step, a slot's upload button and an entry of its "Files / Upload image" sheet, and the
 * answer of the screen the app starts for a result (the file picker, the camera, the photo preview).
 */
object DocumentUploadSteps {

    /** Logs in (the app's e-mail log-in) a user whose real account's documents are not validated yet. */
    fun logInWithAnAccountToValidate(email: String): BackendStore.Account =
        BackendJobTest.backend.store.addUser(email, "Secret-1", serverName = "real1", serverType = "real").let { user ->
            user.defaultAccount!!.validationStatus = "NOT_STARTED"
            AppAgainstBackend.emailLogin(user.email, "Secret-1").getOrThrow()
            user.defaultAccount!!
        }

    /** Document validation from the side menu, and its upload step (the upload and history pages). */
    fun openUploadStep(): FragmentActivity {
        val intent = Intent(app, DocumentValidationScreen::class.java)
            .putExtra("entry_point", DocumentValidation.EntryPoint.SIDE_MENU)
        val screen = Robolectric.buildActivity(DocumentValidationScreen::class.java, intent).setup().get()
        idleUntil { screen.find<AccountValidationDetailsFragment>()?.view != null }
        DataBindingUtil.getBinding<FragmentAccountValidationDetailsBinding>(screen.find<AccountValidationDetailsFragment>()!!.requireView())!!
            .secondStepView.root.performClick()
        idleUntil { screen.find<DocumentsUploadFragment>()?.view != null && screen.find<DocumentHistoryFragment>()?.view != null }
        return screen
    }

    /** The upload page's cell of [type]'s slot, once it is shown. */
    fun FragmentActivity.cell(type: MediaType): Fragment {
        val cell = find<DocumentsUploadFragment>()!!.childFragmentManager.findFragmentByTag(type.name)!!
        idleUntil { cell.view != null }
        return cell
    }

    fun Fragment.cellBinding(): ProgressCellViewBinding = DataBindingUtil.getBinding(requireView())!!

    /** Presses [type]'s upload button and the sheet's entry [entry] (R.string.files or webapp_upload_image). */
    fun FragmentActivity.choose(type: MediaType, entry: Int): Intent {
        val cell = cell(type)
        cell.cellBinding().fab.performClick()
        var rows: RecyclerView? = null
        idleUntil {
            val sheet = cell.parentFragmentManager.findFragmentByTag("showDocumentSelectionBottomSheet") as DialogFragment?
            rows = sheet?.view?.findViewById(R.id.viewActions)
            (rows?.childCount ?: 0) == 2
        }
        val row = (0 until rows!!.childCount).map { rows!!.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.actionTitle).text == app.getString(entry) }
        row.performClick()
        idleUntil { shadowOf(this).peekNextStartedActivityForResult() != null }
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    /** [type]'s upload button, the sheet's "Files", and the file picker's answer: [file], a file of the device. */
    fun FragmentActivity.pick(type: MediaType, file: File) =
        answer(choose(type, R.string.files), Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

    /** The started screen's answer [resultCode] (with [data]) to [request]. */
    fun FragmentActivity.answer(request: Intent, resultCode: Int, data: Intent? = null) {
        shadowOf(this).receiveResult(request, resultCode, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    inline fun <reified T : Fragment> Activity.find(): T? =
        (this as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().firstOrNull()
}
