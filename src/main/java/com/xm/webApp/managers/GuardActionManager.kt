/*
 * Gates an action behind two form checks run one after the other: the RFR check on the logged-in
 * user, then the RBA check, which starts only when the RFR form is skipped. Each check is a flow
 * collected in the activity's lifecycleScope, so collection ends with the activity's lifecycle.
 * Events open a form screen, show a generic error, toggle the shared loading indicator, or, when
 * RBA skips too, run onSuccess.
 */
package com.xm.webapp.managers


import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.trading.common.ui.widgets.Loading
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.presentation.error.FormErrorManager
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.ApplicationCoordinator
import com.xm.webtrader.R
import javax.inject.Singleton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class GuardActionManager @Inject constructor(
    private val formErrorManager: FormErrorManager,
    private val userManager: UserManager,
    private val activityRouter: ActivityRouter,
    private val applicationCoordinator: ApplicationCoordinator,
    private val legacyErrorHandler: LegacyErrorHandler,
    private val rfrAdvancedManager: RFRAdvancedManager,
    private val rbaManager: RBAManager
) {

    /**
     * onSuccess runs only on RBA FormSkip, which needs RFR FormSkipped first; form, error and
     * popup outcomes leave the guarded action unrun.
     */
    fun guard(activity: AppCompatActivity, loading: Loading, onSuccess: () -> Unit) {
        val userModel = userManager.getLoggedInUserModel()

        rfrAdvancedManager
            .check(userModel)
            .onEach { event ->
                when (event) {
                    // The user has seen the additional details, so account creation opens
                    // directly.
                    RFRAdvancedManager.RFREvent.FormLoaded.SeenAdditionalDetails -> activityRouter.openAccountCreation(activity)
                    // Additional profile details are shown before account creation.
                    RFRAdvancedManager.RFREvent.FormLoaded.NotSeenAdditionalDetails -> activityRouter.openAdditionalProfileDetails(activity)
                    // The RBA flow is launched inside the RFR collector, so each FormSkipped event
                    // starts its own RBA collection.
                    RFRAdvancedManager.RFREvent.FormSkipped -> {
                        // RFR form skipped, continue with the RBA check
                        rbaManager
                            .check(AccountCreationType.RBAForm.Other)
                            .onEach {
                                when (it) {
                                    RBAManager.RBAEvent.FormLoad -> activityRouter.openAccountCreation(activity)
                                    RBAManager.RBAEvent.FormSkip -> onSuccess.invoke()
                                    is RBAManager.RBAEvent.FormError -> {
                                        legacyErrorHandler.showMessage(activity, activity.getString(R.string.something_has_gone_wrong_error_message))
                                    }
                                    is RBAManager.RBAEvent.SetLoading -> loading.setLoading(it.isLoading)
                                }
                            }
                            .launchIn(activity.lifecycleScope)
                    }
                    is RFRAdvancedManager.RFREvent.FormError -> {
                        // The same generic error the RBA branch shows, so a failure in either
                        // check looks alike to the user.
                        legacyErrorHandler.showMessage(activity, activity.getString(R.string.something_has_gone_wrong_error_message))
                    }
                    is RFRAdvancedManager.RFREvent.Loading -> loading.setLoading(event.isLoading)
                    is RFRAdvancedManager.RFREvent.FormAction -> when(event.action) {
                        UserManager.RFRAction.ShowValidateRealPopup -> {
                            applicationCoordinator.showSwitchToRealAccount(activity, true) {
                                loading.setLoading(true)
                            }
                        }
                    }
                }
            }
            .launchIn(activity.lifecycleScope)
    }
}
