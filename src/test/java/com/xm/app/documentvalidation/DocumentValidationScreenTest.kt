package com.xm.app.documentvalidation

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.xm.webapp.R
import com.xm.webapp.activities.FormSelectOptionScreen
import com.xm.webapp.dialogs.InfoBottomSheet
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter
import com.xm.webapp.views.custom.formelements.FormMultiSelect
import com.xm.webapp.views.custom.formelements.FormTextInput
import com.xm.webapp.views.custom.formelements.FormTextSelect
import org.robolectric.android.controller.ActivityController
import com.trading.feature.remoteform.all
import com.trading.feature.remoteform.tap
import com.xm.app.documentvalidation.ui.validationforms.ValidationForms
import com.xm.app.documentvalidation.ui.validationforms.ValidationFormsFragment
import com.xm.app.documentvalidation.ui.validationforms.forms.FormsFragment
import com.xm.backend.BackendStore
import com.xm.webTrader.models.external.user.FormsState
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.databinding.FragmentValidationFormBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.xm.app.documentvalidation.DocumentUploadSteps.cell
import com.xm.app.documentvalidation.DocumentUploadSteps.cellBinding
import com.xm.app.documentvalidation.DocumentUploadSteps.logInWithAnAccountToValidate
import com.xm.app.documentvalidation.DocumentUploadSteps.openUploadStep
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.webapp.databinding.BottomSheetActionsBinding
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
 * screen shows the validation steps, and the upload step opens the upload and history pages; for a user whose
 * CRS questionnaire is due, the required-information step opens it (ValidationFormsFragment): an option
 * picked, two of a multi-select's (a third refused with the limit named), a TIN its rule refuses keeps it from being sent, and valid answers are
 * sent and move the user's CRS status on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class DocumentValidationScreenTest : LoggedInScreenTest() {

    @Test
    fun theUploadStepOpensTheUploadPages() {
        val (screen, details) = openDetails("validate@example.com")

        details.secondStepView.root.performClick()

        AppAgainstBackend.idleUntil { screen.supportFragmentManager.fragments.any { it is DocumentsUploadAndHistoryFragment } }
        assertTrue(screen.supportFragmentManager.fragments.any { it is DocumentsUploadAndHistoryFragment })
    }

    @Test
    fun theRequiredInformationStepSendsTheCrsQuestionnaire() {
        val (screen, details) = openDetails("crs@example.com") { backend.store.validationForms.seed(it, "CrsForm", CRS) }
        val user = backend.store.user("crs@example.com")!!

        details.firstStepView.root.performClick()
        var crs: FormsFragment? = null
        AppAgainstBackend.idleUntil {
            crs = screen.supportFragmentManager.fragments.filterIsInstance<ValidationFormsFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<FormsFragment>()
                ?.firstOrNull { it.arguments?.getSerializable("arg_form_page") == ValidationForms.Page.CRS_FORM_PAGE }
            crs?.view?.all()?.count { it is EditText } == 2
        }
        val page = crs!!.requireView().all()
        val employment = page.filterIsInstance<FormTextSelect>().single()
        val income = page.filterIsInstance<FormMultiSelect>().single()
        val tin = page.filterIsInstance<FormTextInput>().single().editText!!
        val send = DataBindingUtil.getBinding<FragmentValidationFormBinding>(crs!!.requireView())!!.secondaryButton
        assertFalse(send.isEnabled)

        // the select: its option screen lists the three options, the pick comes back and shows
        employment.editText!!.performClick()
        pick(screen, listOf("Employed", "Self-employed", "Retired")) { list -> list.row(1).performClick() }
        assertEquals("Self-employed", employment.editText!!.text.toString())
        // the multi-select: two of its four options (at most 2), the count styled as a link
        income.findViewById<View>(R.id.optionsList).performClick()
        pick(screen, listOf("Salary", "Dividends", "Rent", "Inheritance")) { list ->
            list.row(0).performClick()
            list.row(2).performClick()
            // a third is refused: the message names the limit
            list.row(1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("You can select up to 2 options", ShadowToast.getTextOfLatestToast())
        }
        val label = income.findViewById<TextView>(R.id.fieldLabel).text as Spanned
        assertEquals("Sources of income (2/2)", label.toString())
        assertEquals(
            ContextCompat.getColor(app, R.color.xmBlue),
            label.getSpans(0, label.length, ForegroundColorSpan::class.java).single().foregroundColor,
        )
        // a TIN the form's rule refuses: the questionnaire can't be sent
        tin.apply { tap(); setText("12-34") }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(send.isEnabled)

        tin.setText("CY12345678")
        AppAgainstBackend.idleUntil { send.isEnabled }
        send.performClick()

        AppAgainstBackend.idleUntil { backend.store.validationForms.answers(user, "CrsForm").isNotEmpty() }
        val answers = backend.store.validationForms.answers(user, "CrsForm").single()
        assertEquals("SELF", answers.get("employment_status").asString)
        assertEquals(listOf("SAL", "RENT"), answers.getAsJsonArray("income_sources").map { it.asString })
        assertEquals("CY12345678", answers.get("tin").asString)
        assertEquals("SUBMITTED", backend.store.validationForms.status(user, "CrsForm"))
        fun formsState() = (app.appComponent.xmWebTrader.userManager.getLoggedInUserModel()!!.userType as UserType.Live).formsState
        AppAgainstBackend.idleUntil { formsState() == FormsState.CrsOnly.Submitted }
        assertEquals(FormsState.CrsOnly.Submitted, formsState())
    }

    /** A questionnaire with a date field that sets no bounds still opens, with its other fields. */
    @Test
    fun aQuestionnaireWithAnOpenEndedDateStillOpens() {
        val dated = CRS.removeSuffix("]]}}") +
            """,[{"itemType":"field","fieldName":"birth_date","fieldType":"date","fieldLabel":"Date of birth"}]]]}}"""
        val (screen, details) = openDetails("crs-date@example.com") { backend.store.validationForms.seed(it, "CrsForm", dated) }

        details.firstStepView.root.performClick()
        fun page() = screen.supportFragmentManager.fragments.filterIsInstance<ValidationFormsFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<FormsFragment>()
            ?.firstOrNull { it.arguments?.getSerializable("arg_form_page") == ValidationForms.Page.CRS_FORM_PAGE }
            ?.view?.all().orEmpty()
        AppAgainstBackend.idleUntil { page().any { it is FormTextInput } }
        assertEquals(1, page().filterIsInstance<FormTextInput>().size)
    }

    /** A user whose documents are in review taps the info button: the sheet says they are in review, not that they failed. */
    @Test
    fun theInfoSheetOfAPendingValidationSaysTheDocumentsAreInReview() {
        val (screen, _) = openDetails("pending@example.com") { it.defaultAccount!!.validationStatus = "STARTED" }

        shadowOf(screen).clickMenuItem(R.id.info_item)
        var sheet: InfoBottomSheet? = null
        AppAgainstBackend.idleUntil {
            sheet = screen.supportFragmentManager.findFragmentByTag("showStatusInfoBottomSheet") as InfoBottomSheet?
            sheet?.view != null
        }
        val messages = (sheet!!.requireView().findViewById<RecyclerView>(R.id.info).adapter as BottomSheetInfoAdapter).infoMessages
        assertEquals(
            listOf(app.getString(R.string.dv_documents_in_review), app.getString(R.string.dv_account_functionalities_available_here)),
            messages.map { it.message.resolve(app) },
        )
    }

    /** A slot's upload button opens its "Files / Upload image" sheet: the slot's title as its header, the description under it. */
    @Test
    fun theUploadSheetShowsItsTitleAsItsHeader() {
        logInWithAnAccountToValidate("sheet@example.com")
        val cell = openUploadStep().cell(MediaType.PROOF_OF_IDENTITY_FIRST_SIDE)
        cell.cellBinding().fab.performClick()
        var sheet: View? = null
        AppAgainstBackend.idleUntil {
            sheet = (cell.parentFragmentManager.findFragmentByTag("showDocumentSelectionBottomSheet") as DialogFragment?)?.view
            sheet != null
        }
        val binding = DataBindingUtil.getBinding<BottomSheetActionsBinding>(sheet!!)!!
        binding.executePendingBindings()

        assertEquals(app.getString(R.string.upload_proof_of_identity), binding.header.text.toString())
        assertEquals(app.getString(R.string.to_process_document_you_will_need_front_side), binding.viewMessage.text.toString())
    }

    /**
     * The option screen the form page started, as the user sees it: it lists [options], [choose] taps
     * them; its answer comes back to the form while the screen is paused behind it (then resumed).
     */
    private fun pick(screen: DocumentValidationScreen, options: List<String>, choose: (RecyclerView) -> Unit) {
        AppAgainstBackend.idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        controller.pause()
        val picker = Robolectric.buildActivity(FormSelectOptionScreen::class.java, request).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = picker.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(options, (0 until list.adapter!!.itemCount).map { (list.row(it).getChildAt(1) as TextView).text.toString() })
        choose(list)
        shadowOf(Looper.getMainLooper()).idle()
        if (!picker.isFinishing) picker.onBackPressed()
        assertTrue(picker.isFinishing)
        shadowOf(screen).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.row(position: Int): ViewGroup = findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup

    private lateinit var controller: ActivityController<DocumentValidationScreen>

    /** A live account not validated yet ([prepare]: what the server holds for it), its validation screen as the side menu opens it. */
    private fun openDetails(email: String, prepare: (BackendStore.User) -> Unit = {}): Pair<DocumentValidationScreen, FragmentAccountValidationDetailsBinding> {
        val user = backend.store.addUser(email, "Secret-1", serverName = "real1", serverType = "real")
        user.defaultAccount!!.validationStatus = "NOT_STARTED"
        prepare(user)
        AppAgainstBackend.emailLogin(user.email, "Secret-1").getOrThrow()

        val intent = Intent(app, DocumentValidationScreen::class.java)
            .putExtra("entry_point", DocumentValidation.EntryPoint.SIDE_MENU)
        controller = Robolectric.buildActivity(DocumentValidationScreen::class.java, intent).setup()
        val screen = controller.get()
        var details: AccountValidationDetailsFragment? = null
        AppAgainstBackend.idleUntil {
            details = screen.supportFragmentManager.fragments.filterIsInstance<AccountValidationDetailsFragment>().firstOrNull()
            details?.view != null
        }
        return screen to DataBindingUtil.getBinding(details!!.requireView())!!
    }

    private companion object {
        /**
         * A CRS questionnaire as the service sends it: the employment status (one of three), the sources
         * of income (at most two of four) and a TIN of 8 to 12 letters or digits.
         */
        const val CRS = """{"data":{"steps":[[""" +
            """[{"itemType":"field","fieldName":"employment_status","fieldType":"select","fieldLabel":"Employment status",""" +
            """"fieldOptions":[{"key":"EMP","value":"Employed"},{"key":"SELF","value":"Self-employed"},{"key":"RET","value":"Retired"}],""" +
            """"clientSideValidation":[{"name":"required","value":"true","message":"Required"}]}],""" +
            """[{"itemType":"field","fieldName":"income_sources","fieldType":"multi_select","fieldLabel":"Sources of income","maxLength":2,""" +
            """"fieldOptions":[{"key":"SAL","value":"Salary"},{"key":"DIV","value":"Dividends"},{"key":"RENT","value":"Rent"},{"key":"INH","value":"Inheritance"}],""" +
            """"clientSideValidation":[{"name":"required","value":"true","message":"Required"}]}],""" +
            """[{"itemType":"field","fieldName":"tin","fieldType":"text","textType":"text","fieldLabel":"Tax identification number",""" +
            """"clientSideValidation":[{"name":"required","value":"true","message":"Required"},""" +
            """{"name":"regex","value":"/^[A-Z0-9]{8,12}$/i","message":"Invalid TIN"}]}]""" +
            """]]}}"""
    }
}
