/*
 * Turns each output event from the home screen view model into an action on HomeActivity: opening
 * a screen through ActivityRouter, showing a dialog, bottom sheet or error, or logging to
 * BugTracker. onEventUnhandled first closes the side drawer and then dispatches on the output type
 * in a single when. The nested with(activity) and with(legacyErrorHandler) scopes let members such
 * as showError, getString, compositeDisposable and accountCreationCoordinator be used without
 * qualification. Router calls that take a disposable container all get the activity's
 * compositeDisposable, so their work is shared with the activity's other subscriptions.
 */
package com.xm.app.home

import androidx.core.view.GravityCompat
import com.trading.core.streams.EventObserver
import com.trading.core.util.tagOf
import com.xm.analytics.AnalyticsBundle
import com.xm.analytics.AnalyticsEntryPoint
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.DocumentValidation
import com.xm.app.accounthistory.ui.menu.AccountHistoryMenuScreen
import com.xm.app.documentvalidation.ui.DocumentValidationCoordinator
import com.xm.app.switch_account.SwitchAccountActivity
import com.xm.app.tradingcentral.domain.TradingCentralScreen
import com.xm.logger.BugTracker
import com.xm.sharedui.bottomsheet.addContentToActivity
import com.xm.webTrader.managers.RegistrationType
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.activities.AccountInfoScreen
import com.xm.webapp.activities.PrivacyPolicyAndDisclaimersScreen
import com.xm.webapp.activities.SettingsScreen
import com.xm.webapp.R
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.ui.viewmodels.HomeScreenVM

class HomeActivityOutputObserver(private val activity: HomeActivity) :
    EventObserver<HomeScreenVM.Output>() {

    /**
     * Runs for each output event that EventObserver hands over as unhandled; the observer keeps no
     * state of its own, so every event is handled independently.
     */
    override fun onEventUnhandled(value: HomeScreenVM.Output) {
        // The drawer is closed with animation before any branch runs, so it closes for every
        // output, including error outputs that open no new screen.
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START, true)
        with(activity) {
            // These locals are read once per event, and isEmailLogin is computed even though only
            // the withdrawals branch uses it.
            val activityRouter = activityRouter
            val configManager = homeViewModel.configManager
            with(legacyErrorHandler) {
                val legacyDialogManager = legacyDialogManager
                val isEmailLogin = homeViewModel.userManager.isEmailLogin()
                when (value) {
                    // Several branches use the static ActivityRouter methods, while others use the
                    // activity's activityRouter instance, which also receives the disposable
                    // container.
                    HomeScreenVM.Output.GoToAccountHistory -> ActivityRouter.openActivity(
                        activity,
                        AccountHistoryMenuScreen::class.java
                    )

                    HomeScreenVM.Output.GoToSwitchAccount -> ActivityRouter.openActivity(
                        activity,
                        SwitchAccountActivity::class.java
                    )

                    HomeScreenVM.Output.GoToEconomicCalendar -> ActivityRouter.openTradingCentral(
                        activity,
                        TradingCentralScreen.EconomicCalendar
                    )

                    HomeScreenVM.Output.GoToAccountInfo -> ActivityRouter.openActivity(
                        activity,
                        AccountInfoScreen::class.java
                    )

                    // The fixed arguments null, 60 and false are passed unchanged to goToSettings
                    // for every settings event.
                    HomeScreenVM.Output.GoToSettings ->
                        ActivityRouter.goToSettings(activity, SettingsScreen::class.java, null, 60, false)

                    // openSection takes a numeric section id, and the activity is passed as both
                    // the first and the last argument; the same pattern repeats in the branches
                    // below.
                    HomeScreenVM.Output.GoToAboutUs ->
                        activityRouter.openSection(activity, compositeDisposable, 8, activity)

                    is HomeScreenVM.Output.GoToFeedback ->
                        legacyDialogManager.createAlertDialog(activity, value.accountId)?.show()

                    is HomeScreenVM.Output.GoToPrivacyPolicyAndDisclaimers -> {
                        // The config flag decides between the native privacy policy screen and
                        // section 9, which opens through the router.
                        if (configManager.isPrivacyPolicyEnabled()) {
                            ActivityRouter.openActivity(
                                activity,
                                PrivacyPolicyAndDisclaimersScreen::class.java
                            )
                        } else {
                            activityRouter.openSection(
                                activity,
                                compositeDisposable,
                                9,
                                activity
                            )
                        }
                    }

                    is HomeScreenVM.Output.GoToMembersArea ->
                        activityRouter.openAppsFlyerLink(
                            activity,
                            value.appsFlyerData,
                            compositeDisposable,
                            activity,
                        )

                    is HomeScreenVM.Output.GotoAIChat -> {
                        // The entry point is recorded as "SideMenu" in the analytics bundle, and
                        // the event is logged before the section opens, so it is logged even if
                        // opening the section fails.
                        val bundle = AnalyticsBundle(null).apply {
                            putSafeString("entry_point", "SideMenu")
                        }
                        AnalyticsManager.getInstance().logEvent("ai_chat_pressed", bundle)
                        activityRouter.openSection(activity, compositeDisposable, 23, activity)
                    }

                    HomeScreenVM.Output.GoToDeposits ->
                        activityRouter.openSection(activity, compositeDisposable, 6, activity)

                    HomeScreenVM.Output.GoToPromotions ->
                        activityRouter.openSection(activity, compositeDisposable, 13, activity)

                    HomeScreenVM.Output.GoToMyWallet ->
                        activityRouter.openSection(activity, compositeDisposable, 14, activity)

                    HomeScreenVM.Output.GoToReferFriend ->
                        activityRouter.openSection(activity, compositeDisposable, 15, activity)

                    // Unlike the AI chat branch, this event is logged with no bundle.
                    HomeScreenVM.Output.GotoLoyaltyProgram -> {
                        AnalyticsManager.getInstance().logEvent("loyalty_program_pressed")
                        activityRouter.openSection(activity, compositeDisposable, 26, activity)
                    }

                    HomeScreenVM.Output.GoToResearchPortal ->
                        activityRouter.openSection(activity, compositeDisposable, 16, activity)

                    // Copy trading and competitions are both tagged with the MENU analytics entry
                    // point, because this observer only handles side menu actions.
                    HomeScreenVM.Output.GoToCopyTrading -> activityRouter.openCopyTrading(
                        activity,
                        compositeDisposable, AnalyticsEntryPoint.MENU, activity
                    )

                    HomeScreenVM.Output.GoToCompetitions -> activityRouter.openCompetitions(
                        activity,
                        compositeDisposable, AnalyticsEntryPoint.MENU, activity
                    )

                    is HomeScreenVM.Output.GoToWithdrawals -> {
                        // The outcome depends on the user type. Live users who are not validated
                        // (not started, pending or clarification needed) get the action-restricted
                        // sheet. Demo and validated live users open section 7. Any other type,
                        // such as another Live subtype, opens nothing and is only logged.
                        when (value.userType) {
                            is UserType.Live.NotValidated.NotStarted,
                            is UserType.Live.NotValidated.Pending,
                            is UserType.Live.NotValidated.ClarificationNeeded -> {
                                // userType is smart-cast to NotValidated here: every branch that reaches it
                                // matches a NotValidated subtype.
                                DocumentValidationCoordinator.showActionRestrictedSheet(
                                    activity,
                                    value.userType,
                                    isEmailLogin
                                ) {
                                    // This lambda is passed to the restricted sheet as its action,
                                    // so the deposit landing opens only if the user triggers it
                                    // from that sheet.
                                    activityRouter.openDepositLanding(
                                        true,
                                        activity,
                                        compositeDisposable,
                                        activity,
                                    )
                                }
                            }

                            is UserType.Demo,
                            is UserType.Live.Validated ->
                                activityRouter.openSection(
                                    activity, compositeDisposable, 7, activity
                                )

                            else -> BugTracker.getInstance().logWithTag(
                                3,
                                tagOf(value),
                                "user type not supported on withdrawal"
                            )
                        }
                    }

                    // Opens the login screen through the static router; this observer does not
                    // finish the home activity.
                    HomeScreenVM.Output.GoToStart ->
                        ActivityRouter.openLogin(activity)

                    is HomeScreenVM.Output.GoToRegisterRealAccount ->
                        activityRouter.showRegistrationContinue(
                            activity, activity, value.registrationManager,
                            RegistrationType.REAL, compositeDisposable, false
                        )

                    // Document validation is started with the SIDE_MENU entry point, matching the
                    // drawer-driven origin of these events.
                    HomeScreenVM.Output.StartDocumentValidation ->
                        DocumentValidationCoordinator.startDocumentValidation(
                            activity,
                            DocumentValidation.EntryPoint.SIDE_MENU
                        )

                    HomeScreenVM.Output.OpenRemoteForm ->
                        ActivityRouter.openAccountCreation(activity)

                    // RBA and RFR errors show the same technical error text to the user; only the
                    // BugTracker message tells them apart, and each is logged under the tag of the
                    // output value.
                    HomeScreenVM.Output.RBAError -> {
                        showError(activity, getString(R.string.mfa_technical_error))
                        BugTracker.getInstance()
                            .logWithTag(3, tagOf(value), "error in one of RBA requests")
                    }

                    is HomeScreenVM.Output.RFRError -> {
                        showError(activity, getString(R.string.mfa_technical_error))
                        BugTracker.getInstance().logWithTag(3, tagOf(value), "error in one of RFR2 requests")
                    }

                    is HomeScreenVM.Output.LackOfExperienceErrorScreen ->
                        accountCreationCoordinator.startLackOfExperienceActivity(activity)

                    is HomeScreenVM.Output.OpenAdditionalDetailsScreen ->
                        ActivityRouter.openAdditionalProfileDetails(activity)

                    is HomeScreenVM.Output.ShowGeneralErrorMessage -> {
                        // The general error text, as the landing page shows for the same event.
                        showErrorMessage(activity, getString(R.string.error_message))
                    }

                    // Opens the Discover screen of Trading Central; the economic calendar branch
                    // opens the same feature with a different screen.
                    HomeScreenVM.Output.GoToDiscoverTradingCentral -> {
                        ActivityRouter.openTradingCentral(
                            activity,
                            TradingCentralScreen.Discover
                        )
                    }

                    is HomeScreenVM.Output.ShowTradingCentralNonEligibilityBottomsheet -> {
                        // The sheet object only captures its inputs here; nothing is computed or
                        // rendered until the composable is invoked.
                        val sheet = TradingCentralNonEligibilitySheet(
                            activity = activity,
                            configManager = configManager,
                            output = value
                        )
                        // addContentToActivity supplies a hide callback, which is forwarded into
                        // the sheet so that the sheet's deposit action can dismiss it.
                        activity.addContentToActivity { hideBottomSheetAction -> sheet(hideBottomSheetAction) }
                    }
                }
            }
        }
    }

}
