/*
 * Routes the app between its screens and web pages. The companion holds static helpers:
 * createIntent attaches the bundle, an optional modal extra and Intent flags, and launchActivity
 * starts the screen only while the calling activity is alive, asking for a result only for a
 * positive request code. Instance methods load web pages asynchronously through openUrlOfType,
 * requestUrl, gotoUrl and openWebView, which zips the session with the base address for a url type
 * before opening a web screen. Callers own the CompositeDisposable that holds these subscriptions
 * and the Loading indicator they switch. Subclasses supply handleActivity, which startRegistration
 * runs when the current screen should close.
 */
package com.xm.webapp.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.trading.common.ui.widgets.Loading
import com.trading.core.util.hexToString
import com.xm.analytics.AnalyticsBundle
import com.xm.analytics.AnalyticsEntryPoint
import com.xm.analytics.AnalyticsManager
import com.xm.app.ai.ui.AIWebViewActivity
import com.xm.app.home.HomeActivity
import com.xm.app.researchportal.ui.ResearchPortalWebViewActivity
import com.xm.app.social.ui.SocialActivity
import com.xm.app.tradingcentral.domain.TradingCentralScreen
import com.xm.app.tradingcentral.ui.TradingCentralActivity
import com.xm.feature.account_creation.presentation.AccountCreationActivity
import com.xm.feature.account_creation.presentation.steps_overview.AdditionalProfileDetailsScreen
import com.xm.feature.attribution.appsflyer.data.AppsFlyerData
import com.xm.feature.authentication.presentation.login.LoginActivity
import com.xm.logger.BugTracker
import com.xm.logger.mergeLogFiles
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.RegistrationType
import com.xm.webTrader.managers.toAppsFlyerParams
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webapp.R
import com.xm.webapp.activities.ChartScreen
import com.xm.webapp.activities.FormSelectOptionScreen
import com.xm.webapp.activities.OrderScreen
import com.xm.webapp.activities.SplashScreen
import com.xm.webapp.dialogs.BottomSheetMessagesProvider
import com.xm.webapp.dialogs.BottomSheetType
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.fragment.RemoteFormPage
import com.xm.webapp.ui.models.OrderUiModel
import com.xm.webapp.utils.CommonUtils
import com.xm.webapp.utils.Constants
import com.xm.webapp.utils.LocaleHelper
import com.xm.webapp.utils.requestUrl
import com.xm.webtraderutils.helpers.TextUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import java.io.File
import java.io.FileFilter
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * configManager and urlHelper are used only by the instance methods: urlHelper loads the session
 * and base addresses, and both are handed to requestUrl and to the country lookup in
 * startRegistration.
 */
abstract class ActivityRouter(@JvmField val configManager: ConfigManager, @JvmField val urlHelper: UrlHelper) {

    companion object {

        /**
         * A null userAccount gives a null first name, both as the visitor's name here and in the
         * properties, where createUserProperties then drops that key.
         */
        @JvmStatic
        fun createChatConfiguration(groupId: String?, language: String?, userModel: UserModel): ChatWindowConfiguration {
            val userProperties = BundleHelper.createUserProperties(userModel.userAccount?.firstName,
                userModel.email, language)
            return ChatWindowConfiguration(
                "35343139343231".hexToString(),
                groupId,
                userModel.userAccount?.firstName,
                userModel.email,
                userProperties
            )
        }

        /**
         * Every intent built here is logged to crash reporting with the target's simple class
         * name, so crash logs show which screen opened last.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            clazz: Class<*>,
            bundle: Bundle?,
            isModal: Boolean,
            vararg flags: Int,
        ): Intent {
            val intent = Intent(context, clazz)
            // A bundle the caller passes is used as it is, so the modal extra is written into that
            // same bundle; only a null bundle gets a new one.
            val data = bundle ?: Bundle()
            if (isModal) {
                data.putBoolean("EXTRA_IS_MODAL", true)
            }
            intent.putExtras(data)
            // Each flag is ORed in. For example, openLoginWithBundle passes NEW_TASK or CLEAR_TASK
            // as one value and NO_ANIMATION as a second, and the intent ends with all three set.
            if (flags.isNotEmpty()) {
                for (flag in flags) intent.addFlags(flag)
            }
            BugTracker.getInstance()
                .logToCrashlytics(0, "ActivityRouter",
                    "gotoActivity ->open activity name - " + clazz.simpleName)
            return intent
        }

        /**
         * Builds an ACTION_SEND intent with the mail MIME type and a fixed recipient. Subject,
         * body and target package are set only when TextUtils.isEmpty reports them non-empty, so
         * without a package any mail app may handle it.
         */
        @JvmStatic
        fun createFeedbackEmailIntent(
            context: Context,
            subject: String?,
            body: String?,
            packageName: String?,
            attachLogs: Boolean,
        ): Intent {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("mobapp+feedback@app.example"))
            if (!TextUtils.isEmpty(subject)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            if (!TextUtils.isEmpty(body)) {
                intent.putExtra(Intent.EXTRA_TEXT, body)
            }
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
            }
            // Every file ending in .log in the logger's logPrefix directory is merged into one
            // file in cachePath. Any exception while doing this is logged and leaves file null, so
            // the mail goes out without an attachment.
            if (attachLogs) {
                val logger = BugTracker.getInstance()
                var file: File? = null
                try {
                    // Merge the log files into one file that can be attached
                    val dir = File(logger.logPrefix)
                    // listFiles gives null when the directory cannot be listed; the safe call then
                    // leaves file null.
                    val logFiles = dir.listFiles(FileFilter { it.name.endsWith(".log") })
                    // The merged file is named with an eight-digit year, month and day stamp, an
                    // underscore, the logger's deviceid attribute and .log, so a second merge on
                    // the same day reuses the same name.
                    val fileName: String = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time) +
                        "_" + logger.attributes["deviceid"] + ".log"
                    file = logFiles?.mergeLogFiles(logger.cachePath + File.separator + fileName)
                } catch (exception: Exception) {
                    logger.logAsync(1, "ActivityRouter",
                        "Could not merge log files", exception, null)
                }

                // The file is shared as a content URI under the app's FileProvider authority, so
                // the receiving mail app can read a file in the app's private cache.
                val authority: String = context.getString(R.string.webapp_files_authority)
                if (file != null) {
                    intent.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(context, authority, file))
                }
            }
            return intent
        }

        fun openAccountCreation(activity: Activity) {
            openActivity(activity, AccountCreationActivity::class.java)
        }

        fun openActivity(activity: Activity, aClass: Class<*>) {
            openActivityWithBundle(activity, aClass, null)
        }

        fun openActivityWithBundle(activity: Activity, clazz: Class<*>, bundle: Bundle?) {
            // Int.MIN_VALUE is never positive, so launchActivity uses a plain startActivity and no
            // result comes back.
            launchActivity(activity, clazz, bundle, Int.MIN_VALUE, false)
        }

        /**
         * If the activity is null, finishing or destroyed, nothing is launched and nothing is
         * logged.
         */
        fun launchActivity(
            activity: Activity?,
            clazz: Class<*>,
            bundle: Bundle?,
            requestCode: Int,
            isModal: Boolean,
            vararg flags: Int,
        ) {
            activity?.run {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val intent = createIntent(activity, clazz, bundle, isModal, *flags)
                    // Only a positive code asks for a result. For example, 0 or Int.MIN_VALUE
                    // gives a plain startActivity, and 5 gives startActivityForResult with 5.
                    if (requestCode > 0) {
                        startActivityForResult(intent, requestCode)
                    } else {
                        startActivity(intent)
                    }
                    if (isModal) {
                        // Modal screens fade in while the current screen stays still, replacing
                        // the default transition. This runs right after the start call, which
                        // overridePendingTransition needs.
                        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_no_transition)
                    }
                }
            }
        }

        /**
         * The intent is started from the fragment rather than the activity, so a positive request
         * code delivers the result to the fragment.
         */
        @JvmStatic
        fun openFormSelectOption(
            fragment: RemoteFormPage,
            bundle: Bundle?,
            requestCode: Int,
            vararg flags: Int,
        ) {
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val intent = createIntent(activity, FormSelectOptionScreen::class.java,
                    bundle, false, *flags)
                if (requestCode > 0) {
                    fragment.startActivityForResult(intent, requestCode)
                } else {
                    fragment.startActivity(intent)
                }
            }
        }

        fun openAdditionalProfileDetails(activity: Activity) {
            openActivity(activity, AdditionalProfileDetailsScreen::class.java)
        }

        fun openAdditionalProfileDetails(activity: Activity, bundle: Bundle?) {
            openActivityWithBundle(activity, AdditionalProfileDetailsScreen::class.java, bundle)
        }

        @JvmStatic
        fun goToSettings(activity: Activity, clazz: Class<*>, bundle: Bundle?, requestCode: Int, isModal: Boolean) {
            // Passes the caller's class, bundle, request code and modal choice straight to
            // launchActivity, with no flags.
            launchActivity(activity, clazz, bundle, requestCode, isModal)
        }

        fun openChartScreen(activity: Activity, symbolName: String?) {
            val bundle = Bundle()
            // A null symbol name is stored as a null string under ChartScreen's key.
            bundle.putString(ChartScreen.argSymbolKey, symbolName)
            openActivityWithBundle(activity, ChartScreen::class.java, bundle)
        }

        fun openHome(activity: Activity) {
            // NEW_TASK with CLEAR_TASK empties the task so that home becomes its only screen. The
            // current activity is finished afterwards even if launchActivity skipped the launch.
            launchActivity(activity, HomeActivity::class.java,
                null,
                Int.MIN_VALUE,
                false,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.finish()
        }

        fun openLogin(activity: Activity) {
            // No flags are set here, so screens below the current one stay in the back stack; only
            // the current activity closes.
            openActivity(activity, LoginActivity::class.java)
            activity.finish()
        }

        fun openLoginWithBundle(activity: Activity, bundle: Bundle?) {
            launchActivity(
                activity, LoginActivity::class.java, bundle, Int.MIN_VALUE,
                false, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            activity.finish()
        }

        fun openOrderScreen(activity: Activity, requestCode: Int, model: OrderUiModel) {
            // An order without a symbol name is logged and no screen opens.
            if (TextUtils.isEmpty(model.symbolName)) {
                BugTracker.getInstance()
                    .logWithTag(1, "ActivityRouter",
                        "gotoOrderScreen - symbol name was empty")
                return
            }
            // Stop-limit orders cannot be opened here. A message sheet is shown instead, which
            // needs the activity to be a FragmentActivity for the cast, and the return leaves
            // openOrderScreen.
            if (model.limitType === OrderUiModel.LimitType.STOP_LIMIT) {
                BottomSheetMessagesProvider.create(
                    activity.getString(R.string.unabled_to_create_order_stop_limit_order),
                    ""
                )
                    .run {
                        show((activity as FragmentActivity).supportFragmentManager, tag)
                        return
                    }
            }
            // An open position opens on the market order page (0), a pending order on the pending
            // order page (1), as OrderScreen numbers them.
            val orderType: Int = if (model.isOpenOrder) {
                0
            } else {
                1
            }

            // Opening from a model always passes command 0 and quantity 0.0; only
            // launchOrderScreen callers set them.
            launchOrderScreen(activity, requestCode, model.symbolName, model.orderId,
                orderType, 0, 0.0)
        }

        fun launchOrderScreen(
            activity: Activity,
            requestCode: Int,
            symbolName: String?,
            orderId: String?,
            orderType: Int,
            orderCommand: Int,
            orderQuantity: Double,
        ) {
            // Each value goes under its OrderScreen key. A positive requestCode returns
            // OrderScreen's result to the caller.
            val bundle = Bundle()
            bundle.putString(OrderScreen.ARG_ORDER_ID, orderId)
            bundle.putInt(OrderScreen.ARG_ORDER_TYPE, orderType)
            bundle.putString(OrderScreen.ARG_SYMBOL_NAME, symbolName)
            bundle.putInt(OrderScreen.ARG_ORDER_COMMAND, orderCommand)
            bundle.putDouble(OrderScreen.ARG_ORDER_QUANTITY, orderQuantity)
            launchActivity(activity, OrderScreen::class.java,
                bundle,
                requestCode,
                false)
        }

        fun openSplashScreen(activity: Activity) {
            // Already on the splash screen: it is neither relaunched nor finished.
            if (activity is SplashScreen) {
                return
            }
            // Zero resources remove the transition animation for the switch to the splash screen,
            // which then becomes the only screen in a cleared task.
            activity.overridePendingTransition(0, 0)
            launchActivity(
                activity, SplashScreen::class.java,
                null,
                Int.MIN_VALUE,
                false,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            activity.finish()
        }

        @JvmStatic
        fun openTradingCentral(activity: Activity, screen: TradingCentralScreen) {
            val bundle = Bundle()
            // The screen is passed as a Parcelable under tc_screen, so TradingCentralScreen must
            // be Parcelable.
            bundle.putParcelable("tc_screen", screen)
            openActivityWithBundle(activity, TradingCentralActivity::class.java, bundle)
        }

        /**
         * Opens a feedback mail, trying targets in order: the default mail handler if it is one of
         * Constants.LIST_GMAIL_PACKAGES; one of two listed packages, opened at once; a chooser
         * over the other installed listed packages; and otherwise the plain intent with no package
         * set.
         */
        @JvmStatic
        fun sendFeedbackEmail(activity: Activity?, userId: String?, attachLogs: Boolean) {
            activity?.run {
                if (!isFinishing && !isDestroyed) {
                    val userIdSafe = userId.orEmpty()
                    val subject = getString(R.string.feedback_mail_subject)
                    // The body starts with blank lines so the user has room to write above the
                    // details: the user id (empty when null), the app version, Build.MODEL and the
                    // SDK level.
                    val body = "\n\n\n\nUserId: " + userIdSafe +
                        "\nAppVersion: 3.37.2 - 33702002\nDevice: " + Build.MODEL +
                        "\nOS: " + Build.VERSION.SDK_INT
                    try {
                        val emailIntent = createFeedbackEmailIntent(this, subject, body, null, attachLogs)

                        // With no PackageManager, no handler can be checked, so the plain intent
                        // is started directly.
                        val packageManager = packageManager
                        if (packageManager == null) {
                            startActivity(emailIntent)
                            return
                        }

                        // MATCH_DEFAULT_ONLY finds the handler that would open the intent by
                        // default. If it belongs to a listed package, the intent is pinned to that
                        // package.
                        val info = packageManager
                            .resolveActivity(emailIntent, PackageManager.MATCH_DEFAULT_ONLY)
                        if (info != null && Constants.LIST_GMAIL_PACKAGES.contains(info.activityInfo.packageName)) {
                            emailIntent.setPackage(info.activityInfo.packageName)
                            startActivity(emailIntent)
                            return
                        }
                        //create list of gmail apps
                        val emailApps: MutableList<Intent> = ArrayList()
                        for (packageName in Constants.LIST_GMAIL_PACKAGES) {
                            try {
                                //Check If user has gmail application installed
                                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                                try {
                                    // These two packages, if installed, receive the mail at once
                                    // and end the search. Other installed listed packages are only
                                    // collected for the chooser.
                                    if (packageName == "com.google.android.gm" ||
                                        packageName == "com.google.android.apps.inbox"
                                    ) {
                                        startActivity(createFeedbackEmailIntent(this,
                                            subject, body, packageName, attachLogs))
                                        return
                                    }
                                    emailApps.add(createFeedbackEmailIntent(this,
                                        subject, body, packageName, attachLogs))
                                } catch (exception: Exception) {
                                    BugTracker.getInstance()
                                        .logAsync(1, "ActivityRouter",
                                            "Could not start application", exception, null)
                                }
                            } catch (notInstalled: Exception) {
                            }
                        }
                        // No listed app was collected, so the unpinned intent lets the system pick
                        // any mail handler.
                        if (CommonUtils.isNullOrEmpty(emailApps)) {
                            startActivity(emailIntent)
                        } else {
                            // The first collected intent becomes the chooser's target, and the
                            // rest are added as initial intents. For example, three collected
                            // intents give one target plus two extra entries.
                            val chooserIntent = Intent.createChooser(emailApps.removeAt(0),
                                getString(R.string.feedback_mail_subject))
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailApps.toTypedArray<Parcelable>())
                            startActivity(chooserIntent)
                        }
                    } catch (exception: Exception) {
                        // Any failure, such as no app able to handle the intent, is only logged;
                        // the user sees nothing.
                        BugTracker.getInstance()
                            .logAsync(1, "ActivityRouter",
                                "Missing mail client", exception, null)
                    }
                }
            }
        }
    }

    /**
     * Opens clazz on the address formed from the base address for urlType followed by url, once
     * both it and the session have loaded. The caller must have turned the loading indicator on;
     * both outcomes turn it off.
     */
    fun openWebView(
        activity: Activity,
        url: String?,
        urlType: Int,
        clazz: Class<*>,
        disposable: CompositeDisposable,
        loading: Loading,
    ) {
        // The logged url is the part before the base address is added.
        BugTracker.getInstance().logWithTag(0, "ActivityRouter", "Show WebView with url: $url")
        val helper = urlHelper
        // The session result is not used in the address. It only has to succeed before the screen
        // opens, since zip fails if either source fails.
        val session = helper.loadSession()
        // The web screen opens once the session and the page address for the url type are both loaded
        disposable.add(
            Single.zip(session, SingleDefer { helper.getUrl(urlType) }) { _, baseUrl -> "$baseUrl$url" }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ webUrl ->
                    loading.setLoading(false)
                    // The opened address is the base address for the url type followed directly by
                    // url, with no separator added; the web screens read it as XmWebViewActivity's
                    // domain_url.
                    val bundle = Bundle()
                    // The screen opens from the main thread, because observeOn moved the result
                    // there.
                    bundle.putString("domain_url", webUrl)
                    openActivityWithBundle(activity, clazz, bundle)
                }, {
                    // On a failed session or address lookup the indicator turns off, and no screen
                    // opens and nothing is logged.
                    loading.setLoading(false)
                })
        )
    }

    fun startRegistration(
        activity: AppCompatActivity,
        loading: Loading,
        manager: RegistrationManager,
        type: RegistrationType,
        disposable: CompositeDisposable,
        closeCurrentScreen: Boolean,
    ) {
        // The indicator is shown before the form is fetched and again on subscribe; both success
        // and failure turn it off.
        loading.setLoading(true)
        // The pre-registration form is requested for the activity's locale code and the country
        // code that LocaleHelper derives with configManager.
        val registration = manager.fetchPreRegistrationForm(type, LocaleHelper.getLocaleCode(activity),
            LocaleHelper.getCountryCode(activity, configManager))
        disposable.add(
            SingleDoOnSubscribe(registration) { loading.setLoading(true) }
                .doOnSuccess { loading.setLoading(false) }
                .doOnError { loading.setLoading(false) }
                .subscribe({
                    // Account creation opens only after the form request succeeds. handleActivity
                    // then runs only if the caller asked for the current screen to close.
                    openAccountCreation(activity)
                    if (closeCurrentScreen) {
                        handleActivity(activity)
                    }
                }, {
                    // A failure only logs the activity's class name; no message is shown to the
                    // user.
                    BugTracker.getInstance().logWithTag(1, "ActivityRouter",
                        "Registration failed in ${activity.localClassName}")
                })
        )
    }

    fun openCompetitions(
        activity: Activity,
        disposable: CompositeDisposable,
        analyticsEntryPoint: AnalyticsEntryPoint,
        loading: Loading,
    ) {
        val manager = AnalyticsManager.getInstance()
        // The entry point's parameter is added to the analytics bundle, so the event records where
        // the user tapped.
        val parameter = analyticsEntryPoint.parameter
        val bundle = AnalyticsBundle(null)
        parameter.addTo(bundle)
        manager.logEvent("competitions_pressed", bundle)
        // Url type 22 goes to gotoUrl's default branch, so the page opens in SocialActivity.
        openUrlOfType(activity, disposable, 22, loading)
    }

    fun openCopyTrading(
        activity: Activity,
        disposable: CompositeDisposable,
        analyticsEntryPoint: AnalyticsEntryPoint,
        loading: Loading,
    ) {
        val manager = AnalyticsManager.getInstance()
        val parameter = analyticsEntryPoint.parameter
        val bundle = AnalyticsBundle(null)
        parameter.addTo(bundle)
        manager.logEvent("copy_trading_pressed", bundle)
        // The event is logged before the page loads, so it is recorded even when the address
        // lookup fails.
        openUrlOfType(activity, disposable, 21, loading)
    }

    fun openUrlOfType(activity: Activity, disposable: CompositeDisposable, urlType: Int, loading: Loading) {
        // The indicator turns on before requestUrl. A successful lookup reaches openWebView, which
        // turns it off; the failure callback here only logs.
        loading.setLoading(true)
        requestUrl(activity, urlHelper, configManager, urlType, disposable,
            { url -> gotoUrl(activity, url, urlType, disposable, loading) },
            {
                BugTracker.getInstance().logWithTag(1, "ActivityRouter",
                    "Could not load url in ${activity.localClassName}")
            })
    }

    fun openAttributedPage(
        activity: Activity,
        data: AppsFlyerData,
        disposable: CompositeDisposable,
        loading: Loading,
    ) {
        loading.setLoading(true)
        requestUrl(activity, urlHelper, configManager, 5, disposable,
            { url -> gotoUrl(activity, UrlHelper.buildUrlWithQueryParams(url, data.toAppsFlyerParams(null)), 5, disposable, loading) },
            {
                BugTracker.getInstance().logWithTag(1, "ActivityRouter",
                    "Could not load url in ${activity.localClassName}")
            })
    }

    fun openAttributedPageQuietly(
        activity: Activity,
        data: AppsFlyerData,
        disposable: CompositeDisposable,
        loading: Loading,
    ) {
        // Unlike openAttributedPage, this does not turn the indicator on first; it uses url type
        // 11.
        requestUrl(activity, urlHelper, configManager, 11, disposable,
            { url -> gotoUrl(activity, UrlHelper.buildUrlWithQueryParams(url, data.toAppsFlyerParams(null)), 11, disposable, loading) },
            {
                BugTracker.getInstance().logWithTag(1, "ActivityRouter",
                    "Could not load url in ${activity.localClassName}")
            })
    }

    fun openRegistration(
        activity: AppCompatActivity,
        loading: Loading,
        manager: RegistrationManager,
        type: RegistrationType,
        disposable: CompositeDisposable,
        closeCurrentScreen: Boolean,
    ) {
        // A registration of this type was begun before, so the user is asked first
        if (manager.registrationSharedPreferences.hasProgress(type)) {
            val sheetType = BottomSheetType.HighMediumEmphasis.RegistrationContinueBottomSheet
            val sheet = XmBottomSheet.newInstance(sheetType)
            // The main action keeps the saved progress, and the secondary action discards it with
            // cleanProgress before starting again. Both call startRegistration with the same
            // arguments.
            sheet.mainAction = {
                startRegistration(activity, loading, manager, type, disposable, closeCurrentScreen)
            }
            sheet.secondaryAction = {
                manager.registrationSharedPreferences.cleanProgress(type)
                startRegistration(activity, loading, manager, type, disposable, closeCurrentScreen)
            }
            // No registration starts until the user picks one of the sheet's actions.
            sheet.show(activity.supportFragmentManager, "RegistrationContinueBottomSheet")
        } else {
            startRegistration(activity, loading, manager, type, disposable, closeCurrentScreen)
        }
    }

    fun gotoUrl(
        activity: Activity?,
        url: String?,
        urlType: Int,
        disposable: CompositeDisposable,
        loading: Loading,
    ) {
        // An activity that is missing, finishing or destroyed gets only a log at level 2, and no
        // page loads.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Url type 16 opens ResearchPortalWebViewActivity and type 23 opens AIWebViewActivity;
            // every other type opens SocialActivity.
            when (urlType) {
                16 -> openWebView(activity, url, urlType, ResearchPortalWebViewActivity::class.java,
                    disposable, loading)
                23 -> openWebView(activity, url, urlType, AIWebViewActivity::class.java,
                    disposable, loading)
                else -> openWebView(activity, url, urlType, SocialActivity::class.java,
                    disposable, loading)
            }
            return
        }
        BugTracker.getInstance().logWithTag(2, "ActivityRouter", "gotoUrl activity is not in a valid state")
    }

    /** [isFromSocial]: opened from a web screen (social, AI chat), which closes once registration starts. */
    fun showRegistrationContinue(
        activity: AppCompatActivity,
        loading: Loading,
        registrationManager: RegistrationManager,
        registrationType: RegistrationType,
        disposable: CompositeDisposable,
        isFromSocial: Boolean,
    ) = openRegistration(activity, loading, registrationManager, registrationType, disposable, isFromSocial)

    fun openSocialPage(activity: Activity, disposable: CompositeDisposable, loading: Loading) {
        // Url type 6 is the same type that openDefaultUrl opens.
        openUrlOfType(activity, disposable, 6, loading)
    }

    // Callers hold a router instance: these hand on to the companion's routing of the same name.
    fun launchActivity(activity: Activity?, clazz: Class<*>, bundle: Bundle?, requestCode: Int = Int.MIN_VALUE, isModal: Boolean = false, vararg flags: Int) =
        ActivityRouter.launchActivity(activity, clazz, bundle, requestCode, isModal, *flags)

    /**
     * Same as the instance launchActivity, except that every argument must be given.
     */
    fun startActivity(activity: Activity?, clazz: Class<*>, bundle: Bundle?, requestCode: Int, isModal: Boolean, vararg flags: Int) =
        ActivityRouter.launchActivity(activity, clazz, bundle, requestCode, isModal, *flags)

    fun openActivity(activity: Activity, aClass: Class<*>) = ActivityRouter.openActivity(activity, aClass)

    fun openActivityWithBundle(activity: Activity, clazz: Class<*>, bundle: Bundle?) =
        ActivityRouter.openActivityWithBundle(activity, clazz, bundle)

    fun openAccountCreation(activity: Activity) = ActivityRouter.openAccountCreation(activity)

    /** Account creation from a registration link, with the link's form options in the bundle. */
    fun openAccountCreation(activity: Activity, hideLiveAccountForm: Boolean, compulsoryFields: Map<String, String>) {
        val bundle = Bundle()
        bundle.putBoolean("hideLiveAccountForm", hideLiveAccountForm)
        // The map is copied into a HashMap because putSerializable needs a Serializable value,
        // which the Map interface is not.
        bundle.putSerializable("compulsoryFields", HashMap(compulsoryFields))
        ActivityRouter.openActivityWithBundle(activity, AccountCreationActivity::class.java, bundle)
    }

    fun openHome(activity: Activity) = ActivityRouter.openHome(activity)

    fun openLogin(activity: Activity) = ActivityRouter.openLogin(activity)

    fun openLoginWithBundle(activity: Activity, bundle: Bundle?) = ActivityRouter.openLoginWithBundle(activity, bundle)

    fun openSplashScreen(activity: Activity) = ActivityRouter.openSplashScreen(activity)

    fun openChartScreen(activity: Activity, symbolName: String?) = ActivityRouter.openChartScreen(activity, symbolName)

    fun openAdditionalProfileDetails(activity: Activity) = ActivityRouter.openAdditionalProfileDetails(activity)

    fun openAdditionalProfileDetails(activity: Activity, bundle: Bundle?) =
        ActivityRouter.openAdditionalProfileDetails(activity, bundle)

    fun openOrderScreen(activity: Activity, requestCode: Int, model: OrderUiModel) =
        ActivityRouter.openOrderScreen(activity, requestCode, model)

    fun launchOrderScreen(
        activity: Activity,
        requestCode: Int,
        symbolName: String?,
        orderId: String?,
        orderType: Int,
        orderCommand: Int,
        orderQuantity: Double,
    ) = ActivityRouter.launchOrderScreen(activity, requestCode, symbolName, orderId, orderType, orderCommand, orderQuantity)

    /** The live chat's configuration for a logged-in user (name, email and the user properties). */
    fun setVariablesForLiveChatWithFirstName(groupId: String?, language: String?, user: UserModel): ChatWindowConfiguration =
        createChatConfiguration(groupId, language, user)

    /** The home screen, opened afresh on the bottom navigation tab [tabId] (HomeActivity reads HOME_TAB_ID). */
    fun openHomeActivityFromActivity(activity: Activity, tabId: Int) {
        val bundle = Bundle()
        bundle.putInt("HOME_TAB_ID", tabId)
        // NEW_TASK with CLEAR_TASK makes a new home screen the task's only screen, so it reads the
        // tab id afresh. The current activity is then finished.
        launchActivity(activity, HomeActivity::class.java, bundle, Int.MIN_VALUE, false,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.finish()
    }

    /**
     * The attributed page without the loading indicator when attribution data is at hand (first
     * open after an install link), else the plain page of that type.
     */
    fun openAppsFlyerLinkFallback(activity: Activity, url: AppsFlyerData?, disposable: CompositeDisposable, loading: Loading) {
        // Without attribution data, the type 11 page opens through openUrlOfType, which also turns
        // the indicator on.
        if (url != null) {
            openAttributedPageQuietly(activity, url, disposable, loading)
        } else {
            openUrlOfType(activity, disposable, 11, loading)
        }
    }

    /** The deposit page: where a deposit link, popup or watchlist prompt sends the user. */
    fun openDefaultUrl(activity: Activity, disposable: CompositeDisposable, loading: Loading) =
        openUrlOfType(activity, disposable, 6, loading)

    /**
     * A whole web address (a deep link's page with its SSO token, a promotion's link) in the web
     * screen gotoUrl picks for [urlType]; unlike gotoUrl's pages it takes no base address in front.
     */
    fun openWebUrl(activity: Activity?, url: String?, urlType: Int, disposable: CompositeDisposable, loading: Loading) {
        // The indicator is turned off before the activity check, so it goes off even when no
        // screen opens.
        loading.setLoading(false)
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // This uses the same class choice as gotoUrl, but the url is passed as given, with no
        // session or base address loaded first.
        val clazz = when (urlType) {
            16 -> ResearchPortalWebViewActivity::class.java
            23 -> AIWebViewActivity::class.java
            else -> SocialActivity::class.java
        }
        openActivityWithBundle(activity, clazz, Bundle().apply { putString("domain_url", url) })
    }

    /**
     * openSection and resolveAndOpenUrl both pass straight to openUrlOfType unchanged.
     */
    fun openSection(activity: Activity, disposable: CompositeDisposable, urlType: Int, loading: Loading) =
        openUrlOfType(activity, disposable, urlType, loading)

    fun resolveAndOpenUrl(activity: Activity, disposable: CompositeDisposable, urlType: Int, loading: Loading) =
        openUrlOfType(activity, disposable, urlType, loading)

    /** The members area: the attributed page when AppsFlyer data is at hand, else the plain page of that type. */
    fun openAppsFlyerLink(activity: Activity, data: AppsFlyerData?, disposable: CompositeDisposable, loading: Loading) {
        // Both branches use url type 5; only the attributed one adds the AppsFlyer query
        // parameters.
        if (data != null) {
            openAttributedPage(activity, data, disposable, loading)
        } else {
            openUrlOfType(activity, disposable, 5, loading)
        }
    }

    /** The deposit page, also offered from the action-restricted sheet. */
    fun openDepositLanding(fromRestriction: Boolean, activity: Activity, disposable: CompositeDisposable, loading: Loading) {
        // fromRestriction is only logged; both callers get the same type 6 page.
        BugTracker.getInstance().logWithTag(0, "ActivityRouter", "openDepositLanding fromRestriction: $fromRestriction")
        openDefaultUrl(activity, disposable, loading)
    }

    /**
     * Called by startRegistration, after account creation opens, only when the current screen is
     * to close. Each subclass decides what that does.
     */
    abstract fun handleActivity(activity: Activity)

    @VisibleForTesting
    open class BundleHelper {

        companion object {
            @JvmStatic
            fun createUserProperties(firstName: String?,
                                     email: String?,
                                     language: String?,
            ): Map<String, String> {
                // The values are declared nullable so that absent user data can go in the map
                // before filtering. For example, a null first name with the other values set
                // leaves six of the seven keys.
                val userProperties: HashMap<String, String?> = hashMapOf("Email" to email,
                    "Language" to
                            language,
                    "First Name" to firstName,
                    "OS" to "Android",
                    "AppVersion" to "3.37.2",
                    "Device" to Build.MODEL,
                    "AppType" to "example")

                // Properties with no value are left out.
                @Suppress("UNCHECKED_CAST")
                return userProperties.filterValues { it != null } as Map<String, String>
            }
        }
    }
}
