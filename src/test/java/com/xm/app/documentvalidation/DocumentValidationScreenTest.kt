package com.xm.app.documentvalidation

import android.content.Intent
import android.os.Looper
import android.widget.EditText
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
 * screen shows the validation steps, and the upload step opens the upload and history pages; for a user whose
 * CRS questionnaire is due, the required-information step opens it (ValidationFormsFragment), a TIN its rule
 * refuses keeps it from being sent, and valid answers are sent and move the user's CRS status on.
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
        val (residence, tin) = crs!!.requireView().all().filterIsInstance<EditText>()
        val send = DataBindingUtil.getBinding<FragmentValidationFormBinding>(crs!!.requireView())!!.secondaryButton
        residence.apply { tap(); setText("Cyprus") }
        // a TIN the form's rule refuses: the questionnaire can't be sent
        tin.apply { tap(); setText("12-34") }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(send.isEnabled)

        tin.setText("CY12345678")
        AppAgainstBackend.idleUntil { send.isEnabled }
        send.performClick()

        AppAgainstBackend.idleUntil { backend.store.validationForms.answers(user, "CrsForm").isNotEmpty() }
        val answers = backend.store.validationForms.answers(user, "CrsForm").single()
        assertEquals("Cyprus", answers.get("tax_residence").asString)
        assertEquals("CY12345678", answers.get("tin").asString)
        assertEquals("SUBMITTED", backend.store.validationForms.status(user, "CrsForm"))
        fun formsState() = (app.appComponent.xmWebTrader.userManager.getLoggedInUserModel()!!.userType as UserType.Live).formsState
        AppAgainstBackend.idleUntil { formsState() == FormsState.CrsOnly.Submitted }
        assertEquals(FormsState.CrsOnly.Submitted, formsState())
    }

    /** A live account not validated yet ([prepare]: what the server holds for it), its validation screen as the side menu opens it. */
    private fun openDetails(email: String, prepare: (BackendStore.User) -> Unit = {}): Pair<DocumentValidationScreen, FragmentAccountValidationDetailsBinding> {
        val user = backend.store.addUser(email, "Secret-1", serverName = "real1", serverType = "real")
        user.defaultAccount!!.validationStatus = "NOT_STARTED"
        prepare(user)
        AppAgainstBackend.emailLogin(user.email, "Secret-1").getOrThrow()

        val intent = Intent(app, DocumentValidationScreen::class.java)
            .putExtra("entry_point", DocumentValidation.EntryPoint.SIDE_MENU)
        val screen = Robolectric.buildActivity(DocumentValidationScreen::class.java, intent).setup().get()
        var details: AccountValidationDetailsFragment? = null
        AppAgainstBackend.idleUntil {
            details = screen.supportFragmentManager.fragments.filterIsInstance<AccountValidationDetailsFragment>().firstOrNull()
            details?.view != null
        }
        return screen to DataBindingUtil.getBinding(details!!.requireView())!!
    }

    private companion object {
        /** A CRS questionnaire as the service sends it: the country of tax residence and a TIN of 8 to 12 letters or digits. */
        const val CRS = """{"data":{"steps":[[""" +
            """[{"itemType":"field","fieldName":"tax_residence","fieldType":"text","textType":"text","fieldLabel":"Country of tax residence",""" +
            """"clientSideValidation":[{"name":"required","value":"true","message":"Required"}]}],""" +
            """[{"itemType":"field","fieldName":"tin","fieldType":"text","textType":"text","fieldLabel":"Tax identification number",""" +
            """"clientSideValidation":[{"name":"required","value":"true","message":"Required"},""" +
            """{"name":"regex","value":"/^[A-Z0-9]{8,12}$/i","message":"Invalid TIN"}]}]""" +
            """]]}}"""
    }
}
