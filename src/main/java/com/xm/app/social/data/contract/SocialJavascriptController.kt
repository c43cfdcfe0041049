/*
 * Turns calls from web page script into native navigation: each method marked @JavascriptInterface
 * can be called from JavaScript in a WebView this object is registered with. The three account
 * buttons go through postAccountAction, which switches to the UI thread and picks a real,
 * demo-with-real or demo-only action from the logged-in user. Only validateUserClicked supplies an
 * action that differs from the defaults: an RFR check whose events are collected in the activity's
 * lifecycle scope and may finish the activity. sessionExpired simply finishes it.
 */
package com.xm.app.social.data.contract

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.xm.analytics.DocumentValidation
import com.xm.app.R
import com.xm.app.documentvalidation.ui.DocumentValidationCoordinator
import com.xm.app.social.ui.SocialViewModel
import com.xm.feature.account_creation.presentation.error.FormErrorManager
import com.xm.legacy.LegacyErrorHandler
import com.xm.webTrader.helpers.UserHelper
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RFRAdvancedManager.RFREvent
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.ApplicationCoordinator
import com.xm.webapp.managers.ActivityRouter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SocialJavascriptController(
        private val activity: AppCompatActivity,
        private val userManager: UserManager,
        private val activityRouter: ActivityRouter,
        private val applicationCoordinator: ApplicationCoordinator,
        private val legacyErrorHandler: LegacyErrorHandler,
        internal val formErrorManager: FormErrorManager,
        private val viewModel: SocialViewModel,
        private val entryPoint: DocumentValidation.EntryPoint,
        private val tag: String,
        private val rfrAdvancedManager: RFRAdvancedManager
) : SocialJavascriptCallback {

    /**
     * For a real-account user this starts the RFR check and routes on each event: loading and
     * form-action events are ignored, and a form error shows the registration error message. Demo
     * users get the default account-creation route. Collection stops when the activity's lifecycle
     * scope is cancelled.
     */
    @JavascriptInterface
    fun validateUserClicked() =
            postAccountAction(
                    name = "validateUserClicked",
                    realAction = {
                        // Routes the user according to the outcome of the RFR form
                        rfrAdvancedManager.check(userManager.getLoggedInUserModel())
                                .onEach { event ->
                                    when (event) {
                                        // Additional details already seen: open account creation
                                        // and close this screen.
                                        RFREvent.FormLoaded.SeenAdditionalDetails -> {
                                            activity.let {
                                                activityRouter.openAccountCreation(it)
                                                it.finish()
                                            }
                                        }
                                        // Additional details not yet seen: open the profile
                                        // details screen instead.
                                        RFREvent.FormLoaded.NotSeenAdditionalDetails -> {
                                            activity.let {
                                                activityRouter.openAdditionalProfileDetails(it)
                                                it.finish()
                                            }
                                        }
                                        // Form skipped: start document validation with this
                                        // controller's entry point, then finish the activity.
                                        RFREvent.FormSkipped -> {
                                            DocumentValidationCoordinator.startDocumentValidation(
                                                    activity,
                                                    entryPoint,
                                            )
                                            activity.finish()
                                        }
                                        is RFREvent.Loading,
                                        is RFREvent.FormAction, -> Unit
                                        is RFREvent.FormError -> legacyErrorHandler.showError(
                                                activity,
                                                activity.getString(R.string.registration_error_message),
                                        )
                                    }
                                }
                                .launchIn(activity.lifecycleScope)
                    }
            )

    /**
     * The real action given here matches the defaults, so every account state opens account
     * creation.
     */
    @JavascriptInterface
    fun createInvestorAccountClicked() =
            postAccountAction(
                    name = "openInvestorAccountClicked",
                    realAction = { activityRouter.openAccountCreation(activity) },
            )

    /**
     * Uses all three defaults, so each account state opens account creation.
     */
    @JavascriptInterface
    fun openRealAccountClicked() =
            postAccountAction(
                    name = "openRealAccountClicked",
            )

    /**
     * JavaScript interface calls arrive on a WebView background thread, so both the choice and the
     * action are posted to the UI thread.
     */
    private fun postAccountAction(
            name: String,
            demoWithoutRealAction: () -> Unit = { activityRouter.openAccountCreation(activity) },
            demoWithRealAction: () -> Unit = { activityRouter.openAccountCreation(activity) },
            realAction: () -> Unit = { activityRouter.openAccountCreation(activity) },
    ) {
        // Runs the action that matches the user's current account state
        activity.runOnUiThread {
            // Order matters: the real-account test runs first, so a real user with valid accounts
            // still gets realAction, never demoWithRealAction.
            when {
                // Negated check: realAction runs when UserHelper does not classify the server type
                // as non-real.
                !UserHelper.isNotRealAccountType(userManager.getLoggedInUserModel()?.serverType) -> realAction()
                // If the user model is null here, the == true test fails and demoWithoutRealAction
                // runs.
                userManager.getLoggedInUserModel()?.hasValidAccounts() == true -> demoWithRealAction()
                else -> demoWithoutRealAction()
            }
        }
    }

    /**
     * Finishes the activity directly, with no account-state dispatch and no UI-thread posting.
     */
    @JavascriptInterface
    fun sessionExpired() {
        activity.finish()
    }
}
