/*
 * Binds a user-bound activity to the logged-in session. setupUserObservers, called directly or
 * through setupFromActivity for an XmActivity, stores its collaborators in lateinit fields. When a
 * user is logged in, it then registers observers on the activity for the connection label, the
 * prompt stream, the risk warning text and the user state. Each prompt is dispatched by type to a
 * navigation, a bottom sheet or a floating button. Several prompt actions end in
 * showUserValidation, which runs the RFR check flow and routes by its events. Without a logged-in
 * user it opens the splash screen and returns false.
 */
package com.xm.app

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.trading.common.ui.widgets.Loading
import com.trading.core.streams.EventObserver
import com.trading.core.ui.databinding.BindableText
import com.trading.core.util.tag
import com.xm.analytics.DocumentValidation
import com.xm.app.documentvalidation.ui.DocumentValidationCoordinator
import com.xm.app.home.HomeActivity
import com.xm.app.models.IconData
import com.xm.app.riskwarning.RiskWarningViewBindingModel
import com.xm.app.stayconnected.StayConnectedBottomSheet
import com.xm.app.tradingcentral.ui.prompt.TradingCentralDisclaimerBottomSheet
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.feature.account_creation.presentation.error.experience.ErrorLackOfExperienceActivity
import com.xm.legacy.LegacyErrorHandler
import com.xm.logger.BugTracker
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.PromptManager
import com.xm.webTrader.managers.PromptType
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.RFRAdvancedManager.RFREvent
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.UserState
import com.xm.webapp.updateConnectionLabel
import com.xm.feature.account_creation.AccountCreationFormFetcher
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.dialogs.BottomSheetData
import com.xm.webapp.dialogs.BottomSheetType
import com.xm.webapp.dialogs.ButtonData
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.DeepLink
import com.xm.webapp.managers.DeepLinkHandler
import com.xm.webapp.managers.GuardActionManager
import com.xm.webapp.ui.models.ConnectionLabelUM
import com.xm.webapp.utils.loadUrl
import com.xm.webapp.utils.generateUrl
import com.xm.webapp.views.custom.ButtonStyle
import com.xm.webapp.views.custom.floatingbutton.FloatingButton
import com.xm.webapp.views.custom.floatingbutton.FloatingButtonStateMachine
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each setupUserObservers call registers observers with the given activity as lifecycle owner, so
 * they end when that activity is destroyed; the fields keep the collaborators of the latest call.
 */
class XmActivityUserAwareComponent : UserAwareComponent {

    // Braces: without them the next line's `lateinit` is read as the companion's name.
    companion object {}

    /**
     * These fields are assigned only in setupUserObservers, and reading one before that call
     * throws UninitializedPropertyAccessException, so setupUserObservers must run before
     * runGuardedAction, showUserValidation or StayConnectedCallbackImpl touch them.
     */
    lateinit var compositeDisposable: CompositeDisposable
    lateinit var loading: Loading
    lateinit var legacyErrorHandler: LegacyErrorHandler
    lateinit var activityRouter: ActivityRouter
    lateinit var rfrAdvancedManager: RFRAdvancedManager
    lateinit var configManager: ConfigManager
    lateinit var urlHelper: UrlHelper
    lateinit var formFetcher: AccountCreationFormFetcher
    lateinit var userManager: UserManager
    /**
     * Read from outside by StayConnectedCallbackImpl to detach and re-attach the prompt observer
     * around the stay-connected sheet.
     */
    lateinit var promptManager: PromptManager
    lateinit var symbolRepository: SymbolsRepository
    lateinit var guardActionManager: GuardActionManager
    lateinit var userSharedPreferences: UserSharedPreferences

    /**
     * Needs guardActionManager and loading from setupUserObservers. Once the guard's form check
     * lets the user through, document validation starts (from the side menu).
     */
    fun runGuardedAction(activity: AppCompatActivity) {
        guardActionManager.guard(
            activity,
            loading,
            onSuccess = { DocumentValidationCoordinator.startDocumentValidation(activity, DocumentValidation.EntryPoint.SIDE_MENU) }
        )
    }

    /**
     * Stores the collaborators, then branches on whether a user is logged in: with one it
     * registers the activity's observers and returns true; without one it may report the gap,
     * opens the splash screen and returns false.
     */
    fun setupUserObservers(
        webTrader: XmWebTrader,
        activity: AppCompatActivity,
        promptManager: PromptManager,
        userManager: UserManager,
        activityRouter: ActivityRouter,
        deepLinkHandler: DeepLinkHandler,
        loading: Loading,
        riskWarningViewBindingModel: RiskWarningViewBindingModel,
        connectionLabelBindingModel: ConnectionLabelUM,
        legacyErrorHandler: LegacyErrorHandler,
        userSharedPreferences: UserSharedPreferences,
        compositeDisposable: CompositeDisposable,
        configManager: ConfigManager,
        urlHelper: UrlHelper,
        rfrAdvancedManager: RFRAdvancedManager,
        formFetcher: AccountCreationFormFetcher,
        guardActionManager: GuardActionManager,
        symbolRepository: SymbolsRepository,
    ): Boolean {
        // Fields are set before the login check, so they hold the collaborators in both branches,
        // including when false is returned.
        this.compositeDisposable = compositeDisposable
        this.loading = loading
        this.legacyErrorHandler = legacyErrorHandler
        this.activityRouter = activityRouter
        this.userSharedPreferences = userSharedPreferences
        this.configManager = configManager
        this.urlHelper = urlHelper
        this.userManager = userManager
        this.promptManager = promptManager
        this.rfrAdvancedManager = rfrAdvancedManager
        this.formFetcher = formFetcher
        this.guardActionManager = guardActionManager
        this.symbolRepository = symbolRepository

        if (this.userManager.loggedInUserModel != null) {
            // This login id fixes which user the screen belongs to; the last userState observer
            // compares every later state against it.
            val userId = this.userManager.loggedInUserModel?.loginId
            // Each socket state change refreshes the connection label from the socket's status.
            webTrader.connectionStateLiveData.observe(activity) {
                activity.updateConnectionLabel(connectionLabelBindingModel, webTrader.webSocketClient.status, webTrader)
            }

            promptManager.prompts.observe(
                activity,
                object : EventObserver<PromptType>() {
                    // Runs for each prompt passed to onEventUnhandled; each branch navigates,
                    // shows a sheet or a floating button, or logs an unexpected user type.
                    override fun onEventUnhandled(prompt: PromptType) {
                        when (prompt) {
                            is PromptType.Navigation.Chart -> {
                                // The chart opens only when the repository resolves a display name
                                // for the prompt's symbol under the current account type; a null
                                // name opens nothing, and a null account type throws at the !!
                                // assertion.
                                symbolRepository.getDisplayName(
                                    prompt.symbol,
                                    userManager.getAccountType()!!,
                                )?.let { symbol ->
                                    activityRouter.openChartScreen(
                                        activity,
                                        symbol,
                                    )
                                }
                            }

                            PromptType.BottomSheet.ValidationMessage.CreateAdditionalReal -> {
                                val bundle = Bundle().apply {
                                    putBoolean("ARG_DL_CREATE_REAL_ACCOUNT", true)
                                }
                                activityRouter.openActivityWithBundle(
                                    activity,
                                    HomeActivity::class.java,
                                    bundle,
                                )
                            }

                            PromptType.BottomSheet.ValidationMessage.ProfileValidation -> {
                                // Profile validation is handed to the deep-link handler together
                                // with this activity's disposables and loading indicator.
                                deepLinkHandler.handleProfileValidations(
                                    activity,
                                    compositeDisposable,
                                    loading,
                                )
                            }

                            is PromptType.BottomSheet.PromotionMessage.WebView -> {
                                // The promotion's URI is wrapped as a DeepLink.WebUrl so the
                                // deep-link handler opens it like any other web-URL link.
                                val deepLink = DeepLink.WebUrl(prompt.uri)
                                deepLinkHandler.handleDeepLink(
                                    deepLink,
                                    activity,
                                    compositeDisposable,
                                    loading,
                                )
                            }

                            is PromptType.BottomSheet.ValidationMessage.PORValidation.ClarificationNeeded -> {
                                val bottomSheet = XmBottomSheet.newInstance(
                                    BottomSheetType.Simple(
                                        BottomSheetData(
                                            title = BindableText.ofResource(R.string.bottom_sheet_por_clarification_title),
                                            message = BindableText.ofResource(R.string.bottom_sheet_por_clarification_description),
                                            button = ButtonData(
                                                BindableText.ofResource(R.string.bottom_sheet_por_clarification_button),
                                                ButtonStyle.HIGH_EMPHASIS,
                                            ),
                                        ),
                                    ),
                                )
                                // Assigned before show so the button has an action once the sheet
                                // is on screen: the proof of residence needs another document.
                                bottomSheet.mainAction = {
                                    showUserValidation(activity, DocumentValidation.EntryPoint.DEEPLINK)
                                }
                                bottomSheet.show(activity.supportFragmentManager, XmBottomSheet.tag())
                            }

                            is PromptType.BottomSheet.ValidationMessage.PORValidation.Validated -> {
                                val bottomSheet = XmBottomSheet.newInstance(
                                    BottomSheetType.Simple(
                                        BottomSheetData(
                                            title = BindableText.ofResource(R.string.bottom_sheet_por_validated_title),
                                            message = BindableText.ofResource(R.string.bottom_sheet_por_validated_description),
                                            button = ButtonData(
                                                BindableText.ofResource(R.string.generic_ok),
                                                ButtonStyle.HIGH_EMPHASIS,
                                            ),
                                        ),
                                    ),
                                )
                                // The residence is validated: the user's status is fetched again.
                                bottomSheet.mainAction = { userManager.checkUserStatus() }
                                bottomSheet.show(activity.supportFragmentManager, XmBottomSheet.tag())
                            }

                            PromptType.BottomSheet.PromotionMessage.GDPR -> {
                                // Inside the anonymous object, this is the EventObserver itself;
                                // it is captured so StayConnectedCallbackImpl can register this
                                // same observer again once the sheet is dismissed.
                                val observer = this
                                // The consent sheet ("stay connected") for the page's URL; the
                                // prompts wait while it shows (StayConnectedCallbackImpl).
                                val onUrlReady: (String) -> Unit = { url ->
                                    StayConnectedBottomSheet().also { sheet ->
                                        sheet.arguments = Bundle().apply { putString("ARG_URL", url) }
                                        // The callback gets the whole component and reads
                                        // component.promptManager only when the sheet shows or is
                                        // dismissed, so that field must already be set.
                                        sheet.callback = StayConnectedCallbackImpl(this@XmActivityUserAwareComponent, activity, observer)
                                    }.show(activity.supportFragmentManager, StayConnectedBottomSheet::class.java.simpleName)
                                }
                                // A URL failure only turns the loading indicator off; no sheet is
                                // shown.
                                val onFailed: (com.xm.webtraderutils.models.WebTraderException) -> Unit = { loading.setLoading(false) }
                                // XmActivity hosts use loadUrl; any other activity falls back to
                                // generateUrl with no disposable container.
                                if (activity is XmActivity) {
                                    // Both paths deliver the URL to onUrlReady or the failure to
                                    // onFailed, so the sheet and the loading reset behave the same
                                    // whichever kind of activity hosts this.
                                    activity.loadUrl(
                                        urlHelper,
                                        configManager,
                                        9,
                                        onUrlReady,
                                        onFailed,
                                    )
                                } else {
                                    activity.generateUrl(
                                        urlHelper,
                                        configManager,
                                        9,
                                        null,
                                        onUrlReady,
                                        onFailed,
                                    )
                                }
                            }

                            PromptType.FloatingButton.RegisterReal -> {
                                val listener = View.OnClickListener { ActivityRouter.openAccountCreation(activity) }
                                // The content root must be a FrameLayout, or the cast below throws
                                // ClassCastException.
                                val parent = activity.findViewById<View>(android.R.id.content)
                                (parent as FrameLayout).findViewById<FloatingButton>(R.id.floatingButton)
                                    ?.let {
                                        // Any button left from an earlier RegisterReal prompt is
                                        // removed first, so repeated prompts leave exactly one
                                        // view with id floatingButton.
                                        parent.removeView(it)
                                    }
                                // The wrapper gives the button the XmActivity theme whatever theme
                                // the host activity uses, so its styled attributes resolve.
                                val cm = ContextThemeWrapper(
                                    activity,
                                    com.xm.webapp.R.style.Theme_XmWebTrader_XmActivity,
                                )
                                val f = FloatingButton(cm)
                                f.id = R.id.floatingButton

                                // addView comes before layoutParams is read, because FrameLayout
                                // assigns default layout params to a child added without any; read
                                // earlier they would be null and the cast would fail.
                                parent.addView(f)
                                val lp = f.layoutParams as FrameLayout.LayoutParams
                                // The top margin places the button near the bottom of the content
                                // root: for a parent bottom of 2000px and a margin dimension of
                                // 160px, topMargin is 1840px.
                                lp.topMargin = parent.bottom - f.resources
                                    .getDimensionPixelSize(R.dimen.home_floating_button_margin_bottom)
                                // FrameLayout's default child params match the parent in both
                                // directions, so the height is set to wrap content; assigning
                                // layoutParams again applies the change.
                                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                f.layoutParams = lp

                                f.setOnClickListener(listener)
                                f.setTitle(f.context.getString(R.string.fr_beta_floating_title))
                                f.setSubtitle(f.context.getString(R.string.modal_create_begin))
                                // SHOW is sent last, after the title, subtitle and listener are
                                // set, so the state machine reveals a fully configured button.
                                f.stateMachine.onInput(FloatingButtonStateMachine.Input.SHOW)
                            }

                            PromptType.BottomSheet.Disclaimer.TradingCentral ->
                                TradingCentralDisclaimerBottomSheet().show(
                                    activity.supportFragmentManager,
                                    "trading-central-disclaimer-dialog",
                                )

                            PromptType.BottomSheet.ErrorMessage.UserNotValidated -> {
                                // The sheet is shown only to a live user whose validation is
                                // unfinished; demo users, validated users and a missing user type
                                // are only logged to BugTracker at debug level.
                                when (val userType = userManager.loggedInUserModel?.userType) {
                                    is UserType.Live.NotValidated -> {
                                        // The restricted-action sheet receives the user type and
                                        // the email-login flag; its action calls
                                        // showUserValidation with entry point ERROR_MESSAGE.
                                        DocumentValidationCoordinator.showActionRestrictedSheet(
                                            activity,
                                            userType,
                                            userManager.isEmailLogin(),
                                            actionCallback = { showUserValidation(activity, DocumentValidation.EntryPoint.ERROR_MESSAGE) },
                                        )
                                    }

                                    is UserType.Demo,
                                    is UserType.Live.Validated,
                                    -> {
                                        // The user type's simple class name is attached as extra
                                        // data, so the log shows which type arrived.
                                        BugTracker.getInstance().logAsync(
                                            Log.DEBUG,
                                            tag(),
                                            "wrong userType for not validated user ActionRestricted",
                                            null,
                                            mapOf("userType" to userType::class.java.simpleName),
                                        )
                                    }

                                    null -> {
                                        BugTracker.getInstance().logWithTag(
                                            Log.DEBUG,
                                            tag(),
                                            "userType was null on prompt ActionRestricted",
                                        )
                                    }
                                }
                            }

                            PromptType.BottomSheet.WelcomeMessage.UserNotValidated -> {
                                // Same user-type split as the error-message case above, but here
                                // the sheet is built per validation stage and the entry point is
                                // WELCOME_MESSAGE.
                                when (val userType = userManager.loggedInUserModel?.userType) {
                                    is UserType.Live.NotValidated -> {
                                        val isEmailLogin = userManager.isEmailLogin()
                                        val actionCallback = { showUserValidation(activity, DocumentValidation.EntryPoint.WELCOME_MESSAGE) }
                                        // The when over the three NotValidated subtypes picks the
                                        // sheet: NotStarted gets a button, Pending gets text only
                                        // with no button, and ClarificationNeeded adds a button
                                        // and an additional message.
                                        val bottomSheetType = when (userType) {
                                            is UserType.Live.NotValidated.NotStarted -> {
                                                // For an email login both the button text and the
                                                // description switch to their _email variants; the
                                                // description also receives the default new-order
                                                // tab text as a format argument.
                                                val actionRes = if (isEmailLogin) R.string.bottom_sheet_status_not_started_main_action_email else R.string.bottom_sheet_status_not_started_main_action
                                                val descriptionRes = if (isEmailLogin) R.string.bottom_sheet_status_not_started_description_email else R.string.bottom_sheet_status_not_started_description
                                                BottomSheetType.Simple(
                                                    BottomSheetData(
                                                        title = BindableText.ofResource(R.string.bottom_sheet_status_welcome_title),
                                                        message = BindableText.ofResource(
                                                            descriptionRes,
                                                            BindableText.ofResource(R.string.binding_new_order_tab_default),
                                                        ),
                                                        button = ButtonData(
                                                            BindableText.ofResource(actionRes),
                                                            ButtonStyle.HIGH_EMPHASIS,
                                                        ),
                                                    ),
                                                )
                                            }

                                            is UserType.Live.NotValidated.Pending ->
                                                BottomSheetType.Simple(
                                                    BottomSheetData(
                                                        title = BindableText.ofResource(R.string.bottom_sheet_status_welcome_title),
                                                        message = BindableText.ofResource(R.string.bottom_sheet_status_pending_description),
                                                    ),
                                                )

                                            is UserType.Live.NotValidated.ClarificationNeeded ->
                                                BottomSheetType.Simple(
                                                    BottomSheetData(
                                                        title = BindableText.ofResource(R.string.bottom_sheet_status_welcome_title),
                                                        message = BindableText.ofResource(R.string.bottom_sheet_status_clarification_description),
                                                        button = ButtonData(
                                                            BindableText.ofResource(R.string.bottom_sheet_status_clarification_main_action),
                                                            ButtonStyle.HIGH_EMPHASIS,
                                                        ),
                                                        additionalMessage = BindableText.ofResource(R.string.bottom_sheet_status_clarification_additional),
                                                    ),
                                                )
                                        }
                                        // All three stages go through one showBottomSheet call
                                        // under the fixed tag showWelcomeBottomSheet, with the
                                        // same validation callback.
                                        DocumentValidationCoordinator.showBottomSheet(
                                            activity.supportFragmentManager,
                                            bottomSheetType,
                                            actionCallback,
                                            tag = "showWelcomeBottomSheet",
                                        )
                                    }

                                    is UserType.Demo,
                                    is UserType.Live.Validated,
                                    -> {
                                        BugTracker.getInstance().logAsync(
                                            Log.DEBUG,
                                            tag(),
                                            "wrong userType for not validated user WelcomeMessage",
                                            null,
                                            mapOf("userType" to userType::class.java.simpleName),
                                        )
                                    }

                                    null -> {
                                        BugTracker.getInstance().logWithTag(
                                            Log.DEBUG,
                                            tag(),
                                            "userType was null on prompt WelcomeMessage",
                                        )
                                    }
                                }
                            }

                            is PromptType.BottomSheet.ValidationMessage.Validated.CurrentAccount -> {
                                // For the current account being validated, an icon sheet is shown
                                // with no button and no action passed.
                                DocumentValidationCoordinator.showBottomSheet(
                                    activity.supportFragmentManager,
                                    BottomSheetType.WithIcon(
                                        BottomSheetData(
                                            title = BindableText.ofResource(R.string.bottom_sheet_current_account_title),
                                            message = BindableText.ofResource(R.string.bottom_sheet_current_account_description),
                                            icon = IconData(R.drawable.shell_ic_account_status, 0),
                                        ),
                                    ),
                                    tag = "StatusValidatedForCurrentAccountBottomSheet",
                                )
                            }

                            is PromptType.BottomSheet.ValidationMessage.Validated.DifferentAccount -> {
                                // The title carries the notification's user id and the message
                                // both the current and the notification user id, so two different
                                // ids appear side by side.
                                DocumentValidationCoordinator.showBottomSheet(
                                    activity.supportFragmentManager,
                                    BottomSheetType.WithIcon(
                                        BottomSheetData(
                                            title = BindableText.ofResource(
                                                R.string.bottom_sheet_different_account_title,
                                                prompt.notificationUserId,
                                            ),
                                            message = BindableText.ofResource(
                                                R.string.bottom_sheet_different_account_description,
                                                prompt.currentUserId,
                                                prompt.notificationUserId,
                                            ),
                                            button = ButtonData(
                                                BindableText.ofResource(R.string.contact_us),
                                                ButtonStyle.HIGH_EMPHASIS,
                                            ),
                                            icon = IconData(R.drawable.shell_ic_account_status, 0),
                                        ),
                                    ),
                                    {
                                        // The notification is about another account: the button
                                        // opens client support (home's contact support).
                                        activityRouter.openActivityWithBundle(
                                            activity,
                                            HomeActivity::class.java,
                                            Bundle().apply { putBoolean("ARG_SHOULD_GO_TO_CONTACT_SUPPORT", true) },
                                        )
                                    },
                                    null,
                                    tag = "StatusValidatedForDifferentAccountAccountBottomSheet",
                                )
                            }

                            is PromptType.BottomSheet.ValidationMessage.ClarificationNeeded.CurrentAccount -> {
                                // Clarification for the current account leads into
                                // showUserValidation with entry point DEEPLINK, as the
                                // proof-of-residence clarification sheet does.
                                DocumentValidationCoordinator.showBottomSheet(
                                    activity.supportFragmentManager,
                                    BottomSheetType.WithIcon(
                                        BottomSheetData(
                                            title = BindableText.ofResource(R.string.bottom_sheet_status_clarification_title),
                                            message = BindableText.ofResource(R.string.bottom_sheet_status_clarification_description),
                                            button = ButtonData(
                                                BindableText.ofResource(R.string.bottom_sheet_status_clarification_main_action),
                                                ButtonStyle.HIGH_EMPHASIS,
                                            ),
                                            additionalMessage = BindableText.ofResource(R.string.bottom_sheet_status_clarification_additional),
                                            icon = IconData(R.drawable.shell_ic_account_status_clarification, R.color.account_status_clarification),
                                        ),
                                    ),
                                    { showUserValidation(activity, DocumentValidation.EntryPoint.DEEPLINK) },
                                    tag = "StatusClarificationForCurrentAccountBottomSheet",
                                )
                            }

                            is PromptType.BottomSheet.ValidationMessage.ClarificationNeeded.DifferentAccount -> {
                                // Same contact-support action as the validated different-account
                                // sheet, but with the clarification title and the clarification
                                // icon colour.
                                DocumentValidationCoordinator.showBottomSheet(
                                    activity.supportFragmentManager,
                                    BottomSheetType.WithIcon(
                                        BottomSheetData(
                                            title = BindableText.ofResource(
                                                R.string.bottom_sheet_status_clarification_title_different,
                                                prompt.notificationUserId,
                                            ),
                                            message = BindableText.ofResource(
                                                R.string.bottom_sheet_different_account_description,
                                                prompt.currentUserId,
                                                prompt.notificationUserId,
                                            ),
                                            button = ButtonData(
                                                BindableText.ofResource(R.string.contact_us),
                                                ButtonStyle.HIGH_EMPHASIS,
                                            ),
                                            icon = IconData(R.drawable.shell_ic_account_status_clarification, R.color.account_status_clarification),
                                        ),
                                    ),
                                    {
                                        // The notification is about another account: the button
                                        // opens client support (home's contact support).
                                        activityRouter.openActivityWithBundle(
                                            activity,
                                            HomeActivity::class.java,
                                            Bundle().apply { putBoolean("ARG_SHOULD_GO_TO_CONTACT_SUPPORT", true) },
                                        )
                                    },
                                    tag = "StatusClarificationForDifferentAccountBottomSheet",
                                )
                            }

                            is PromptType.Navigation.Community.Notification -> {
                                // The community notification data travels to HomeActivity as a
                                // Parcelable under ARG_COMMUNITY_NOTIFICATION_DATA.
                                val bundle = Bundle().apply {
                                    putParcelable("ARG_COMMUNITY_NOTIFICATION_DATA", prompt.data)
                                }
                                // NEW_TASK together with CLEAR_TASK starts HomeActivity in a fresh
                                // task, clearing the activities already in it.
                                activityRouter.launchActivity(
                                    activity,
                                    HomeActivity::class.java,
                                    bundle,
                                    Int.MIN_VALUE,
                                    false,
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                                )
                                // This screen is finished as well, so none of it stays once Home
                                // has been launched.
                                activity.finish()
                            }
                        }
                    }
                },
            )

            // The risk warning text follows every user state; any state other than LoggedIn passes
            // null to updateText.
            this.userManager.userState.observe(activity) { state ->
                riskWarningViewBindingModel.updateText((state as? UserState.LoggedIn)?.userModel?.riskWarningPercentage)
            }

            // The screen belongs to the user it was opened for: it closes once that user is gone.
            this.userManager.userState.observe(activity) { state ->
                if (state !is UserState.LoggedIn || state.userModel.loginId != userId) {
                    // Example: a screen opened for login id 1001 finishes when the state switches
                    // to 1002 or to any logged-out state, but stays open while 1001 remains logged
                    // in.
                    activity.finish()
                }
            }

            // true tells the caller that a user is present and the observers are registered.
            return true
        } else {
            // The missing-user report is sent only when no last user name is stored; otherwise the
            // splash screen opens without any report.
            if (userSharedPreferences.getLastUserName().isEmpty()) {
                BugTracker.getInstance().logAsync(
                    Log.VERBOSE,
                    tag(),
                    "User aware activity was without user",
                    null,
                    mapOf("activity" to activity::class.java.simpleName),
                )
                // Besides the BugTracker log, a non-fatal exception naming the activity class is
                // recorded in Crashlytics.
                Firebase.crashlytics.recordException(
                    Exception("User aware activity was without user in activity: ${activity::class.java.simpleName}"),
                )
            }
            // The splash screen opens in both cases, and false lets the caller stop its own
            // user-dependent setup.
            activityRouter.openSplashScreen(activity)
            return false
        }
    }

    /**
     * Pulls every collaborator from an XmActivity and forwards it, with the activity serving as
     * both host and Loading indicator. A null risk warning or connection label model throws
     * NullPointerException while the arguments are built, before setupUserObservers runs, so no
     * field gets assigned.
     */
    fun setupFromActivity(
        activity: XmActivity,
    ): Boolean {
        return setupUserObservers(
            activity.xmWebTrader,
            activity,
            activity.promptManager,
            activity.userManager,
            activity.router,
            activity.deepLinkHandler,
            activity,
            activity.riskWarningModel ?: throw NullPointerException("riskWarningBindingModel was null in UserAwareComponent"),
            activity.connectionLabel
                ?: throw NullPointerException("connectionLabelBindingModel was null in UserAwareComponent"),
            activity.legacyErrorHandler,
            activity.sharedPreference,
            activity.disposables,
            activity.configManager,
            activity.urlHelper,
            activity.rfrAdvancedManager,
            activity.formFetcher,
            activity.guardActionManager,
            activity.symbolsRepository,
        )
    }

    /**
     * Logs the simple class name of each value the given LiveData emits at debug level, with a
     * null value logged as "null". It uses none of the fields, so it can run before setup.
     */
    fun observeUserState(
        userState: LiveData<*>,
        activity: AppCompatActivity,
    ) {
        userState.observe(activity, Observer { state ->
            BugTracker.getInstance().logWithTag(Log.DEBUG, tag(), "user state: ${state?.javaClass?.simpleName}")
        })
    }

    /**
     * Starts the RFR check for the logged-in user model and maps each emitted event to an action.
     * The flow is collected in the activity's lifecycleScope, so it stops when the activity is
     * destroyed. Each call starts its own collection.
     */
    override fun showUserValidation(
        activity: AppCompatActivity,
        entryPoint: DocumentValidation.EntryPoint,
    ) {
        rfrAdvancedManager.check(userManager.loggedInUserModel)
            .onEach { event ->
                when (event) {
                    is RFREvent.FormError.Error -> {
                        // A form error shows the generic API error text through the legacy error
                        // handler.
                        legacyErrorHandler.showMessage(activity, activity.getString(R.string.generic_error_text_api))
                    }
                    is RFREvent.FormError.LackOfExperience -> {
                        activityRouter.openActivity(activity, ErrorLackOfExperienceActivity::class.java)
                    }
                    is RFREvent.Loading -> {
                        // Loading events turn the shared loading indicator on and off while the
                        // check runs.
                        loading.setLoading(event.isLoading)
                    }
                    RFREvent.FormSkipped -> {
                        // When the form is skipped, document validation starts directly with the
                        // caller's entry point.
                        DocumentValidationCoordinator.startDocumentValidation(activity, entryPoint)
                    }
                    RFREvent.FormLoaded.SeenAdditionalDetails -> {
                        // With the form loaded, a user who has already seen the additional details
                        // goes to account creation; otherwise the additional profile details
                        // screen opens.
                        activityRouter.openAccountCreation(activity)
                    }
                    RFREvent.FormLoaded.NotSeenAdditionalDetails -> {
                        activityRouter.openAdditionalProfileDetails(activity)
                    }
                    is RFREvent.FormAction -> {
                    }
                }
            }.launchIn(activity.lifecycleScope)
    }

}
