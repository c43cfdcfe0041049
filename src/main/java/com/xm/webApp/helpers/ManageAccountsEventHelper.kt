/*
 * Turns account-management events into navigation, dialog and error screens, and returns the same
 * flow so the caller can keep chaining it. The activity, loading widget and error handler come in
 * as lambdas and are fetched when an event arrives. Every router call shares one
 * CompositeDisposable. Nothing runs until the returned flow is collected.
 */
package com.xm.webapp.helpers

import androidx.appcompat.app.AppCompatActivity

import com.trading.common.ui.widgets.Loading
import com.trading.model.TradingAccountId
import com.xm.analytics.AnalyticsEntryPoint
import com.xm.app.ai.ui.AIWebViewActivity
import com.xm.app.social.ui.SocialActivity
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.error.FormErrorManager
import com.xm.feature.account_creation.presentation.success.SuccessArg
import com.xm.feature.manage_accounts.accounts.AccountsManagementContact
import com.xm.legacy.LegacyErrorHandler
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.RegistrationType
import com.xm.webapp.R
import com.xm.webapp.managers.ActivityRouter
import com.xm.webtraderutils.helpers.ExceptionHelper
import com.xm.webtraderutils.models.WebTraderException

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

object ManageAccountsEventHelper {

    /**
     * An extension function, so callers write `events.handle(...)`. The lambda parameters are
     * called inside each branch, so each event uses the activity and loading widget current at
     * that moment.
     */
    fun Flow<AccountsManagementContact.EventOutput>.handle(
        requireAppCompatActivity: () -> AppCompatActivity,
        loading: () -> Loading,
        activityRouter: ActivityRouter,
        accountCreationCoordinator: AccountCreationCoordinator,
        registrationManager: RegistrationManager,
        legacyErrorHandler: () -> LegacyErrorHandler,
        formErrorManager: FormErrorManager,
        compositeDisposable: CompositeDisposable,
    ): Flow<AccountsManagementContact.EventOutput> {
        // onEach runs the side effect and then passes the same event downstream unchanged.
        return onEach { event ->
            when (event) {
                is AccountsManagementContact.EventOutput.GoToCopyTrading -> {
                    // The entry point is fixed to SWITCH_ACCOUNT. The shared disposable lets the
                    // router's subscriptions be cleared together with the caller's.
                    activityRouter.openCopyTrading(
                        activity = requireAppCompatActivity(),
                        disposable = compositeDisposable,
                        analyticsEntryPoint = AnalyticsEntryPoint.SWITCH_ACCOUNT,
                        loading = loading(),
                    )
                }
                // Branches without `is` match a singleton event object by equality. Branches with
                // `is` match event classes by type.
                AccountsManagementContact.EventOutput.OpenAdditionalDetailsScreen -> {
                    activityRouter.openAdditionalProfileDetails(requireAppCompatActivity())
                }
                is AccountsManagementContact.EventOutput.OpenAdditionalRealAccount -> {
                    // This branch reads none of the event's fields and passes url as null.
                    activityRouter.openAppsFlyerLinkFallback(
                        activity = requireAppCompatActivity(),
                        url = null,
                        disposable = compositeDisposable,
                        loading = loading(),
                    )
                }
                AccountsManagementContact.EventOutput.OpenDemoAccount -> {
                    // isFromSocial is true when the current activity is a SocialActivity or an
                    // AIWebViewActivity. For example, starting from AIWebViewActivity gives true,
                    // and starting from any other activity gives false. requireAppCompatActivity
                    // is called up to three times in this call.
                    activityRouter.showRegistrationContinue(
                        activity = requireAppCompatActivity(),
                        loading = loading(),
                        registrationManager = registrationManager,
                        registrationType = RegistrationType.DEMO,
                        disposable = compositeDisposable,
                        isFromSocial = requireAppCompatActivity() is SocialActivity || requireAppCompatActivity() is AIWebViewActivity,
                    )
                }
                AccountsManagementContact.EventOutput.OpenRealAccount -> {
                    // This matches the demo branch except that the registration type is REAL.
                    activityRouter.showRegistrationContinue(
                        activity = requireAppCompatActivity(),
                        loading = loading(),
                        registrationManager = registrationManager,
                        registrationType = RegistrationType.REAL,
                        disposable = compositeDisposable,
                        isFromSocial = requireAppCompatActivity() is SocialActivity || requireAppCompatActivity() is AIWebViewActivity,
                    )
                }
                is AccountsManagementContact.EventOutput.ShowError -> {
                    // run makes the raw error `this` inside the block.
                    event.error.run {
                        // The raw error is converted to a WebTraderException first, so its message
                        // can choose which handler method to call.
                        val exception: WebTraderException = ExceptionHelper.handleException(this)
                        // An exception with an empty message takes the handler's default path
                        if (exception.message == "") {
                            legacyErrorHandler().showDefaultError(
                                activity = requireAppCompatActivity(),
                                exception = ExceptionHelper.handleException(this),
                            )
                        } else {
                            // A non-empty message is shown through showError with the already
                            // converted exception.
                            legacyErrorHandler().showError(
                                activity = requireAppCompatActivity(),
                                exception = exception,
                            )
                        }
                    }
                }
                is AccountsManagementContact.EventOutput.ShowSuccessDemoAccount -> {
                    // The success screen shows the demo message with no subtitle, a visible close
                    // button, SwitchAccount as its main action and no secondary action. The
                    // account id is a fixed literal and is not taken from the event.
                    accountCreationCoordinator.startSuccess(
                        activity = requireAppCompatActivity(),
                        data = SuccessArg(
                            title = R.string.creation_sucess_demo_main_message,
                            subtitle = null,
                            isCloseVisible = true,
                            action = SuccessArg.Action.SwitchAccount,
                            secondaryAction = null,
                        ),
                        accountId = TradingAccountId(0L),
                    )
                }
                // isEmailAccount is always passed as true. formErrorManager is only captured in
                // the callback and is called when the coordinator invokes switchToReal.
                AccountsManagementContact.EventOutput.ShowValidateRealPopup -> {
                    // Confirming the prompt switches to the first real account (as the account
                    // form's error container does).
                    accountCreationCoordinator.showSwitchToRealAccount(
                        activity = requireAppCompatActivity(),
                        isEmailAccount = true,
                        switchToReal = { formErrorManager.switchToRealAccount() },
                    )
                }
                AccountsManagementContact.EventOutput.LogOut -> {
                    // Logging out goes to the login screen with no extra bundle.
                    activityRouter.openLoginWithBundle(
                        activity = requireAppCompatActivity(),
                        bundle = null,
                    )
                }
                AccountsManagementContact.EventOutput.OpenRemoteForm -> {
                    // The account-creation screen opens from whatever activity is current when the
                    // event arrives.
                    activityRouter.openAccountCreation(requireAppCompatActivity())
                }
            }
        }
    }
}
