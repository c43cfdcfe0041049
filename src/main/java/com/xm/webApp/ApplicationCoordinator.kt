/*
 * Implements the navigation callbacks that feature modules declare through their coordinator
 * interfaces, so one injected singleton decides which screen, sheet or dialog each feature action
 * leads to. Most methods build an Intent or a Bundle of boolean flags and hand it to the
 * ActivityRouter, which does the launching. Others show bottom sheets on the caller's
 * supportFragmentManager, or start the chat window with a ChatWindowConfiguration built from the
 * user model or from form values. The user manager and symbols repository are read only when a
 * community post links to an instrument, and the language provider only feeds the community web
 * view's query. The class holds nothing but its injected vals, so calls share no state of their
 * own.
 */
package com.xm.webapp


import javax.inject.Inject
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.livechatinc.inappchat.ChatWindowActivity
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.trading.common.ui.widgets.Loading
import com.trading.core.ui.databinding.BindableText
import com.trading.core.util.hexToString
import com.trading.kmm.shared_analytics.AnalyticsData
import com.trading.model.MfaType
import com.xm.analytics.AnalyticsBundle
import com.xm.analytics.AnalyticsManager
import com.xm.analytics.DocumentValidation
import com.xm.app.dialog.GoToTradingAppDialog
import com.xm.app.documentvalidation.ui.DocumentValidationCoordinator
import com.xm.app.home.HomeActivity
import com.xm.app.switch_account.SwitchAccountCoordinator
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.data.AccountType
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.email_verification.EmailVerificationActivity
import com.xm.feature.account_creation.presentation.error.FormErrorCallback
import com.xm.feature.account_creation.presentation.no_accounts.NoAccountsActivity
import com.xm.feature.account_creation.presentation.success.SuccessActivity
import com.xm.feature.authentication.presentation.AuthenticationCoordinator
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.feature.authentication.presentation.mfa.MfaSession
import com.xm.feature.change_leverage.presentation.ChangeLeverageCoordinator
import com.xm.feature.client_support.ClientSupportCoordinator
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatFormActivity
import com.xm.feature.close_trading_account.presentation.CloseTradingAccountCoordinator
import com.xm.feature.community.CommunityCoordinator
import com.xm.feature.set_balance.presentation.SetBalanceCoordinator
import com.xm.logger.BugTracker
import com.xm.sharedui.util.ActivityCoordinator
import com.xm.utils.toBundle
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webapp.activities.XmWebViewActivity
import com.xm.webapp.dialogs.LanguagePickerDialog
import com.xm.webapp.dialogs.LiveChatErrorBottomSheet
import com.xm.webapp.managers.ActivityRouter
import com.xm.webapp.managers.WebViewManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Singleton
import timber.log.Timber

/**
 * ApplicationModuleBindings binds this single instance behind each of the eight interfaces listed
 * here, so every feature that asks for its own coordinator receives this same object.
 */
@Singleton
class ApplicationCoordinator @Inject constructor(
    val activityRouter: ActivityRouter,
    val registrationManager: RegistrationManager,
    val userManager: UserManager,
    val symbolsRepository: SymbolsRepository,
    val languageValueProvider: LanguageProvider
) : AccountCreationCoordinator, AuthenticationCoordinator, CloseTradingAccountCoordinator, ClientSupportCoordinator,
    CommunityCoordinator, SetBalanceCoordinator, ChangeLeverageCoordinator, ActivityCoordinator {

    /**
     * Only adds the language picker dialog to the fragment manager under the tag
     * "language_picker"; no chat intent is built here. commit() schedules the transaction rather
     * than running it at once, and calling it after the activity has saved its state makes it
     * throw IllegalStateException.
     */
    override fun openSupportChat(
        activity: AppCompatActivity,
    ) {
        val languagePickerDialog = LanguagePickerDialog()
        activity.supportFragmentManager.beginTransaction()
            .add(languagePickerDialog, "language_picker")
            .commit()
    }

    /**
     * Starts the chat window whether or not a user is known: every user field is read through
     * null-safe calls, so a null userModel still opens the chat, with only language, OS, app
     * version, device and app type set.
     */
    override fun openLiveChat(
        activity: AppCompatActivity,
        groupId: String,
        language: String,
        userModel: UserModel?,
    ) {
        val intent = Intent(
            activity,
            ChatWindowActivity::class.java,
        )
        val firstName = userModel?.userAccount?.firstName
        val lastName = userModel?.userAccount?.lastName
        // The map's value type is inferred as String? from the nullable e-mail, which is what lets
        // the later assignments store null for missing user data.
        val userProperties = hashMapOf(
            "Email" to userModel?.email,
            "Language" to language,
        )
        userProperties["First Name"] = firstName
        userProperties["Last Name"] = lastName
        userProperties["OS"] = "Android"
        userProperties["AppVersion"] = "3.37.2"
        userProperties["Device"] = Build.MODEL
        userProperties["AppType"] = "xm"
        // Numeric ids become text here; with no user the chain stops before toString and the entry
        // is stored as null, then dropped by the filter below.
        userProperties["Brand_id"] = userModel?.brandId?.toString()
        userProperties["Country"] = userModel?.userCountry
        userProperties["TradingAccount"] = userModel?.loginId?.toString()
        // Unlike the other user fields, the profile id is only put when present. Either way a
        // missing value ends up as an absent key in the final map.
        val xmProfileId = userModel?.xmProfileId
        if (xmProfileId != null) {
            userProperties["XmProfileId"] = xmProfileId.toString()
        }
        // Argument order: a constant passed through hexToString, then the chat group, the visitor
        // name (first name only), the e-mail and the non-null property map.
        val configuration = ChatWindowConfiguration(
            "35343139343231".hexToString(),
            groupId,
            firstName,
            userModel?.email,
            // Properties with no value are left out.
            userProperties.filterValues { it != null }.mapValues { it.value!! },
        )
        // The configuration reaches ChatWindowActivity only through these extras, so anything the
        // chat needs must be in the configuration before asBundle() is called.
        intent.putExtras(configuration.asBundle())
        activity.startActivity(intent)
    }

    /**
     * Same launch as openLiveChat, but every value comes from the caller instead of a UserModel.
     * The base properties come from BundleHelper.createUserProperties, and brand and country are
     * added on top.
     */
    override fun openEmailForm(
        activity: AppCompatActivity,
        groupId: String,
        firstName: String,
        email: String,
        language: String,
        country: String,
        brand: String,
    ) {
        val intent = Intent(
            activity,
            ChatWindowActivity::class.java,
        )
        // Copied into a new HashMap so the two extra entries can be added even when
        // createUserProperties returns a read-only map. A key of the same name already in the base
        // map would be overwritten.
        val userProperties = HashMap(ActivityRouter.BundleHelper.createUserProperties(
            firstName,
            email,
            language,
        ))
        userProperties["Brand_id"] = brand
        userProperties["Country"] = country
        val configuration = ChatWindowConfiguration(
            "35343139343231".hexToString(),
            groupId,
            firstName,
            email,
            userProperties,
        )
        intent.putExtras(configuration.asBundle())
        activity.startActivity(intent)
    }

    /**
     * Builds a configuration without launching anything. The e-mail is passed both where the other
     * builders put the first name and as the e-mail, in the property map and in the visitor fields
     * alike.
     */
    override fun buildChatConfig(
        groupId: String,
        email: String,
        language: String,
    ): ChatWindowConfiguration {
        val userProperties = ActivityRouter.BundleHelper.createUserProperties(
            email,
            email,
            language,
        )
        return ChatWindowConfiguration(
            "35343139343231".hexToString(),
            groupId,
            email,
            email,
            userProperties,
        )
    }

    /**
     * Delegates entirely to ActivityRouter.setVariablesForLiveChatWithFirstName and returns its
     * result unchanged; nothing is launched here.
     */
    override fun buildChatConfigForUser(
        groupId: String,
        language: String,
        user: UserModel,
    ): ChatWindowConfiguration {
        val configuration = activityRouter.setVariablesForLiveChatWithFirstName(
            groupId,
            language,
            user,
        )
        return configuration
    }

    /**
     * Shows the message in a bottom sheet under the tag "live_chat_error". No existing sheet with
     * that tag is looked up first, so repeated errors each add their own sheet.
     */
    override fun showErrorMessage(
        activity: AppCompatActivity,
        errorMessage: String,
    ) {
        LiveChatErrorBottomSheet.newInstance(errorMessage, "")
            .show(activity.supportFragmentManager, "live_chat_error")
    }

    /**
     * isFTDRequired changes only the title; the button is the same for both cases.
     */
    override fun showSwitchToRealAccount(
        activity: AppCompatActivity,
        isFTDRequired: Boolean,
        onAction: () -> Unit,
    ) {
        // String resource ids of the sheet's title and button
        val titleId = if (isFTDRequired) R.string.switch_to_real_account_title_ftd else R.string.switch_to_real_account_title
        // The sheet's main action is replaced with the caller's callback, so tapping the switch
        // button runs onAction. The sheet does not finish the activity itself.
        val bottomSheet = SwitchAccountCoordinator.createSimpleBottomSheet(titleId, R.string.switch_to_real_account_button)
        bottomSheet.mainAction = onAction
        bottomSheet.show(activity.supportFragmentManager, "SwitchToRealAccountBottomSheet")
    }

    override fun showNotValidatedError(
        activity: AppCompatActivity,
        actionCallback: FormErrorCallback,
    ) {
        // String resource ids of the sheet's title and button
        val bottomSheet = SwitchAccountCoordinator.createSimpleBottomSheet(R.string.not_validated_account_title, R.string.not_validated_account_button)
        // The callback runs before the calling screen is finished, so it must not rely on the
        // activity staying open after it returns.
        bottomSheet.mainAction = {
            actionCallback.onAction()
            activity.finish()
        }
        bottomSheet.show(activity.supportFragmentManager, "NotValidatedBottomSheet")
    }

    override fun showMaxLimitAccountError(
        activity: AppCompatActivity,
        text: BindableText,
        disposable: CompositeDisposable,
    ) {
        // The sheet's action reuses startLoading with the caller's disposable, so the subscription
        // it starts lives and ends with the caller's CompositeDisposable.
        SwitchAccountCoordinator.showMaxLimitAccountsWarningBottomSheet(activity, text) {
            startLoading(
                activity = activity,
                disposable = disposable,
                loading = activity as Loading,
            )
        }
    }

    /**
     * Restarts HomeActivity as the root of a new task: NEW_TASK together with CLEAR_TASK removes
     * every activity of the old task. The boolean argument asks home to go to withdrawal, and
     * finish() then ends the caller explicitly.
     */
    override fun navigateToCloseAccount(activity: AppCompatActivity) {
        val args = Bundle().apply {
            putBoolean("ARG_SHOULD_GO_TO_WITHDRAWAL", true)
        }
        activityRouter.launchActivity(
            activity,
            HomeActivity::class.java,
            args,
            flags = intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
        activity.finish()
    }

    /**
     * Same restart of HomeActivity as navigateToCloseAccount, but the argument flags home to go to
     * the internal transfer.
     */
    override fun navigateToErrorScreen(activity: AppCompatActivity) {
        val args = Bundle().apply {
            putBoolean("ARG_SHOULD_GO_TO_INTERNAL_TRANSFER", true)
        }
        activityRouter.launchActivity(
            activity,
            HomeActivity::class.java,
            args,
            flags = intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
        activity.finish()
    }

    /**
     * Same clear-task restart of HomeActivity, flagging home to check the account's positions.
     */
    override fun navigateToAccountClosed(activity: AppCompatActivity) {
        val args = Bundle().apply {
            putBoolean("ARG_SHOULD_CHECK_POSITIONS", true)
        }
        activityRouter.launchActivity(
            activity,
            HomeActivity::class.java,
            args,
            flags = intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
        activity.finish()
    }

    /**
     * Same clear-task restart for the shared activity type, flagging home to open contact support.
     */
    override fun openContactSupport(activity: com.xm.sharedui.activity.Activity) {
        val args = Bundle().apply {
            putBoolean("ARG_SHOULD_GO_TO_CONTACT_SUPPORT", true)
        }
        activityRouter.launchActivity(
            activity,
            HomeActivity::class.java,
            args,
            flags = intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
        activity.finish()
    }

    /**
     * Opens a URL in the in-app web view. Language and theme query parameters are added only when
     * the URL contains one of the two community host names; any other URL opens unchanged.
     */
    override fun attachCommunity(
        context: Context,
        url: String,
        compositeDisposable: CompositeDisposable,
    ) {
        // The context may be a wrapper, for example a Hilt fragment context, so findActivity
        // unwraps it. A result that is not an Activity leads to the error log below and nothing
        // opens.
        val activity = FragmentComponentManager.findActivity(context) as? Activity
        if (activity != null) {
            var urlToBeUsed = url
            if (url.contains("social.tp-redirect.com") || url.contains("social.xm.com")) {
                // Theme follows the night-mode bits of the current configuration:
                // UI_MODE_NIGHT_YES gives "dark", and any other value, including undefined, gives
                // "light".
                val params = mapOf(
                    "lang" to languageValueProvider(),
                    "theme" to if (context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) "dark" else "light",
                )
                urlToBeUsed = UrlHelper.buildUrlWithQueryParams(urlToBeUsed, params)
            }

            Timber.d("navigateToWebView with url: $urlToBeUsed")
            // Null when any step of the chain is missing, for example before URL information has
            // loaded; the builder then receives a null key.
            val secretKey =
                activityRouter.urlHelper.urlInformationManager.urlInformation?.domainInformation?.domainSecretKey

            XmWebViewActivity
                .Builder()
                .apply {
                    domain = urlToBeUsed
                    key = secretKey
                    tracker = WebViewManager
                }
                .launch(activity, XmWebViewActivity::class.java)
        } else {
            Timber.e("Unable to navigate to WebView, context is not an Activity")
        }
    }

    override fun showLiveChatForm(activity: ClientSupportLiveChatFormActivity) {
        // The submitted form: chat in its group with the name, e-mail, language, country and brand
        // it holds, as the e-mail form does (no user before log-in).
        val form = activity.liveChatForm
        openEmailForm(
            activity,
            form.selectedChatGroupId.toString(),
            form.name,
            form.email,
            form.selectedChatGroupLanguage,
            form.userCountry,
            form.userBrand,
        )
    }

    /**
     * Opens a chooser over the device's e-mail apps: makeMainSelectorActivity targets apps in
     * CATEGORY_APP_EMAIL, and the chooser is given an empty title.
     */
    override fun showHelp(activity: FragmentActivity) {
        var intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        var chooserIntent = Intent.createChooser(intent, "")
        activity.startActivity(chooserIntent)
    }

    /**
     * Ending authentication leads to the no-accounts screen, opened through the router.
     */
    override fun finishAuthentication(activity: com.xm.sharedui.activity.Activity) {
        activityRouter.openActivity(activity, NoAccountsActivity::class.java)
    }

    override fun showSecondaryScreen(activity: AppCompatActivity) {
        activityRouter.openAccountCreation(activity)
    }

    override fun showPrimaryScreen(activity: AppCompatActivity) {
        activityRouter.openHome(activity)
    }

    override fun startEmailVerification(activity: EmailVerificationActivity) {
        activityRouter.openSplashScreen(activity)
    }

    /**
     * startLoading and stopLoading differ only in the numeric code they hand to resolveAndOpenUrl.
     * What each code opens is decided by the router, not here.
     */
    override fun startLoading(activity: AppCompatActivity, disposable: CompositeDisposable, loading: Loading) {
        activityRouter.resolveAndOpenUrl(activity, disposable, 18, loading)
    }

    override fun stopLoading(activity: AppCompatActivity, disposable: CompositeDisposable, loading: Loading) {
        activityRouter.resolveAndOpenUrl(activity, disposable, 9, loading)
    }

    /**
     * Reopens login with the username under the key "LoginScreen.ARG_USERNAME"; a null username is
     * stored as a null string extra.
     */
    override fun showEmailError(activity: AppCompatActivity, username: String?) {
        val extras = Bundle().apply {
            putString("LoginScreen.ARG_USERNAME", username)
        }
        activityRouter.openLoginWithBundle(activity, extras)
    }

    /**
     * Shows the go-to-trading-app dialog every time the login screen is created. Nothing here
     * checks whether one is already showing.
     */
    override fun onLoginCreated(activity: LoginActivity) {
        GoToTradingAppDialog().apply {
            show(activity.supportFragmentManager, tag)
        }
    }

    override fun bindLoginDisposables(activity: LoginActivity, disposable: CompositeDisposable, loading: LoginActivity) {
        // The registration manager decides which attribution data counts as valid. The router then
        // treats it as a first-open deep link, keeping its subscriptions in the screen's
        // disposable.
        val firstOpenDeeplink = registrationManager.getValidAttributionData()
        activityRouter.openAppsFlyerLinkFallback(activity, firstOpenDeeplink, disposable, loading)
    }

    override fun observeLoginState(activity: LoginActivity, disposable: CompositeDisposable, loading: LoginActivity) {
        // Another numeric code for resolveAndOpenUrl, with the login screen acting as the loading
        // indicator.
        activityRouter.resolveAndOpenUrl(activity, disposable, 20, loading)
    }

    /**
     * This method and openDocumentValidation make the same DocumentValidationCoordinator call;
     * only the accepted activity type differs.
     */
    override fun startDocumentValidation(activity: SuccessActivity, entryPoint: DocumentValidation.EntryPoint) {
        DocumentValidationCoordinator.startDocumentValidation(activity, entryPoint)
    }

    /**
     * Opens the chart for a symbol tapped in a community post when the repository knows that
     * symbol for the user's account type. Otherwise the miss is logged to the bug tracker and
     * nothing opens.
     */
    override fun openCommunity(
        context: Context,
        symbol: String,
        postId: String,
        creatorId: String,
    ) {
        // Without a logged-in user or an account type, STANDARD is assumed, so the display-name
        // lookup runs against standard-account symbols.
        val accountType = userManager.loggedInUserModel?.userAccount?.accountType
            ?.let { AccountType.fromString(it) } ?: AccountType.STANDARD
        val instrumentDetails = symbolsRepository.getDisplayName(symbol, accountType)
        if (instrumentDetails != null) {
            activityRouter.openChartScreen(FragmentComponentManager.findActivity(context) as Activity, instrumentDetails)

            // Log analytics
            val analyticsData = AnalyticsData(
                eventKey = "community_symbol_clicked",
                properties = mapOf(
                    "trading_symbol" to symbol,
                    "post_id" to postId,
                    "post_owner_id" to creatorId,
                ),
            )
            // AnalyticsData only carries the property map here. Its properties are turned into a
            // Bundle, or an empty bundleOf() if they are null, and sent under the same event name.
            AnalyticsManager.getInstance().logEvent(
                "community_symbol_clicked",
                AnalyticsBundle(analyticsData.properties?.toBundle() ?: bundleOf()),
            )
        } else {
            // Recomputed the same way as for the lookup, so the log normally records the account
            // type the lookup used.
            val currentAccountType = userManager.loggedInUserModel?.userAccount?.accountType
                ?.let { AccountType.fromString(it) } ?: AccountType.STANDARD
            // Logged asynchronously under the "NAVIGATION" category, with the symbol and the
            // account type's enum name as extra fields.
            BugTracker.getInstance().logAsync(
                2,
                "NAVIGATION",
                "[NavigateToInstrumentDetails]: Invalid symbol, not found in symbols repository",
                null,
                mapOf(
                    "symbol" to symbol,
                    "accountType" to currentAccountType.name,
                ),
            )
        }
    }

    override fun openDocumentValidation(
        activity: AppCompatActivity,
        entryPoint: DocumentValidation.EntryPoint,
    ) {
        DocumentValidationCoordinator.startDocumentValidation(activity, entryPoint)
    }

    override fun startMfaFlow(activity: com.xm.sharedui.activity.Activity, mfaType: MfaType, actionType: String) {
        // Starts an MFA step-up session for the given factor type and action name. createMfaIntent
        // turns the session into the intent that is launched.
        val session = MfaSession.StepUp(mfaType, actionType)
        activity.startActivity(createMfaIntent(activity, session))
    }
}
