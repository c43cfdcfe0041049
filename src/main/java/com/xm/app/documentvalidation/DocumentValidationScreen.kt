/*
 * Hosts the document validation flow. It opens on the account validation details fragment and
 * styles its toolbar through a data-bound ToolbarUM. It also exposes the activity-scoped analytics
 * to the form fragments through DocumentValidationFormAnalytics.Provider. User validation requests
 * from the upload view are delegated to an XmActivityUserAwareComponent, which is set up from this
 * activity in onCreate before anything can call it. The toolbar's home button is routed through
 * onBackPressed, so it gets the same back handling as the system button.
 */
package com.xm.app.documentvalidation

import com.xm.webapp.R
import com.xm.webapp.BR
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.xm.analytics.DocumentValidation
import com.xm.app.UserAwareComponent
import com.xm.app.XmActivityUserAwareComponent
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsFragment
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadContract
import com.xm.feature.document_validation_form.DocumentValidationFormAnalytics
import com.xm.logger.BugTracker
import com.xm.webapp.fragment.NavigableFragment
import com.xm.webapp.ui.uimodels.ToolbarUM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DocumentValidationScreen : Hilt_DocumentValidationScreen(), DocumentsUploadContract.View,
    DocumentValidationFormAnalytics.Provider,
    UserAwareComponent {
    @Inject
    lateinit var analytics: DocumentValidationAnalytics

    private val userAwareComponent: XmActivityUserAwareComponent = XmActivityUserAwareComponent()
    override val layoutId: Int
        get() = R.layout.activity_document_validation

    override val screenName: String
        get() = SCREEN_NAME

    override val screenTag: BugTracker.ScreenTag
        get() = BugTracker.ScreenTag.MENU_VALIDATION

    /**
     * Returns the injected instance. The lateinit field is filled when Hilt injects the activity
     * during onCreate, and reading it earlier throws.
     */
    override fun get(): DocumentValidationAnalytics {
        return analytics
    }

    override fun createNavFragment(): NavigableFragment {
        return AccountValidationDetailsFragment()
    }

    /**
     * Back is ignored while loading is set, so an upload or submit in progress is not abandoned:
     * XmActivity.onBackPressed makes that check (its loading flag is private).
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the injected fields exist before the component setup below.
        super.onCreate(savedInstanceState)
        userAwareComponent.setupFromActivity(this)
        // binding is copied to a local so the null check smart-casts. Without a binding the
        // toolbar keeps its default styling.
        val binding = binding
        if (binding != null) {
            val toolbarUm = ToolbarUM()
            // Both fields are given color resources, one for the navigation icon and one for the
            // title.
            toolbarUm.navigationIconRes.set(R.color.document_validation_toolbar_icon)
            toolbarUm.titleTextRes.set(R.color.document_validation_toolbar_title)
            binding.setVariable(BR.uiModel, toolbarUm)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home runs the back handling and then consumes the event by returning true. Every
            // other item goes to the superclass.
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun showUserValidation(activity: AppCompatActivity, entryPoint: DocumentValidation.EntryPoint) {
        userAwareComponent.showUserValidation(activity, entryPoint)
    }

    companion object {
        /**
         * Reported as screenName.
         */
        const val SCREEN_NAME = "document_validation_screen"
    }
}
